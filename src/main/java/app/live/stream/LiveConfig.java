/*
 * Mutable holder for a live session's ids, URLs, token and Application; only token and baseUrl
 * start non-null, as empty strings.
 */
package app.live.stream;

import android.app.Application;

/**
 * LiveConfig contains parameters commonly used in the live app.
 */
public class  LiveConfig {
    public String userId;
    public String pushUrl;
    public String streamUrl;
    public String token = "";
    public String roomId;
    public String liveId;
    public Application application;
    public String baseUrl = "";



}
