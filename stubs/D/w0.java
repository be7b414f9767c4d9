// Stand-in for CameraX's torch control under its shrunk name.
package D;

public final class w0 {
    public final x0_2 info;

    public w0(x0_2 info) {
        this.info = info;
    }

    /** enableTorch: the torch state becomes 1 (on) or 0 (off). */
    public void w(boolean on) {
        info.b.torch.value = on ? 1 : 0;
    }
}
