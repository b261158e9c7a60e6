/*
 * Stand-in for the RongCloud IM SDK push settings of one message: the push text, the push data
 * payload, the Android options and a template id. The stand-in sends no push, so the values are
 * dropped.
 */
package io.rong.imlib.model;

public class MessagePushConfig {
    public static class Builder {
        private final MessagePushConfig config = new MessagePushConfig();

        public Builder setPushContent(String pushContent) {
            return this;
        }

        public Builder setPushData(String pushData) {
            return this;
        }

        public Builder setAndroidConfig(AndroidConfig androidConfig) {
            return this;
        }

        public Builder setTemplateId(String templateId) {
            return this;
        }

        public MessagePushConfig build() {
            return config;
        }
    }
}
