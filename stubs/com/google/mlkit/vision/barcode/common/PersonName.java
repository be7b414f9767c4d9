// Stand-in for ML Kit's Barcode.PersonName: first name, last name.
package com.google.mlkit.vision.barcode.common;

/**
 * Carries only the first and last name, where ML Kit's PersonName also has prefix, middle, suffix,
 * pronunciation and a formatted name.
 */
public final class PersonName {
    public final String first;
    public final String last;

    public PersonName(String first, String last) {
        this.first = first;
        this.last = last;
    }
}
