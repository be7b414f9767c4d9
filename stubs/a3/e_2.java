// Stand-in for a consent library internal under its shrunk name: only used as a type.
package a3;

public final class e_2 {
}
