// Stand-in for a library callback interface: only the type app.camera.DataCallbackAdapter implements.
package widget;

public interface LibraryCallback {
}
