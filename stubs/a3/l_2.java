// Stand-in for the consent library's delegate provider under its shrunk name.
package a3;

public final class l_2 implements F_2 {
    public F_2 V;

    @Override
    public Object a_4() {
        return V.a_4();
    }
}
