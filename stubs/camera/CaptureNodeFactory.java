// Stand-in for a CameraX internal (capture callback): only the members the merged classes call.
package camera;

import cameraimpl.CaptureOutput;

import app.ads.InterstitialAdHolder;

public class CaptureNodeFactory extends CaptureOutput {

    public CaptureNodeFactory(int kind, InterstitialAdHolder node) {
    }
}
