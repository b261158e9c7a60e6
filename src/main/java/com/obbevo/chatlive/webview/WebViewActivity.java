/*
 * Screen that hosts a WebViewWrapper and reacts to requests from the loaded page: toolbar title
 * and visibility, share, help and preview buttons, opening other web views, logout, recharge, and
 * closing with a result. onCreate reads the url and addCommonParams extras, loads the page, and
 * registers this activity as each of the wrapper's listeners. The overridden setContentView binds
 * the toolbar views, so they exist before any callback touches them. Back navigation walks the
 * WebView history first and finishes the activity only when no history is left, after notifying
 * the page.
 */
package com.obbevo.chatlive.webview;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obbevo.libuikit.BaseActivity;
import com.obbevo.live.R;
import com.facebook.CallbackManager;

import app.drawable.ScreenUtils;
import app.room.sytato.RoomStateStore;
import app.router.Navigator;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/obbevo_main/webView_activity")
public class WebViewActivity extends BaseActivity
        implements WebViewWrapper.WebViewListener,
        WebViewWrapper.LoginListener,
        WebViewWrapper.BottomDialogListener,
        WebViewWrapper.ShowPreviewListener,
        WebViewWrapper.ShowQuestionIconListener,
        WebViewWrapper.LogoutListener,
        WebViewWrapper.ShowToolbarListener,
        WebViewWrapper.ShowOpenGuardListener,
        WebViewWrapper.H5GameListener, WebViewWrapper.CloseListener {

    private ImageView rightIcon;

    private ImageView questionIcon;

    private CallbackManager callbackManager;

    private WebViewWrapper webViewWrapper;

    private WebView webView;


    private String url;

    private TextView subtitleView2;

    private boolean addCommonParams;

    private View bgView;

    private boolean hideBgOnBack = false;

    /**
     * Static accessors that the anonymous click listener in showQuestionIcon uses to reach this
     * activity's state.
     */
    public static boolean isAddCommonParams(WebViewActivity webViewActivity) {
        return webViewActivity.addCommonParams;
    }

    public static WebViewWrapper getWebViewWrapper(WebViewActivity webViewActivity) {
        return webViewActivity.webViewWrapper;
    }

    public static ImageView getQuestionIcon(WebViewActivity webViewActivity) {
        return webViewActivity.questionIcon;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_webview);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        // Pages get the common parameters unless the caller explicitly passes false.
        addCommonParams = intent.getBooleanExtra("addCommonParams", true);
        // The URL stands as the title until the page reports its own through onReceivedTitle.
        setTitleText(url);
        webViewWrapper = (WebViewWrapper) findViewById(R.id.wvw_webview);
        webView = webViewWrapper.getmWebView();

        webViewWrapper.loadWebUrl(url, addCommonParams);
        webViewWrapper.setListener(this);
        webViewWrapper.setLoginListener(this);
        callbackManager = CallbackManager.Factory.create();
        webViewWrapper.setBottomDialogListener(this);
        webViewWrapper.setShowPreviewListener(this);
        webViewWrapper.setShowQuestionIconListener(this);
        webViewWrapper.setLogoutListener(this);
        webViewWrapper.setIsShowToolbarListener(this);
        webViewWrapper.setShowOpenGuardListener(this);
        webViewWrapper.setH5GameListener(this);
        initListeners();

    }

    @Override
    public void logout() {
        RoomStateStore.getInstance().clearAll();
    }


    private void initListeners() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // These page functions run and XGUpdateCoin is sent on every resume, not only the first,
        // so the page is told each time the screen returns to the foreground.
        webViewWrapper.loadUrl("javascript:tapgoldx('')");
        webViewWrapper.loadUrl("javascript:tapReload('')");
        webViewWrapper.sendEvent("XGUpdateCoin");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void showPreview(String url) {
        // An empty url clears the label and its click handler but leaves the view's visibility as
        // it was.
        if (TextUtils.isEmpty(url)) {
            subtitleView2.setText("");
            subtitleView2.setOnClickListener(null);
            return;
        }
        subtitleView2.setPadding(ScreenUtils.dp2px(this, 10), 0, ScreenUtils.dp2px(this, 15), 0);
        subtitleView2.setVisibility(View.VISIBLE);
        subtitleView2.setText(getResources().getString(R.string.preview));
        subtitleView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public void onLoadUrl(String url) {
        if (webViewWrapper != null) {
            webViewWrapper.loadUrl(url);
        }
    }

    @Override
    public void onReceivedTitle(String title) {
        setTitleText(title);
        // The page is told it is showing once its title has arrived.
        webViewWrapper.loadUrl("javascript:androidShow('')");

    }

    @Override
    public void openUserPage(String uid) {
    }

    @Override
    public void showShareIcon(final boolean isShow, final String url, final String contentUrl, final String text, final String title) {
        // When shown, the click forwards the arguments captured at this call to share.
        if (isShow) {
            subtitleView2.setPadding(0, 0, ScreenUtils.dp2px(this, 15), 0);
            rightIcon.setVisibility(View.VISIBLE);
            rightIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    share(url, contentUrl, text, title);
                }
            });
        } else {
            rightIcon.setVisibility(View.GONE);
            rightIcon.setOnClickListener(null);
        }
    }

    @Override
    public void openNewWebView(String url, boolean showCommonParams) {
        Navigator.openWebView(url, showCommonParams);
    }

    @Override
    public void onShowToolbar() {
        // isPageActive is the value that shouldShowToolbar reports back to the wrapper.
        isPageActive = true;
        showToolbar();
    }

    @Override
    public void onHideToolbar() {
        hideToolbar();
        isPageActive = false;
    }

    @Override
    public void finishWithInfo(String json) {
        Intent intent = new Intent();
        intent.putExtra("info", json);
        // The caller receives result code 1002 with the page's JSON under the "info" extra.
        setResult(1002, intent);
        finish();
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void share(String url,
                      String contentUrl,
                      String text,
                      String title) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Going back inside the page resets the subtitle to its hidden, empty, click-free state,
        // so a label set by the newer page does not stay.
        if (webView.canGoBack()) {
            if (hideBgOnBack) {
                bgView.setVisibility(View.GONE);
            }
            subtitleView2.setVisibility(View.INVISIBLE);
            subtitleView2.setText("");
            subtitleView2.setPadding(0, 0, ScreenUtils.dp2px(this, 15), 0);
            subtitleView2.setOnClickListener(null);
            webView.goBack();
        } else {
            // The page is notified before the activity closes.
            webViewWrapper.sendEvent("XGGameExit");
            finish();
        }
    }

    @Override
    public boolean shouldShowToolbar() {
        return isPageActive;
    }

    @Override
    public void setContentView(int layout) {
        // Because the binding happens here, every call to setContentView, including the one in
        // onCreate, refreshes the toolbar view references.
        super.setContentView(layout);
        rightIcon = (ImageView) findViewById(R.id.app_common_tv_toolbar_right_icon);
        questionIcon = (ImageView) findViewById(R.id.app_common_tv_toolbar_question_right_icon);
        subtitleView2 = (TextView) findViewById(R.id.app_common_tv_toolbar_subtitle);
        bgView = findViewById(R.id.view_bg);
    }

    @Override
    public void showRechargeDialog() {
        Navigator.openGoldDialog("14");
    }

    @Override
    public void showQuestionIcon(final String help) {
        if (TextUtils.isEmpty(help)) {
            questionIcon.setVisibility(View.GONE);
            questionIcon.setOnClickListener(null);
        } else {
            subtitleView2.setPadding(0, 0, ScreenUtils.dp2px(this, 15), 0);
            questionIcon.setVisibility(View.VISIBLE);
            questionIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The help URL replaces the current page in the same wrapper with the same
                    // common-parameter setting, and the icon hides itself after one use.
                    getWebViewWrapper(WebViewActivity.this).loadWebUrl(help, isAddCommonParams(WebViewActivity.this));
                    getQuestionIcon(WebViewActivity.this).setVisibility(View.GONE);
                    getQuestionIcon(WebViewActivity.this).setOnClickListener(null);
                }
            });
        }
    }

    @Override
    public void onClose() {
        // Skips finish when the activity is already finishing, so repeated close requests do
        // nothing extra.
        if (!isFinishing()) {
            finish();
        }
    }

    /**
     * Starts true, so the toolbar is shown until the page asks to hide it.
     */
    private boolean isPageActive = true;

}
