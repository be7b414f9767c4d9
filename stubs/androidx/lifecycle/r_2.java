// Stand-in for the lifecycle library's lifecycle owner under its shrunk name.
package androidx.lifecycle;

public interface r_2 {
}
