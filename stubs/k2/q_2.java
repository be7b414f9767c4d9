// Stand-in for the ads SDK's full-screen content callback under its shrunk name.
package k2;

public abstract class q_2 {

    /** dismissed */
    public void a() {
    }

    /** shown */
    public void d() {
    }
}
