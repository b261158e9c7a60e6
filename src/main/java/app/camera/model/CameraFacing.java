/*
 * Which camera a capture session uses: the front (selfie) one or the back one.
 */
package app.camera.model;

public enum CameraFacing {
    CAMERA_FRONT,
    CAMERA_BACK
}
