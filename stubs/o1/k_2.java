// Stand-in for a library record visitor under its shrunk name.
package o1;

public interface k_2 {
    void a(j_2 builder, l_2 record);
}
