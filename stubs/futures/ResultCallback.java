// Stand-in for a futures library internal (future callback): only the members the merged classes call.
package futures;

public interface ResultCallback {

    void onSuccess(Object result);

    void onFailure(Throwable failure);
}
