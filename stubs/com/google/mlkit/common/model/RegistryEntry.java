// Stand-in for ML Kit's remote model manager registration (a component registry entry): only the field MultiTypeHolder reads.
package com.google.mlkit.common.model;

public class RegistryEntry {
    public Object value;
}
