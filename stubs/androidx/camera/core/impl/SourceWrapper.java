// Stand-in for a library wrapper object: only the constructor MultiTypeHolder calls.
package androidx.camera.core.impl;

public class SourceWrapper {

    public SourceWrapper(Object value) {
    }
}
