// Stand-in for a dependency-injection provider: only the members the merged classes call.
package inject;

public interface SupplierProvider {

    Object get();
}
