// Stand-in for CameraX's tag bundle and timestamp pair under its shrunk name: only what MultiTypeHolder and CameraImageInfo use.
package D;

public class t_2 {
    public final H0_2 tagBundle;
    public final long timestamp;

    public t_2(Object first, H0_2 tagBundle, long timestamp) {
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
    }

    /** tag bundle */
    public H0_2 a() {
        return tagBundle;
    }

    /** timestamp */
    public long b() {
        return timestamp;
    }
}
