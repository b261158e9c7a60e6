/*
 * Stand-in for the ZEGO Express SDK's stream mixer task (several streams mixed into one output
 * stream); the project only holds a reference to one.
 */
package im.zego.zegoexpress.entity;

public class ZegoMixerTask {
    public ZegoMixerTask(String taskID) {
    }
}
