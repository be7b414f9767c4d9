// Stand-in for the ads SDK's video controller under the shrunk name the code uses: only the members MultiTypeHolder uses.
package androidx.lifecycle;

import ads.VideoEndCallbacks;

public class O_2 {
    /** lock */
    public final Object b = new Object();
    /** remote controller */
    public Object c;

    /** sets the remote controller */
    public void z(Object controller) {
    }

    /** sets the video lifecycle callbacks */
    public void u(VideoEndCallbacks callbacks) {
    }
}
