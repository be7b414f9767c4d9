// Stand-in for the ads SDK's ad listener under its shrunk name: the callbacks the app's listeners override.
package k2;

public abstract class a_2 {

    public void a() {
    }

    /** The ad failed to load. */
    public void b(i_2 error) {
    }

    /** The ad loaded. */
    public void h() {
    }

    public void k() {
    }

    public void v() {
    }
}
