// Stand-in for a library function interface: only the member MultiTypeHolder calls.
package functions;

public interface Mapper {
    Object apply(Object input);
}
