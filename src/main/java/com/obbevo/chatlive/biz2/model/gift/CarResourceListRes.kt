/*
 * Payload of the car (entrance ride) resource list request (CarResponseData). No caller reads a
 * field of it yet, so it holds none.
 */
package com.obbevo.chatlive.biz2.model.gift

import androidx.annotation.Keep

@Keep
class CarResourceListRes
