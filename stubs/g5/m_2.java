// Stand-in for a compiler-outlined string helper under its shrunk name.
package g5;

public final class m_2 {

    /** A builder that starts with the given text. */
    public static StringBuilder d(String text) {
        return new StringBuilder(text);
    }
}
