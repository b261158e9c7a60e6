/*
 * Stand-in for the LINE SDK's LineLoginResult (com.linecorp.linesdk, not served by any Maven
 * registry here): the outcome of a login, with the credential when it succeeded.
 */
package com.linecorp.linesdk.auth;

import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;

public class LineLoginResult {
    private final LineApiResponseCode responseCode;
    private final LineCredential lineCredential;

    LineLoginResult(LineApiResponseCode responseCode, LineCredential lineCredential) {
        this.responseCode = responseCode;
        this.lineCredential = lineCredential;
    }

    public LineApiResponseCode getResponseCode() {
        return responseCode;
    }

    /** Null unless the login succeeded. */
    public LineCredential getLineCredential() {
        return lineCredential;
    }
}
