/*
 * Stand-in for the RongCloud push SDK: one push notification - its extra data (pushData, a JSON
 * string set by the sender) and where it came from.
 */
package io.rong.push.notification;

public class PushNotificationMessage {

    public enum PushSourceType {
        LOCAL_MESSAGE, FROM_OFFLINE_MESSAGE, FROM_ADMIN, UNKNOWN
    }

    private String pushData;
    private PushSourceType sourceType = PushSourceType.UNKNOWN;

    public String getPushData() {
        return pushData;
    }

    public void setPushData(String pushData) {
        this.pushData = pushData;
    }

    public PushSourceType getSourceType() {
        return sourceType;
    }

    public void setSourceType(PushSourceType sourceType) {
        this.sourceType = sourceType;
    }
}
