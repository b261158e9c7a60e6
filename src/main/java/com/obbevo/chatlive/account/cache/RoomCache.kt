/* Values kept for the room being watched; cleared when its page goes away. */
package com.obbevo.chatlive.account.cache

class RoomCache private constructor() {
    private val values = HashMap<String, Any?>()

    fun clear() = values.clear()

    companion object {
        private val INSTANCE = RoomCache()
        @JvmStatic fun getInstance() = INSTANCE
    }
}
