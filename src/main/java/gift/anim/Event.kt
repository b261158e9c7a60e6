/*
 * A value delivered through LiveData as a one-time event: getContentIfNotHandled hands it out
 * once, peekContent always.
 */
package gift.anim

open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }

    fun peekContent(): T = content
}
