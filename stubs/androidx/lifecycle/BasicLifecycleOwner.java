// Stand-in for the lifecycle library's LifecycleOwner as the stand-in observers receive it (the real one, with getLifecycle, is on the class path).
package androidx.lifecycle;

public interface BasicLifecycleOwner {
}
