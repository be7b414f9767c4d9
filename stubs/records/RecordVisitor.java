// Stand-in for a library record visitor.
package records;

public interface RecordVisitor {
    void visit(RecordBuilder builder, Record record);
}
