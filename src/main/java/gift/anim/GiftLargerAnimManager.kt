/*
 * Queue of full-screen gift animations. The user's own gifts go to the head of the queue
 * (addChildGiftFirst), others' to the tail (addChildCar). While status is true (nothing playing)
 * and the owner is started, the next animation is emitted on msgObserver; the player sets status
 * false when it starts and true when it ends, which releases the next one.
 */
package gift.anim

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import com.obbevo.chatlive.biz2.model.gift.GiftLargerAnimEntity

class GiftLargerAnimManager {

    val msgObserver = MutableLiveData<Event<GiftLargerAnimEntity>>()

    private val queue = ArrayDeque<GiftLargerAnimEntity>()
    private val handler = Handler(Looper.getMainLooper())
    private var lifecycle: Lifecycle? = null

    /* True when no animation is playing. */
    var status = true
        set(value) {
            field = value
            if (value) handler.post { next() }
        }

    fun init(lifecycle: Lifecycle) {
        this.lifecycle = lifecycle
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> next()
                Lifecycle.Event.ON_DESTROY -> {
                    handler.removeCallbacksAndMessages(null)
                    synchronized(queue) { queue.clear() }
                    this.lifecycle = null
                }
                else -> Unit
            }
        })
    }

    fun addChildGiftFirst(entity: GiftLargerAnimEntity) {
        synchronized(queue) { queue.addFirst(entity) }
        handler.post { next() }
    }

    fun addChildCar(entity: GiftLargerAnimEntity) {
        synchronized(queue) { queue.addLast(entity) }
        handler.post { next() }
    }

    private fun next() {
        val owner = lifecycle ?: return
        if (!status || !owner.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        val entity = synchronized(queue) { queue.removeFirstOrNull() } ?: return
        status = false
        msgObserver.value = Event(entity)
    }
}
