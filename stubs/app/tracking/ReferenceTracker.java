// Stand-in for a component library's reference tracker: its queue and the set of references it keeps.
package app.tracking;

import java.lang.ref.ReferenceQueue;
import java.util.HashSet;
import java.util.Set;

public final class ReferenceTracker {
    public final ReferenceQueue queue = new ReferenceQueue();
    public final Set references = new HashSet();
}
