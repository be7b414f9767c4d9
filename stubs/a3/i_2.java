// Stand-in for the consent library's form-dismissed listener under a shrunk name.
package a3;

public interface i_2 {

    /** The form was dismissed. */
    void run();
}
