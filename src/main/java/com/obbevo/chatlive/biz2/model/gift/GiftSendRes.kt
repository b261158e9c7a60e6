/*
 * Payload of the send gift request. The panel only checks that it is present to know the gift went
 * out; no caller reads a field of it, so it holds none.
 */
package com.obbevo.chatlive.biz2.model.gift

import androidx.annotation.Keep

@Keep
class GiftSendRes
