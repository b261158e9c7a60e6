/* Confirm callback of the room's notice dialog, as the game room names it. */
package com.obbevo.chatlive.base.view.dialog

object LiveLoginGate {
    interface Callback {
        fun onConfirm()
    }
}
