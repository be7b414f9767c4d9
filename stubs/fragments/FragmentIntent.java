// Stand-in for the fragment library's launched intent record: only the fields MultiTypeHolder reads.
package fragments;

public class FragmentIntent {
    public String who;
    public int requestCode;
}
