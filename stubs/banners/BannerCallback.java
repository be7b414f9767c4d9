// Stand-in for a library state callback: only the member MultiTypeHolder calls.
package banners;

public interface BannerCallback {
    void onStateChanged(int state);
}
