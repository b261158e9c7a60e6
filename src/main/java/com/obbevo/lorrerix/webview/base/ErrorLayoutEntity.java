/*
 * Error page of a BaseWebView: the layout shown when the main frame fails to load (agentweb's
 * error page by default) and the id of the view in it that reloads the page (0: none).
 */
package com.obbevo.lorrerix.webview.base;

import com.obbevo.lorrerix.R;

public class ErrorLayoutEntity {
    private int errorPageLayout = R.layout.agentweb_error_page;
    private int reloadId;

    public int getErrorPageLayout() {
        return errorPageLayout;
    }

    public void setErrorPageLayout(int errorPageLayout) {
        this.errorPageLayout = errorPageLayout;
    }

    public int getReloadId() {
        return reloadId;
    }

    public void setReloadId(int reloadId) {
        this.reloadId = reloadId;
    }
}
