// Stand-in for the consent library's instance provider under its shrunk name.
package C0;

import a3.F_2;

public final class n_2 implements F_2 {
    public final Object a;

    public n_2(Object instance) {
        this.a = instance;
    }

    @Override
    public Object a_4() {
        return a;
    }
}
