/*
 * Stand-in for the LINE SDK's LineCredential (com.linecorp.linesdk, not served by any Maven
 * registry here): the credential of a successful login.
 */
package com.linecorp.linesdk;

public class LineCredential {
    private final LineAccessToken accessToken;

    public LineCredential(LineAccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public LineAccessToken getAccessToken() {
        return accessToken;
    }
}
