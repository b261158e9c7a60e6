/*
 * Supplies an app id and key, choosing the test pair or the production pair from the environment
 * string looked up under "env" on every call, with "product" passed as the fallback. One instance
 * is created in the static initializer and returned by getInstance. setAppId changes only the
 * production id, so it has no effect while the environment is not "product".
 */
package app.keycenter;

import app.logging.file.LogUtils;

import com.blankj.utilcode.util.SPUtils;

public final class KeyCenter {

    //Test App id and Key(测试版本)
    private long testAppId = 0L;
    private String testKey = "YOUR_TEST_APP_KEY";

    //APP Id(正式版本)
    private long appId = 0L;
    //APP Key(正式版本)
    private String productKey = "YOUR_APP_KEY";

    public String encodedConfig = "YOUR_ENCODED_CONFIG";

    private static KeyCenter instance;
    private KeyCenter() {
    }

    static {
        instance = new KeyCenter();
    }

    public static KeyCenter getInstance() {
        return instance;
    }

    private String getEnvironment(){
        return SPUtils.getInstance().getString("env", "product");
    }

    /**
     * The comparison is exact and case-sensitive, and a null environment also yields false, so any
     * other value selects the test credentials.
     */
    private boolean isProduct() {
        final String ENVIRONMENT = getEnvironment();
        if ("product".equals(ENVIRONMENT)) {
            return true;
        } else {
            return false;
        }
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public long getAppId() {
        if (!isProduct()) {
            LogUtils.logDebug("clll", "KeyCenter:" + testAppId);
            return testAppId;
        } else {
            return appId;
        }
    }

    public String getKey() {
        if (!isProduct()) {
            // Only the id is logged; the key itself is masked in the log.
            LogUtils.logDebug("clll", "KeyCenter:***");
            return testKey;
        } else {
            return productKey;
        }
    }



}
