/*
 * Stand-in for the RongCloud IM SDK enum holder. CoreErrorCode carries a numeric code and a
 * message; 30001 (connection not available) is the code IMSocketImpl answers with a new IM login.
 */
package io.rong.imlib;

public interface IRongCoreEnum {
    enum CoreErrorCode {
        UNKNOWN(-1, "unknown error"),
        RC_NET_CHANNEL_INVALID(30001, "connection not available");

        public final int code;
        public final String msg;

        CoreErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }
}
