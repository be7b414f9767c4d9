// Stand-in for a CameraX internal (quirk): only the members the merged classes call.
package androidx.camera.core.internal.compat.quirk;

public class ImageProcessingQuirk {
}
