// Stand-in for the profile installer's diagnostics callback: the methods MultiTypeHolder overrides.
package profiles;

import java.io.Serializable;

public interface DiagnosticsCallback {
    void logCompressedDiagnostic();

    void onInstallResult(int code, Serializable data);
}
