// Stand-in for a data transport store function under its shrunk name.
package g2;

public interface h {
    Object b_4(Object argument);
}
