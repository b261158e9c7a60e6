/*
 * Stand-in for the LINE SDK's Scope (com.linecorp.linesdk, not served by any Maven registry
 * here): a permission the login asks for.
 */
package com.linecorp.linesdk;

public class Scope {
    /** Read the user's profile (name, picture, status message). */
    public static final Scope PROFILE = new Scope();

    private Scope() {
    }
}
