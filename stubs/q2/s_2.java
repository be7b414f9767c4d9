// Stand-in for an ads SDK internal under its shrunk name: wraps a full-screen content callback.
package q2;

import k2.q_2;

public final class s_2 {
    public s_2(q_2 callback) {
    }
}
