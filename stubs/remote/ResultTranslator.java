// Stand-in for Play services' remote call interface: the method MultiTypeHolder overrides.
package remote;

public interface ResultTranslator {
    void writeResult(Object client, Object completion);
}
