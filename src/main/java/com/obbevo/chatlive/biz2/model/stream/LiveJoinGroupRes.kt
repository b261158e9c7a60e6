/*
 * Payload of the join group request of a live room (LiveJoinGroupResData). No caller reads a field
 * of it yet, so it holds none.
 */
package com.obbevo.chatlive.biz2.model.stream

import androidx.annotation.Keep

@Keep
class LiveJoinGroupRes
