/*
 * Holds a shared constant zero for use as a default value.
 */
package app.stream;

public class Defaults {

    public static final int DEFAULT_VALUE = 0;
}
