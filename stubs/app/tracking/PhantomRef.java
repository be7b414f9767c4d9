// Stand-in for a component library's phantom reference.
package app.tracking;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class PhantomRef extends PhantomReference {

    public PhantomRef(Object referent, ReferenceQueue queue, Set references) {
        super(referent, queue);
    }
}
