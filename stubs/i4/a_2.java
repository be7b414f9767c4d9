// Stand-in for ML Kit's detector interface under its shrunk name (the analyzer's detector list holds scanners).
package i4;

import java.util.List;

public interface a_2 {
    /** The codes found in the image (synchronous, for the stand-in analyzer). */
    List<k4.e_2> detect(n4.a_2 image);
}
