/*
 * Stand-in for the FaceUnity SDK's colour value (obfuscated g.m.a.g.RgbColor; not served): red,
 * green, blue and alpha as the SDK passes them, read back through the obfuscated getters
 * AvatarController uses (k red, j green, i blue, as it sends them in that order).
 */
package g.m.a.g;

public final class RgbColor {
    private final double red;
    private final double green;
    private final double blue;

    public RgbColor(double red, double green, double blue, double alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public final double k() {
        return red;
    }

    public final double j() {
        return green;
    }

    public final double i() {
        return blue;
    }
}
