/*
 * Single-method callback interface; implementers supply notifyReady, which takes no arguments and
 * returns nothing.
 */
package app.listener;

public interface ReadyListener {
    void notifyReady();
}
