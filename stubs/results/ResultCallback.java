// Stand-in for the activity library's result callback under the name the code uses.
package results;

public interface ResultCallback {
    void onResult(Object result);
}
