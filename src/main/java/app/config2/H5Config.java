/*
 * Addresses of the app's web pages (terms of use, privacy policy, live-streaming protocol,
 * exchange records) on the web host ServerUrls.superStarUrl. Each getter builds the address when
 * called, so a server switch applies to pages opened after it.
 */
package app.config2;

import app.config.ServerUrls;

public final class H5Config {
    public static final Companion Companion = new Companion();

    private H5Config() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** 用户协议 */
        public final String getTermsUsageUrl() {
            return ServerUrls.superStarUrl + "/h5/terms";
        }

        /** 隐私政策 */
        public final String getPrivacyUrl() {
            return ServerUrls.superStarUrl + "/h5/privacy";
        }

        /** 直播协议 */
        public final String getLiveProtocolUrl() {
            return ServerUrls.superStarUrl + "/h5/live_protocol";
        }

        /** 兑换记录 */
        public final String getExchangeRecordUrl() {
            return ServerUrls.superStarUrl + "/h5/exchange_record";
        }
    }
}
