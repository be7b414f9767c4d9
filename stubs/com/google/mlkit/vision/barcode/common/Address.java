// Stand-in for ML Kit's Barcode.Address: addressLines the address lines.
package com.google.mlkit.vision.barcode.common;

public final class Address {
    public final String[] addressLines;

    public Address(String[] lines) {
        this.addressLines = lines;
    }
}
