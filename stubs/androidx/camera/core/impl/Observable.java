// Stand-in for a CameraX internal (camera state observable): only the members the merged classes call.
package androidx.camera.core.impl;

import java.util.concurrent.Executor;

public class Observable {

    public void addObserver(Executor executor, Object observer) {
    }
}
