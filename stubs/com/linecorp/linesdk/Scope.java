/*
 * Stand-in for the LINE SDK's Scope (com.linecorp.linesdk, not served by any Maven registry
 * here): a permission the login asks for, named by its scope code.
 */
package com.linecorp.linesdk;

public class Scope {
    /** Read the user's profile (name, picture, status message). */
    public static final Scope PROFILE = new Scope("profile");

    private final String code;

    private Scope(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
