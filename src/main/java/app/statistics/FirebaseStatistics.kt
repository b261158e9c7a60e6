/*
 * Sends events to Firebase Analytics, merging a shared set of common parameters into each Bundle.
 * init must run first: it stores the Application that the lazy FirebaseAnalytics instance needs
 * and replaces the common parameters, which addCommonParam extends. onEvent and onEventPair build
 * a Bundle and end in onEventBundle, which merges, logs and, on debuggable or "qa" channel builds,
 * writes a summary to DebugLogger.
 */
package app.statistics

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import app.drawable.AdjustTokenProvider
import app.logging.BlLog
import com.google.firebase.analytics.FirebaseAnalytics

object FirebaseStatistics {
    private var context: Application? = null

    @JvmStatic
    val firebaseAnalytics: FirebaseAnalytics by lazy {
        if (context == null) {
            throw RuntimeException("please invoke init method")
        }
        FirebaseAnalytics.getInstance(context!!) //get Firebase analytics instance
    }
    private val commonParam: MutableMap<String, String> = mutableMapOf()

    @JvmStatic
    fun init(context: Application, param: Map<String, String>) {
        this.context = context
        // Cleared first so that a second init replaces the common parameters instead of adding to
        // them.
        commonParam.clear()
        commonParam.putAll(param);
    }

    @JvmStatic
    fun addCommonParam(param: Map<String, String>) {
        commonParam.putAll(param)
    }

    @JvmStatic
    @JvmOverloads
    fun onEvent(event: String, param: Map<String, String>? = null) {
        BlLog.logDebug("FirebaseStatistics", event)
        val bundle = Bundle()
        if (param != null) {
            for ((key, value) in param) {
                bundle.putString(key, value)
                BlLog.logDebug("FirebaseStatistics", "$event:$key:$value")
            }
        }
        onEventBundle(event, null, bundle)
    }

    @JvmStatic
    fun onEventBundle(event: String, screenName: String?, bundle: Bundle?) {
        var bundle = bundle
        if (bundle == null) {
            bundle = Bundle()
        }
        try {
            // The event name stays stored in commonParam until the next event overwrites it.
            // Common keys are put after the caller's keys, so they win on a clash.
            commonParam["event"] = event
            for ((key, value) in commonParam) {
                bundle.putString(key, value)
            }
            if (!TextUtils.isEmpty(screenName)) {
                bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            }
            firebaseAnalytics.logEvent(event, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val params = bundle.keySet().associate {
            it to bundle[it].toString()
        }

        if (BlLog.isDebuggable() || AdjustTokenProvider.getAppChannel().startsWith("qa")) {
            var logStr = "$event=>"
            // Event "open" with key a=1 gives a line such as "open=>event:open,a:1,", with keys in
            // the Bundle's own order.
            for (key in bundle.keySet()) {
                logStr += "$key:${bundle[key]},"
            }

            DebugLogger.getInstance().invoke(logStr)
        }
    }

    @JvmStatic
    fun onEventPair(event: String, pairParam: Pair<String, String>) {
        BlLog.logDebug("FirebaseStatistics", event)
        val bundle = Bundle()
        bundle.putString(pairParam.first, pairParam.second)
        onEventBundle(event, null, bundle)
    }

    @JvmStatic
    fun setUserId(userId: String) {
        firebaseAnalytics.setUserId(userId)
    }

    @JvmStatic
    fun setUserProperty(key: String, value: String) {
        firebaseAnalytics.setUserProperty(key, value)
    }
}
