// Stand-in for ML Kit's thread pool: only built.
package com.google.mlkit.common.sdkinternal;

public final class MlKitThreadPool {
}
