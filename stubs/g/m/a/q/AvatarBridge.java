/*
 * Stand-in for the FaceUnity avatar render bridge (obfuscated g.m.a.q.AvatarBridge; the native
 * SDK is not served). Nothing is drawn: RenderCalls takes every command AvatarController sends
 * under its obfuscated letter and drops it.
 */
package g.m.a.q;

/**
 * Each RenderCalls method hands its instance id and arguments, tagged with its own letter name, to
 * send, whose empty body drops them, so no call here has any effect or returns anything; H1 takes
 * an int flag where the other single-flag calls take a boolean.
 */
public final class AvatarBridge {

    private AvatarBridge() {
    }

    public static final class RenderCalls {

        private RenderCalls() {
        }

        /* Takes one command for a render instance; nothing is drawn. */
        public static void send(String name, int instanceId, Object... args) {
        }

        public static void B(int instanceId, boolean enabled) {
            send("B", instanceId, enabled);
        }

        public static void C(int instanceId, boolean enabled) {
            send("C", instanceId, enabled);
        }

        public static void D(int instanceId, boolean enabled) {
            send("D", instanceId, enabled);
        }

        public static void E(int instanceId, boolean enabled) {
            send("E", instanceId, enabled);
        }

        public static void F(int instanceId, boolean enabled) {
            send("F", instanceId, enabled);
        }

        public static void H(int instanceId, boolean enabled) {
            send("H", instanceId, enabled);
        }

        public static void H1(int instanceId, int enabled) {
            send("H1", instanceId, enabled);
        }

        public static void I(int instanceId, boolean enabled) {
            send("I", instanceId, enabled);
        }

        public static void K(int instanceId, boolean enabled) {
            send("K", instanceId, enabled);
        }

        public static void O(int instanceId, boolean enabled) {
            send("O", instanceId, enabled);
        }

        public static void R(int instanceId, boolean enabled) {
            send("R", instanceId, enabled);
        }

        public static void u2(int instanceId, float value) {
            send("u2", instanceId, value);
        }

        public static void v2(int instanceId, float value) {
            send("v2", instanceId, value);
        }

        public static void j2(int instanceId, float[] values) {
            send("j2", instanceId, (Object) values);
        }

        public static void k2(int instanceId, float[] values) {
            send("k2", instanceId, (Object) values);
        }

        public static void h2(int instanceId, String name, float value) {
            send("h2", instanceId, name, value);
        }

        public static void i2(int instanceId, String name, float value) {
            send("i2", instanceId, name, value);
        }

        public static void p2(int instanceId, String name, float value) {
            send("p2", instanceId, name, value);
        }

        public static void g2(int instanceId, String name, int red, int green, int blue) {
            send("g2", instanceId, name, red, green, blue);
        }
    }
}
