/*
 * Shows a web page in a full-width, bottom-anchored dialog-style window with rounded top corners.
 * onCreate first sets the layout, then sizes and places the window, then loads the intent's "url"
 * extra into the layout's BaseWebView. The resulting AgentWeb is then handed to a WebAgentHandler.
 */
package com.obbevo.lorrerix.webview.web

import android.os.Bundle
import android.view.Gravity
import android.view.View
import app.drawable.ScreenUtils
import com.obbevo.libuikit.LanguageActivity
import com.obbevo.lorrerix.R
import app.web.agent.WebAgentHandler
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.android.synthetic.main.activity_web_dialog.*

@Route(path = "/obbevo_lorrerix/web_dialog")
class WebDialog1Activity : LanguageActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_dialog)

        setWindowLocation()
        initData()
    }

    private fun setWindowLocation() {
        window.decorView.setPadding(0, 0, 0, 0)
        val attributes = window.attributes
        attributes.width = ScreenUtils.getScreenWidth(this)

        // A height extra of 0, or a missing one, falls back to 70% of the screen height, so a
        // 2000px screen gives a 1400px window.
        val height = intent.getIntExtra("height", 0)
        if (height != 0) {
            attributes.height = height
        } else {
            attributes.height = (ScreenUtils.getScreenHeight(this) * 0.7).toInt()
        }
        attributes.gravity = Gravity.BOTTOM
        window.attributes = attributes

        window.decorView?.setBackgroundResource(R.drawable.corner_circle_top)

        window.setWindowAnimations(R.style.CommonDialogStyleAnimation)
    }

    fun initData() {
        val url = intent.getStringExtra("url")
        if (url != null) {
            webDialogWebView.buildAgentWeb(url)
        }

        // Hides the loaded WebView and gives its parent the same rounded-top background as the
        // window.
        webDialogWebView.mAgentWeb?.webCreator?.webView?.visibility = View.GONE
        val webViewParent = webDialogWebView.mAgentWeb?.webCreator?.webView?.parent as? View
        webViewParent?.setBackgroundResource(R.drawable.corner_circle_top)

        // With no url extra, no AgentWeb is built, so no handler is attached.
        if (webDialogWebView.mAgentWeb != null) {
            WebAgentHandler(webDialogWebView.mAgentWeb, this)
        }
    }
}
