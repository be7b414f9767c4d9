// Stand-in for a transport library's registry: only the member the app calls.
package app.logging;

public final class TransportRegistry {

    public static void setOptions(TransportOptions options) {
    }
}
