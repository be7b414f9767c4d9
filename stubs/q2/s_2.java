// Stand-in for an ads SDK internal under its shrunk name: wraps a full-screen content callback.
package q2;

import k2.q_2;

public final class s_2 {
    public final q_2 callback;

    public s_2(q_2 callback) {
        this.callback = callback;
    }
}
