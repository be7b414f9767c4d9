// Stand-in for the consent library's form error under its shrunk name.
package a3;

public final class S_2 {
    public S_2(String message, int code) {
    }

    public void a() {
    }
}
