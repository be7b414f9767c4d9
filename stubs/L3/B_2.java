// Stand-in for a library callback interface under its shrunk name: only the type app.camera.DataCallbackAdapter implements.
package L3;

public interface B_2 {
}
