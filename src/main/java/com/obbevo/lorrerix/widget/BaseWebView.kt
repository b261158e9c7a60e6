/*
 * Wraps an AgentWeb instance in a FrameLayout inflated from its own layout, so a screen can embed
 * a web page by calling buildAgentWeb with a URL. The read-only properties supply the builder's
 * client, chrome client, settings, middleware and other options; most return null or a new default
 * object on each read. buildAgentWeb must run before the lifecycle, key and detach methods do
 * anything, because they all act on mAgentWeb and skip when it is null. The host context must be a
 * FragmentActivity, since it is cast to one.
 */
package com.obbevo.lorrerix.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentActivity
import app.logging.file.LogUtils
import com.obbevo.lorrerix.R
import com.obbevo.lorrerix.webview.base.ErrorLayoutEntity
import app.progress.ProgressIndicatorView
import com.obbevo.lorrerix.webview.client.DefaultAgentWebSettings
import com.obbevo.lorrerix.webview.client.DefaultWebViewClient
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebUIControllerImplBase
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.IAgentWebSettings
import com.just.agentweb.IWebLayout
import com.just.agentweb.MiddlewareWebChromeBase
import com.just.agentweb.MiddlewareWebClientBase
import com.just.agentweb.PermissionInterceptor
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import kotlinx.android.synthetic.main.qf_commmon_base_webview.view.*

class BaseWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    // Assigned in buildAgentWeb and null until then; it is public so host screens can reach the
    // created web view.
    var mAgentWeb: AgentWeb? = null
    private var mErrorLayoutEntity: ErrorLayoutEntity? = null

    val agentWeb: AgentWeb?
        get() = mAgentWeb

    val webViewClient: WebViewClient
        get() = DefaultWebViewClient()

    val webChromeClient: WebChromeClient?
        get() = null

    // Both the indicator color and height return -1, but neither is passed to the builder, which
    // gets a ProgressIndicatorView instead.
    val indicatorColor: Int
        @ColorInt
        get() = -1

    val indicatorHeight: Int
        get() = -1

    val agentWebUIController: AgentWebUIControllerImplBase?
        get() = null

    val webLayout: IWebLayout<*, *>?
        get() = null

    val middleWareWebChrome: MiddlewareWebChromeBase
        get() = object : MiddlewareWebChromeBase() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
            }
        }

    val middleWareWebClient: MiddlewareWebClientBase
        get() = object : MiddlewareWebClientBase() {}

    val permissionInterceptor: PermissionInterceptor?
        get() = null

    val openOtherAppWay: DefaultWebClient.OpenOtherPageWays?
        get() = DefaultWebClient.OpenOtherPageWays.DERECT

    private val agentWebSettings: IAgentWebSettings<*>
        get() = DefaultAgentWebSettings()

    val webView: WebView?
        get() = null

    init {
        View.inflate(context, R.layout.qf_commmon_base_webview, this)
    }

    // Created on first read and then cached, so repeated builds reuse the same error page layout
    // and reload id.
    val errorLayoutEntity: ErrorLayoutEntity
        get() {
            if (mErrorLayoutEntity == null) {
                mErrorLayoutEntity = ErrorLayoutEntity()
            }
            return mErrorLayoutEntity as ErrorLayoutEntity
        }

    fun buildAgentWeb(url: String) {
        val settings = errorLayoutEntity
        // Parents the web view to baseWebViewFrameLayout at full size, shows the error layout when
        // the main frame fails to load, and starts loading url as the last step of the chain.
        mAgentWeb = AgentWeb.with(context as FragmentActivity)
            .setAgentWebParent(
                baseWebViewFrameLayout,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            .setCustomIndicator(
                ProgressIndicatorView(
                    context as FragmentActivity
                )
            )
            .setWebViewClient(webViewClient)
            .setWebChromeClient(webChromeClient)
            .setWebView(webView)
            .setPermissionInterceptor(permissionInterceptor)
            .setWebLayout(webLayout)
            .setAgentWebUIController(agentWebUIController)
            .interceptUnkownUrl()
            .setOpenOtherPageWays(openOtherAppWay)//打开第三方应用
            .useMiddlewareWebChrome(middleWareWebChrome)//设置WebChrome中间件
            .useMiddlewareWebClient(middleWareWebClient)//设置WebClient中间件
            .setAgentWebWebSettings(agentWebSettings)
            .setMainFrameErrorView(settings.errorPageLayout, settings.reloadId)//参数1是错误显示的布局，参数2点击刷新控件ID
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .createAgentWeb()
            .ready()
            .go(url)

        // Makes both the WebView and its parent container transparent, so the background of this
        // view or its window shows through.
        mAgentWeb?.webCreator?.webView?.setBackgroundColor(Color.argb(0, 0, 0, 0))
        (mAgentWeb?.webCreator?.webView?.parent as View).setBackgroundColor(Color.argb(0, 0, 0, 0))
    }

    fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
    }

    fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
    }

    fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Tears down the web lifecycle when the view leaves the window, even if the host never
        // calls onDestroy.
        mAgentWeb?.webLifeCycle?.onDestroy()
        LogUtils.logDebug("clll", "Basewebview-----onDetachedFromWindow-----")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Keys go to AgentWeb first, and only keys it does not handle fall through to FrameLayout.
        return if (mAgentWeb != null && mAgentWeb!!.handleKeyEvent(keyCode, event)) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        LogUtils.logDebug("onTouchEvent", ">>>BaseWebView onTouchEvent>>>${event?.action}")
        // Returning false means this view never consumes touches itself; the child web view still
        // receives them through normal dispatch.
        return false
    }
}
