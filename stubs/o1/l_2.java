// Stand-in for a library record under its shrunk name: only the type app.camera names.
package o1;

public class l_2 {
}
