// Stand-in for a library record builder: only the members app.camera calls.
package records;

public class RecordBuilder {

    public void e(Record record) {
    }

    public void b(Record record) {
    }

    public void g(Record record) {
    }

    public void c() {
    }

    public void d() {
    }
}
