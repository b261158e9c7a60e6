/*
 * AgentWeb settings for pages loaded from the app's own files (local game and test pages): the
 * default settings plus file access, including file urls reading other files.
 */
package app.common.module.web.config;

import android.webkit.WebView;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.IAgentWebSettings;

public class AgentWebSettingsImpl extends AbsAgentWebSettings {

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        super.toSetting(webView);
        getWebSettings().setAllowFileAccess(true);
        getWebSettings().setAllowFileAccessFromFileURLs(true);
        getWebSettings().setAllowUniversalAccessFromFileURLs(false);
        return this;
    }
}
