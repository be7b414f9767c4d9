// Stand-in for CameraX's camera selector: the default front and back cameras.
package androidx.camera.core;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector(0);
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(1);

    public final Integer lensFacing;

    public CameraSelector(Integer lensFacing) {
        this.lensFacing = lensFacing;
    }

    /** lens facing: 0 front, 1 back */
    public Integer getLensFacing() {
        return lensFacing;
    }
}
