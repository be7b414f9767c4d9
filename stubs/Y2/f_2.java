// Stand-in for an ads SDK internal under its shrunk name: only used as a type.
package Y2;

public final class f_2 {
}
