/*
 * Effect files of gift packages (zip with a .pag or .mp4 inside), kept on the device by
 * GiftAnimHelper. load answers the local path at once when the package is there; otherwise it
 * answers null, has the package fetched in scope and calls onReady with the path once it is
 * unpacked (it gives up after FETCH_WAIT_MS).
 */
package app.core.live.player

import com.obbevo.common.player.GiftAnimHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GiftResourceLoader private constructor() {

    companion object {
        private const val CHECK_EVERY_MS = 500L
        private const val FETCH_WAIT_MS = 60_000L

        val instance: GiftResourceLoader by lazy { GiftResourceLoader() }
    }

    fun load(zipUrl: String?, scope: CoroutineScope, onReady: (String) -> Unit): String? {
        GiftAnimHelper.load(zipUrl, scope)?.let { return it }
        if (zipUrl.isNullOrEmpty()) return null
        scope.launch {
            var waited = 0L
            while (waited < FETCH_WAIT_MS) {
                delay(CHECK_EVERY_MS)
                waited += CHECK_EVERY_MS
                val path = GiftAnimHelper.load(zipUrl, scope)
                if (!path.isNullOrEmpty()) {
                    onReady(path)
                    return@launch
                }
            }
        }
        return null
    }
}
