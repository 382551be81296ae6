package com.crashlytics.android;

/** Stand-in for the Crashlytics kit of Fabric: a kit that reports nothing. */
public class Crashlytics {
}
