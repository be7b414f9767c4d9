// Stand-in for a CameraX internal (option unpacker): only the members the merged classes call.
package camera2;

import cameraimpl.ConfigurationOptions;
import cameraimpl.OptionBuilder;

public interface OptionUnpacker {

    void unpack(ConfigurationOptions options, OptionBuilder builder);
}
