// Stand-in for a consent library factory under its shrunk name: only built and passed on.
package a3;

import C0.n_2;

public final class g_2 implements F_2 {

    public g_2(n_2 application, int kind) {
    }

    @Override
    public Object a_4() {
        return null;
    }
}
