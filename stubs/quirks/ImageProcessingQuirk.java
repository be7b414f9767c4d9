// Stand-in for a CameraX internal (quirk): only the members the merged classes call.
package quirks;

public class ImageProcessingQuirk {
}
