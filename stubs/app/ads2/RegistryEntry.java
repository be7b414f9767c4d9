// Stand-in for a component registry entry: only the field MultiTypeHolder reads.
package app.ads2;

public class RegistryEntry {
    public Object value;
}
