// Stand-in for a library's copyable-object interface: the method MultiTypeHolder overrides.
package consentform;

public interface Snapshottable {
    Object createCopy();
}
