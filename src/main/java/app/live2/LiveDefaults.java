/*
 * Holds one shared integer constant, zero, for the live2 package.
 */
package app.live2;

public class LiveDefaults {
    public static final int defaultValue = 0;
}
