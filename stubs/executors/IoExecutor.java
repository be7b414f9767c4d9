// Stand-in for a CameraX internal (IO executor): only the members the merged classes call.
package executors;

public class IoExecutor {
}
