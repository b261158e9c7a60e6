/*
 * Stand-in for the RongCloud IM SDK push settings of one message: the push text, the push data
 * payload, the Android options and a template id. The stand-in sends no push, so the values are
 * only carried.
 */
package io.rong.imlib.model;

public class MessagePushConfig {
    private String pushContent;
    private String pushData;
    private AndroidConfig androidConfig;
    private String templateId;

    public static class Builder {
        private final MessagePushConfig config = new MessagePushConfig();

        public Builder setPushContent(String pushContent) {
            config.pushContent = pushContent;
            return this;
        }

        public Builder setPushData(String pushData) {
            config.pushData = pushData;
            return this;
        }

        public Builder setAndroidConfig(AndroidConfig androidConfig) {
            config.androidConfig = androidConfig;
            return this;
        }

        public Builder setTemplateId(String templateId) {
            config.templateId = templateId;
            return this;
        }

        public MessagePushConfig build() {
            return config;
        }
    }
}
