/* A camera or mic switch ("camera"/"mic", 1 on, 0 off) of one linked audience member. */
package app.sytato

data class AnchorCameraMic(val type: String, val switchValue: Int, val audienceId: Long, val extra: String?)
