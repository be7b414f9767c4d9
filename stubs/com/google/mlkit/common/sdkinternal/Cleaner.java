// Stand-in for ML Kit's Cleaner: its queue and the set of references it keeps.
package com.google.mlkit.common.sdkinternal;

import java.lang.ref.ReferenceQueue;
import java.util.HashSet;
import java.util.Set;

public final class Cleaner {
    public final ReferenceQueue queue = new ReferenceQueue();
    public final Set references = new HashSet();
}
