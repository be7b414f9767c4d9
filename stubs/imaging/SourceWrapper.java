// Stand-in for a library wrapper object: only the constructor MultiTypeHolder calls.
package imaging;

public class SourceWrapper {

    public SourceWrapper(Object value) {
    }
}
