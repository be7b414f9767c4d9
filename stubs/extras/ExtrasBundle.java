// Stand-in for the lifecycle library's empty creation extras: only the member MultiTypeHolder reads.
package extras;

public class ExtrasBundle {
    public static final ExtrasBundle EMPTY = new ExtrasBundle();
}
