// Stand-in for ML Kit's context: only used as a type.
package com.google.mlkit.common.sdkinternal;

public final class MlKitContext {
}
