// Stand-in for the ads SDK's native ad: only the type MultiTypeHolder names.
package nativeads;

public abstract class NativeAdHandle {
}
