// Stand-in for a CameraX internal (quirk-aware helper): only the members the merged classes call.
package sinks;

import cameraimpl.CompatibilityRegistry;

public class HttpRequestSink {

    public HttpRequestSink(CompatibilityRegistry quirks, int kind) {
    }
}
