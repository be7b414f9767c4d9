// Stand-in for ML Kit's executor selector: only built.
package com.google.mlkit.common.sdkinternal;

import com.google.firebase.inject.Provider;

public final class ExecutorSelector {

    public ExecutorSelector(Provider provider) {
    }
}
