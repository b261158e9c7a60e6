/*
 * Payload of the request for the stickers placed in a live room (LiveGetStickResData). No caller
 * reads a field of it yet, so it holds none.
 */
package com.obbevo.chatlive.biz2.model.stream

import androidx.annotation.Keep

@Keep
class LiveGetStickRes
