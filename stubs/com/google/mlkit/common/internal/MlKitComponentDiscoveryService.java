// Stand-in for ML Kit's component discovery service: only the class MultiTypeHolder names.
package com.google.mlkit.common.internal;

public class MlKitComponentDiscoveryService {
}
