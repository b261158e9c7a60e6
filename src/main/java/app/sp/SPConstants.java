/*
 * Names the keys under which app settings are stored, grouped by the class names into string, int
 * and boolean values. Every class is final with a private constructor, so its only instance is its
 * INSTANCE field. All keys are compile-time constant strings, so calling code gets a copy of each
 * value when it compiles.
 */
package app.sp;

import org.jetbrains.annotations.NotNull;

public final class SPConstants {
    @NotNull
    public static final app.sp.SPConstants INSTANCE = new SPConstants();

    private SPConstants() {
        super();
    }

    /**
     * Keys for language, user, configuration, country codes, push token, video quality, stream
     * type and user id.
     */
    public static final class StringConstants {
        @NotNull
        public static final String APP_LANGUAGE = "app_language";
        @NotNull
        public static final String APP_USER = "app_user";
        @NotNull
        public static final String APP_CONFIG = "app_config";
        @NotNull
        public static final String COUNTRY_CODE_EN = "country_code_en";
        @NotNull
        public static final String COUNTRY_CODE_CN = "country_code_cn";
        @NotNull
        public static final String LANGUAGE_CODE = "language_code";
        @NotNull
        public static final String PUSH_TOKEN = "push_token";
        @NotNull
        public static final String VIDEO_QUALITY = "video_quality";
        @NotNull
        public static final String STREAM_TYPE = "stream_type";
        @NotNull
        public static final String USER_ID = "user_id";
        @NotNull
        public static final app.sp.SPConstants.StringConstants INSTANCE = new StringConstants();

        private StringConstants() {
            super();
        }
    }

    /**
     * Keys for stream width, height, bitrate and frame rate, the three beauty levels and the
     * filter position.
     */
    public static final class IntConstants {
        @NotNull
        public static final app.sp.SPConstants.IntConstants INSTANCE = new IntConstants();
        @NotNull
        public static final String STREAM_WIDTH = "stream_width";
        @NotNull
        public static final String STREAM_HEIGHT = "stream_height";
        @NotNull
        public static final String STREAM_BITRATE = "stream_bitrate";
        @NotNull
        public static final String STREAM_FPS = "stream_fps";
        @NotNull
        public static final String STREAM_BEAUTY_RED = "stream_beauty_red";
        @NotNull
        public static final String STREAM_BEAUTY_WHITE = "stream_beauty_white";
        @NotNull
        public static final String STREAM_BEAUTY_SMOOTH = "stream_beauty_smooth";
        @NotNull
        public static final String STREAM_FILTER_POSITION = "stream_filter_position";

        private IntConstants() {
            super();
        }
    }

    public static final class BooleanConstants {
        @NotNull
        public static final app.sp.SPConstants.BooleanConstants INSTANCE = new BooleanConstants();
        /**
         * This is only a key name; the build's own debug switch is the boolean
         * AppBuildInfo.IS_DEBUG.
         */
        @NotNull
        public static final String IS_DEBUG = "is_debug";
        @NotNull
        public static final String LAST_LOGIN = "last_login";
        @NotNull
        public static final String FIRST_START_APP = "first_start_app";

        private BooleanConstants() {
            super();
        }
    }
}
