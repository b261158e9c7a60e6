/*
 * Glue between the avatar bindings and the FaceUnity renderer. RenderCalls turns each avatar
 * setting (visibility, pose, animation, colour, scale, attached bundles ...) into one named
 * command for a render instance and sends it to the SDK's render bridge.
 */
package app.avatar.bridge;

public final class AvatarBridge {

    /**
     * The private constructor means the class only groups RenderCalls and is never instantiated.
     */
    private AvatarBridge() {
    }

    public static final class RenderCalls {

        private RenderCalls() {
        }

        /**
         * Every command leaves through here: the name, instance id and argument array go unchanged
         * to RenderCalls.send of the same-named class in package g.m.a.q. The command string is
         * therefore all that tells the calls apart, so renaming one here changes what the receiver
         * gets.
         */
        private static void send(String command, int instanceId, Object... args) {
            g.m.a.q.AvatarBridge.RenderCalls.send(command, instanceId, args);
        }

        /**
         * The array is cast to Object so it becomes a single element of args. An int[] is not an
         * Object[], so varargs would wrap it the same way, but the cast keeps the handle list
         * visibly one argument after the instance id.
         */
        public static void attachNodes(int instanceId, int[] handles) {
            send("attachNodes", instanceId, (Object) handles);
        }

        /**
         * The payload is the same as in attachNodes and only the command name differs, so plain
         * and Sync attach reach the receiver as separate commands.
         */
        public static void attachNodesSync(int instanceId, int[] handles) {
            send("attachNodesSync", instanceId, (Object) handles);
        }

        public static void detachNodes(int instanceId, int[] handles) {
            send("detachNodes", instanceId, (Object) handles);
        }

        public static void detachNodesSync(int instanceId, int[] handles) {
            send("detachNodesSync", instanceId, (Object) handles);
        }

        /**
         * Commands without a value send an empty args array, so the receiver gets only the name
         * and the instance id.
         */
        public static void clearScene(int instanceId) {
            send("clearScene", instanceId);
        }

        public static void hide(int instanceId) {
            send("hide", instanceId);
        }

        public static void show(int instanceId) {
            send("show", instanceId);
        }

        public static void refresh(int instanceId) {
            send("refresh", instanceId);
        }

        public static void resetNode(int instanceId) {
            send("resetNode", instanceId);
        }

        public static void resetPose(int instanceId) {
            send("resetPose", instanceId);
        }

        public static void startAnimation(int instanceId) {
            send("startAnimation", instanceId);
        }

        public static void stopAnimation(int instanceId) {
            send("stopAnimation", instanceId);
        }

        /**
         * Primitive values are autoboxed into args, here as a Float, so the receiver gets wrapper
         * objects rather than primitives.
         */
        public static void setAlpha(int instanceId, float alpha) {
            send("setAlpha", instanceId, alpha);
        }

        /**
         * The setting is sent as an Integer, not as a Boolean like the other toggles such as
         * setShadowEnabled, so the receiver reads it as a number.
         */
        public static void setAutoBlink(int instanceId, int enabled) {
            send("setAutoBlink", instanceId, enabled);
        }

        public static void setBlendWeights(int instanceId, float[] weights) {
            send("setBlendWeights", instanceId, (Object) weights);
        }

        public static void setBooleanValue(int instanceId, boolean value) {
            send("setBooleanValue", instanceId, value);
        }

        /**
         * Four separate Integers are sent in the order red, green, blue, alpha. RgbColor holds
         * doubles, so its values must be narrowed to int before this call.
         */
        public static void setColor(int instanceId, int red, int green, int blue, int alpha) {
            send("setColor", instanceId, red, green, blue, alpha);
        }

        public static void setDepth(int instanceId, float depth) {
            send("setDepth", instanceId, depth);
        }

        public static void setFlag(int instanceId, boolean flag) {
            send("setFlag", instanceId, flag);
        }

        public static void setIndices(int instanceId, int[] indices) {
            send("setIndices", instanceId, (Object) indices);
        }

        public static void setIntValue(int instanceId, int value) {
            send("setIntValue", instanceId, value);
        }

        public static void setLayers(int instanceId, int[] layers) {
            send("setLayers", instanceId, (Object) layers);
        }

        public static void setLooping(int instanceId, boolean looping) {
            send("setLooping", instanceId, looping);
        }

        public static void setMirrored(int instanceId, boolean mirrored) {
            send("setMirrored", instanceId, mirrored);
        }

        public static void setOffset(int instanceId, float offset) {
            send("setOffset", instanceId, offset);
        }

        public static void setOpacity(int instanceId, float opacity) {
            send("setOpacity", instanceId, opacity);
        }

        public static void setOutlineEnabled(int instanceId, boolean enabled) {
            send("setOutlineEnabled", instanceId, enabled);
        }

        public static void setPaused(int instanceId, boolean paused) {
            send("setPaused", instanceId, paused);
        }

        /**
         * The coordinates go as separate Floats, x then y; setVector adds z as a third.
         */
        public static void setPoint(int instanceId, float x, float y) {
            send("setPoint", instanceId, x, y);
        }

        public static void setRotation(int instanceId, float rotation) {
            send("setRotation", instanceId, rotation);
        }

        public static void setScale(int instanceId, float scale) {
            send("setScale", instanceId, scale);
        }

        public static void setShadowEnabled(int instanceId, boolean enabled) {
            send("setShadowEnabled", instanceId, enabled);
        }

        public static void setSpeed(int instanceId, float speed) {
            send("setSpeed", instanceId, speed);
        }

        public static void setVector(int instanceId, float x, float y, float z) {
            send("setVector", instanceId, x, y, z);
        }

        /**
         * BaseAvatarController.applyNodes calls this only when its flag argument is non-null and
         * bit 8 of its mask is clear.
         */
        public static void setVisible(int instanceId, boolean visible) {
            send("setVisible", instanceId, visible);
        }
    }
}
