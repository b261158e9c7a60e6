/*
 * Stand-in for the beauty (FaceUnity-based) SDK: a bundle file an effect is loaded from, named by
 * its path. The renderer is not present.
 */
package sdk.beauty.core.entity;

public class ControlBundle {
}
