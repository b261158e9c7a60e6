/* Sends an attribution event once per tag through AdjustUtil. */
package app.lorrerix

import app.lorrerix.adjust.AdjustUtil

object AdjustCompat {
    @JvmStatic fun trackEvent(eventKey: String, tag: String) = AdjustUtil.instance.onEventWithOneTime(eventKey, tag, null)
}
