/*
 * Where the user is, as LocationUtil reports it for the nearby-live list: longitude first, then
 * latitude, in degrees.
 */
package com.obbevo.chatlive.biz2.model.main

data class LocationReq(
    val longitude: Float,
    val latitude: Float
)
