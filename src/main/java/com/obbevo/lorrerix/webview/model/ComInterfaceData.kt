/*
 * Common argument of a page's call to the native bridge: jsCallback names the page function the
 * answer is sent to.
 */
package com.obbevo.lorrerix.webview.model

data class ComInterfaceData(
    val jsCallback: String? = null
)
