// Stand-in for the ads SDK's video lifecycle callbacks: only the constructor MultiTypeHolder calls.
package ads;

public class VideoEndCallbacks {
}
