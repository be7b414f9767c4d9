// Stand-in for a consent library factory under its shrunk name: only built and passed on.
package a3;

import C0.n_2;

public final class s_2 {

    public s_2(n_2 application, O_2 client, O_2 a, e_2 b, l_2 loader, O_2 executor) {
    }
}
