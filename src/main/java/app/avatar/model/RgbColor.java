/*
 * A colour sent to the avatar renderer: red, green, blue, alpha (0-255 each).
 */
package app.avatar.model;

/**
 * Components are stored exactly as given with no range check, so a value outside 0-255 or a
 * fraction is kept as is.
 */
public class RgbColor {
    private final double red;
    private final double green;
    private final double blue;
    private final double alpha;

    /**
     * The argument order matches RenderCalls.setColor: red, green, blue, alpha.
     */
    public RgbColor(double red, double green, double blue, double alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    public final double getRed() {
        return red;
    }

    public final double getGreen() {
        return green;
    }

    public final double getBlue() {
        return blue;
    }

    public final double getAlpha() {
        return alpha;
    }
}
