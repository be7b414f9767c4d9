// Stand-in for a CameraX internal (camera state observable): only the members the merged classes call.
package cameracore;

import java.util.concurrent.Executor;

public class StateObservable {

    public void addObserver(Executor executor, Object observer) {
    }
}
