/* Extra keys of the live room route, as Navigator writes them. */
package app.mainservice

object RouteKeys {
    @JvmStatic fun streamIdKey() = "stream_id"
    @JvmStatic fun anchorIdKey() = "anchor_id"
    @JvmStatic fun fromSourceKey() = "from_source"
}
