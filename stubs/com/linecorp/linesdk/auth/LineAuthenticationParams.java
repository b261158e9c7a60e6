/*
 * Stand-in for the LINE SDK's LineAuthenticationParams (com.linecorp.linesdk, not served by any
 * Maven registry here): the scopes a login asks for (taken and dropped).
 */
package com.linecorp.linesdk.auth;

import com.linecorp.linesdk.Scope;

import java.util.List;

public class LineAuthenticationParams {
    private LineAuthenticationParams() {
    }

    public static final class Builder {
        public Builder scopes(List<Scope> scopes) {
            return this;
        }

        public LineAuthenticationParams build() {
            return new LineAuthenticationParams();
        }
    }
}
