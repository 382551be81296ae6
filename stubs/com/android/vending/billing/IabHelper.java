package com.android.vending.billing;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play in-app billing (no store is reached): it keeps the activity results
 * handed to it and never reports a purchase; dispose releases it.
 */
public class IabHelper {
    public final List<Intent> results = new ArrayList<>();
    public boolean disposed;

    public IabHelper(Context context) {
    }

    /** Answers whether a purchase was completed by this result: never, as nothing is paid. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Records all results; IabHelper ignores unmatched request codes.
        results.add(data);
        return false;
    }

    public void dispose() {
        disposed = true;
    }
}
