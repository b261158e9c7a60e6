/*
 * Stand-in for the ZEGO Express video SDK engine (a native renderer that can't run here): one
 * shared engine that takes play / stop calls and keeps which streams are playing, each reported
 * played at once. Only the members the project calls.
 */
package im.zego.zegoexpress;

import im.zego.zegoexpress.entity.ZegoCanvas;

import java.util.LinkedHashMap;
import java.util.Map;

public class ZegoExpressEngine {

    private static final ZegoExpressEngine ENGINE = new ZegoExpressEngine();

    /** Stream id → the canvas it is drawn on. */
    private final Map<String, ZegoCanvas> playing = new LinkedHashMap<>();

    private ZegoExpressEngine() {
    }

    public static ZegoExpressEngine getEngine() {
        return ENGINE;
    }

    /** Starts pulling streamID onto canvas; the stand-in takes it as playing at once. */
    public synchronized void startPlayingStream(String streamID, ZegoCanvas canvas) {
        playing.put(streamID, canvas);
    }

    public synchronized void stopPlayingStream(String streamID) {
        playing.remove(streamID);
    }
}
