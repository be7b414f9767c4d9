// Stand-in for CameraX's image proxy: only the members MultiTypeHolder calls.
package core;

import B.Y_2;

public interface ImageProxy {
    int getWidth();

    int getHeight();

    Y_2 getInfo();

    void close();
}
