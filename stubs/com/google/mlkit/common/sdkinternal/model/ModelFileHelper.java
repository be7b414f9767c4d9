// Stand-in for ML Kit's model file helper: only built.
package com.google.mlkit.common.sdkinternal.model;

public final class ModelFileHelper {

    public ModelFileHelper(int kind) {
    }
}
