// Stand-in for a CameraX internal (camera): only the members the merged classes call.
package cameracore;

public class CameraHandle {

    public Object getCameraInfo() {
        return null;
    }

    public StateObservable getStateObservable() {
        return null;
    }
}
