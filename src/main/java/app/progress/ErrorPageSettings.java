/*
 * Holds the error page layout resource, which defaults to agentweb_error_page, and a reload view
 * id, which stays 0 until set.
 */
package app.progress;

import com.obbevo.lorrerix.R;

public class ErrorPageSettings {

    private int errorPageLayout = R.layout.agentweb_error_page;

    private int reloadId;

    public int getErrorPageLayout() {
        return errorPageLayout;
    }

    public int getReloadId() {
        return reloadId;
    }

    public void setErrorPageLayout(int errorPageLayout) {
        this.errorPageLayout = errorPageLayout;
    }

    public void setReloadId(int reloadId) {
        this.reloadId = reloadId;
    }
}
