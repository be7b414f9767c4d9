// Stand-in for the consent library's provider wrapper under its shrunk name.
package a3;

public final class O_2 implements F_2 {
    public final F_2 provider;

    public O_2(F_2 provider) {
        this.provider = provider;
    }

    public static O_2 b(F_2 provider) {
        return new O_2(provider);
    }

    @Override
    public Object a_4() {
        return provider.a_4();
    }
}
