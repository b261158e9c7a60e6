/*
 * Holder for a temporary room action the interaction panel may be set up with. It carries no
 * fields yet: the panel only keeps an instance.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

import androidx.annotation.Keep;

@Keep
public class RoomTempActionInfo {
}
