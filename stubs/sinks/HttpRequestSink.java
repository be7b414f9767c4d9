// Stand-in for a CameraX internal (quirk-aware helper): only the members the merged classes call.
package sinks;

import androidx.camera.core.impl.Quirks;

public class HttpRequestSink {

    public HttpRequestSink(Quirks quirks, int kind) {
    }
}
