// Stand-in for CameraX's camera selector under its shrunk name: b front, c back.
package B;

public final class r_2 {
    public static final r_2 b = new r_2(0);
    public static final r_2 c = new r_2(1);

    public final Integer lensFacing;

    public r_2(Integer lensFacing) {
        this.lensFacing = lensFacing;
    }

    /** lens facing: 0 front, 1 back */
    public Integer b() {
        return lensFacing;
    }
}
