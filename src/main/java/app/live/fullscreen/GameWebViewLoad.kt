/* A game page loads its url into the web view (the name the game screen views call). */
package app.live.fullscreen

import com.obbevo.lorrerix.widget.BaseWebView

fun BaseWebView.loadUrl(url: String) = buildAgentWeb(url)
