/*
 * Stand-in for the ZEGO Express SDK's view mode constants: how a stream fills its view.
 */
package im.zego.zegoexpress.constants;

public enum ZegoViewMode {
    ASPECT_FIT,
    ASPECT_FILL,
    SCALE_TO_FILL
}
