package app.ads;

import k2.o_2;

/**
 * Override of a() that does nothing on purpose.
 */
public final class DismissCallback extends o_2 {
    @Override // k2.o_2
    public final void a() {
    }
}
