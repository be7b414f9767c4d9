// Stand-in for a library result listener under its shrunk name.
package A0;

public interface a_2 {
    void a(Object result);
}
