// Stand-in for a CameraX internal (option unpacker): only the members the merged classes call.
package androidx.camera.core.impl;

public interface OptionUnpacker {

    void unpack(ImageCaptureConfig options, OptionBuilder builder);
}
