/*
 * Stand-in for the FaceUnity avatar render bridge (obfuscated g.m.a.q.AvatarBridge; the native
 * SDK is not served). Nothing is drawn: RenderCalls records every command it is sent (command
 * name, render instance id, arguments) so the avatar bindings can be followed and checked. The
 * commands AvatarController sends under their obfuscated letters are recorded under that letter.
 */
package g.m.a.q;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AvatarBridge {

    private AvatarBridge() {
    }

    public static final class RenderCalls {

        /* One command as the renderer received it. */
        public static final class Command {
            public final String name;
            public final int instanceId;
            public final Object[] args;

            Command(String name, int instanceId, Object[] args) {
                this.name = name;
                this.instanceId = instanceId;
                this.args = args;
            }

            @Override
            public String toString() {
                return name + "(" + instanceId + (args.length == 0 ? "" : ", " + Arrays.deepToString(args)) + ")";
            }
        }

        private static final List<Command> COMMANDS = new ArrayList<>();

        private RenderCalls() {
        }

        /* Takes one command for a render instance; arrays are copied as they were at sending time. */
        public static void send(String name, int instanceId, Object... args) {
            Object[] copy = args == null ? new Object[0] : args.clone();
            for (int i = 0; i < copy.length; i++) {
                if (copy[i] instanceof int[]) {
                    copy[i] = ((int[]) copy[i]).clone();
                } else if (copy[i] instanceof float[]) {
                    copy[i] = ((float[]) copy[i]).clone();
                }
            }
            synchronized (COMMANDS) {
                COMMANDS.add(new Command(name, instanceId, copy));
            }
        }

        public static List<Command> getCommands() {
            synchronized (COMMANDS) {
                return new ArrayList<>(COMMANDS);
            }
        }

        public static void clear() {
            synchronized (COMMANDS) {
                COMMANDS.clear();
            }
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
