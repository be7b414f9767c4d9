// Stand-in for the phantom reference that ML Kit's Cleaner keeps.
package com.google.mlkit.common.sdkinternal;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class PhantomRef extends PhantomReference {

    public PhantomRef(Object referent, ReferenceQueue queue, Set references) {
        super(referent, queue);
    }
}
