// Stand-in for the consent library's provider type under a shrunk name: what its factories share.
package a3;

public interface F_2 {

    /** get */
    Object a_4();
}
