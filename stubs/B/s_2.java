// Stand-in for a compiler-outlined string helper under its shrunk name.
package B;

public final class s_2 {

    /** Appends the value and the separator and returns the text. */
    public static String F(StringBuilder builder, String value, String separator) {
        builder.append(value);
        builder.append(separator);
        return builder.toString();
    }
}
