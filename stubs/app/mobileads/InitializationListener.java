// Stand-in for the ads SDK's initialization-complete listener.
package app.mobileads;

public interface InitializationListener {

    void onInitializationComplete(Object status);
}
