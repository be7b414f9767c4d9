// Stand-in for a CameraX internal (IO executor): only the members the merged classes call.
package androidx.camera.core.impl.utils.executor;

public class IoExecutor {
}
