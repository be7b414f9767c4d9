// Stand-in for a component registry key class: only the class MultiTypeHolder names.
package app.ads2;

public class RegistryKey {
}
