/*
 * Stand-in for the beauty SDK's colour value: red, green, blue, alpha; toColorArray gives them as
 * the four-number array the renderer takes.
 */
package sdk.beauty.core.entity;

public class RgbColor {
    private final double red;
    private final double green;
    private final double blue;
    private final double alpha;

    public RgbColor(double red, double green, double blue, double alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    public double[] toColorArray() {
        return new double[]{red, green, blue, alpha};
    }
}
