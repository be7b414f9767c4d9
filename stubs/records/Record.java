// Stand-in for a library record: only the type app.camera names.
package records;

public class Record {
}
