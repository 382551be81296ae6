/*
 * Holds the name of the app's C2D_MESSAGE permission as a string constant.
 */
package net.peldevo.cocos2dx.PartTimeHero;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "net.peldevo.cocos2dx.PartTimeHero.permission.C2D_MESSAGE";
    }
}
