/*
 * Stand-in for the RongCloud push SDK: the push channels the app tells apart.
 */
package io.rong.push;

public enum PushType {
    RONG,
    GOOGLE_FCM
}
