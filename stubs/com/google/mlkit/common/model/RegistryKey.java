// Stand-in for the ML Kit model class that registrations are keyed by: only the class MultiTypeHolder names.
package com.google.mlkit.common.model;

public class RegistryKey {
}
