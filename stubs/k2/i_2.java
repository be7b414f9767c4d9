// Stand-in for the ads SDK's load error under its shrunk name.
package k2;

public final class i_2 {
    public i_2(int code, String message) {
    }
}
