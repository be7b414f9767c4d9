// Stand-in for the consent library's form builder under its shrunk name: a form is always available.
package a3;

import java.util.concurrent.atomic.AtomicReference;

public final class k_2 {
    /** the form factory's provider */
    public O_2 a;
    /** the available form */
    public final AtomicReference b = new AtomicReference(new m_2());
}
