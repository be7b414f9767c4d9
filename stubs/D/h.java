// Stand-in for the consent library's form loader provider under its shrunk name: gives a form stand-in.
package D;

import C0.n_2;

import a3.F_2;
import a3.O_2;
import a3.j_2;
import a3.q_2;

public final class h implements F_2 {

    public h(n_2 application, O_2 a, O_2 client, O_2 executor, n_2 form, q_2 presenterFactory) {
    }

    @Override
    public Object a_4() {
        return new j_2();
    }
}
