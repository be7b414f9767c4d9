// Stand-in for the consent form's load-failure listener under its shrunk name.
package e4;

public final class a_2 {
}
