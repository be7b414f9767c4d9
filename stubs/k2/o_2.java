// Stand-in for an ads SDK callback under its shrunk name: the method the app's callback overrides.
package k2;

public abstract class o_2 {

    public void a() {
    }
}
