// Stand-in for a library record builder under its shrunk name: only the members app.camera calls.
package o1;

public class j_2 {

    public void e(l_2 record) {
    }

    public void b(l_2 record) {
    }

    public void g(l_2 record) {
    }

    public void c() {
    }

    public void d() {
    }
}
