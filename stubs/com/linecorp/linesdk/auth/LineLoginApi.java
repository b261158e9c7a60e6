/*
 * Stand-in for the LINE SDK's LineLoginApi (com.linecorp.linesdk, not served by any Maven registry
 * here). There is no LINE app or web login here: getLoginIntent gives the intent of the login
 * screen, and the result read back with getLoginResultFromIntent is the account the system
 * property chatlive.signin.line names (e.g. -Dchatlive.signin.line=alice), read when the result is
 * delivered; its access token is "line:" followed by that account, the form the backend
 * replacement accepts. With the property unset or empty the login answers CANCEL, as when the
 * user closes the LINE screen.
 */
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;

public final class LineLoginApi {
    public static final String ACCOUNT_PROPERTY = "chatlive.signin.line";
    /** Action of the stand-in login screen; no activity answers it on this machine. */
    public static final String ACTION_LOGIN = "com.linecorp.linesdk.LOGIN";

    private LineLoginApi() {
    }

    public static Intent getLoginIntent(Context context, String channelId, LineAuthenticationParams params) {
        return new Intent(ACTION_LOGIN).putExtra("channel_id", channelId);
    }

    public static LineLoginResult getLoginResultFromIntent(Intent data) {
        String account = System.getProperty(ACCOUNT_PROPERTY);
        if (account == null || account.isEmpty()) {
            return new LineLoginResult(LineApiResponseCode.CANCEL, null);
        }
        return new LineLoginResult(LineApiResponseCode.SUCCESS,
                new LineCredential(new LineAccessToken("line:" + account)));
    }
}
