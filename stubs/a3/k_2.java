// Stand-in for the consent library's form builder under its shrunk name: no form is available unless a test sets one in b.
package a3;

import java.util.concurrent.atomic.AtomicReference;

public final class k_2 {
    /** the form factory's provider */
    public O_2 a;
    /** the available form, null when none */
    public final AtomicReference b = new AtomicReference();
}
