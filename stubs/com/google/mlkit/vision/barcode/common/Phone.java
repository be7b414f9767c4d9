// Stand-in for ML Kit's Barcode.Phone: the number.
package com.google.mlkit.vision.barcode.common;

public final class Phone {
    public final String number;

    public Phone(String number) {
        this.number = number;
    }
}
