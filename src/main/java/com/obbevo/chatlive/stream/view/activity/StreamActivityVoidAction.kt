/*
 * Serves as another shared no-op zero-argument action.
 */
package com.obbevo.chatlive.stream.view.activity

internal object StreamActivityVoidAction: Function0<Unit> {
    override fun invoke() {}
}
