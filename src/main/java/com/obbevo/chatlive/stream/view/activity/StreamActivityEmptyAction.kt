/*
 * Serves as a shared no-op action wherever a zero-argument callback is required.
 */
package com.obbevo.chatlive.stream.view.activity

internal object StreamActivityEmptyAction: Function0<Unit> {
    override fun invoke() {}
}
