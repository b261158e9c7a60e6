/*
 * Process-wide keeper of the login token. saveToken, called after each login with the token the
 * server returned, writes it to the "token" preference so it outlives the process; a null token
 * is stored as the empty string.
 */
package app.mainservice.store;

import com.blankj.utilcode.util.SPUtils;

public final class TokenStore {
    private static volatile TokenStore instance;

    private TokenStore() {
    }

    public static TokenStore getInstance() {
        if (instance == null) {
            synchronized (TokenStore.class) {
                if (instance == null) {
                    instance = new TokenStore();
                }
            }
        }
        return instance;
    }

    public void saveToken(String token) {
        SPUtils.getInstance().put("token", token == null ? "" : token);
    }
}
