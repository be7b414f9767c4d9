// Stand-in for the consent library's form factory under its shrunk name: holds the component.
package a3;

public final class d_2 {
    public final c_2 a;

    public d_2(c_2 component) {
        this.a = component;
    }
}
