// Stand-in for ML Kit's Barcode.Email: address, subject, body.
package com.google.mlkit.vision.barcode.common;

public final class Email {
    public final String address;
    public final String subject;
    public final String body;

    public Email(String address, String subject, String body) {
        this.address = address;
        this.subject = subject;
        this.body = body;
    }
}
