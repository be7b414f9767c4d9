// Stand-in for a consent library factory under its shrunk name: only built and passed on.
package a3;

public final class q_2 {

    public q_2(O_2 client, s_2 loaderFactory) {
    }
}
