/*
 * Stand-in for the LINE SDK's LineAccessToken (com.linecorp.linesdk, not served by any Maven
 * registry here): the access token a login returns.
 */
package com.linecorp.linesdk;

public class LineAccessToken {
    private final String tokenString;

    public LineAccessToken(String tokenString) {
        this.tokenString = tokenString;
    }

    public String getTokenString() {
        return tokenString;
    }
}
