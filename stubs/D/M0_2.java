// Stand-in for a CameraX config under its shrunk name: only the type app.camera.DualConfigHolder names.
package D;

public class M0_2 {
}
