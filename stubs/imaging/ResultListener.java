// Stand-in for CameraX's image reader availability listener: only the type MultiTypeHolder names.
package imaging;

public interface ResultListener {
}
