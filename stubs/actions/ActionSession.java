// Stand-in for AppCompat's action mode internals under the name the code uses.
package actions;

public class ActionSession {

    public void finish() {
    }
}
