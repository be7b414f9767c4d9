// Replacement for ML Kit's barcode scanner client: decodes with ZXing.
package com.google.mlkit.vision.barcode.internal;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Scans on the calling thread with ZXing and returns at most one code. It tries three pictures in
 * turn: the image as it is, then the image inverted, then the image with a white margin a quarter
 * of its width on each side. The first one that decodes is the only result. ML Kit processes
 * asynchronously and returns every code it finds.
 */
public final class BarcodeScannerImpl implements BarcodeScanner {
    public final BarcodeScannerOptions options;

    public BarcodeScannerImpl(BarcodeScannerOptions options) {
        this.options = options;
    }

    /** A completed task whose result is the list of codes found. */
    public com.google.android.gms.tasks.TaskImpl process(InputImage image) {
        com.google.android.gms.tasks.TaskImpl task = new com.google.android.gms.tasks.TaskImpl();
        task.setResult(detect(image));
        return task;
    }

    @Override
    public List<Barcode> detect(InputImage image) {
        List<Barcode> codes = new ArrayList<>();
        Bitmap bitmap = image.bitmap;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        List<BarcodeFormat> formats = new ArrayList<>();
        for (BarcodeFormat format : BarcodeFormat.values()) {
            int mask = BarcodeSource.format(format);
            if (mask != 0 && (options.formats == 0 || (options.formats & mask) != 0)) {
                formats.add(format);
            }
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        // The picture as it is; only if nothing is found, inverted (a light code on dark), then on
        // a wider white margin (a linear code drawn close to the picture's edges).
        int margin = width / 4;
        int[] wide = new int[(width + 2 * margin) * height];
        Arrays.fill(wide, Color.WHITE);
        for (int y = 0; y < height; y++) {
            System.arraycopy(pixels, y * width, wide, y * (width + 2 * margin) + margin, width);
        }
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        for (LuminanceSource candidate : new LuminanceSource[]{source, source.invert(),
                new RGBLuminanceSource(width + 2 * margin, height, wide)}) {
            try {
                Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(candidate)), hints);
                codes.add(new Barcode(new BarcodeSource(result)));
                return codes;
            } catch (ReaderException notFound) {
                // next candidate
            }
        }
        return codes;
    }

    @Override
    public void close() {
    }
}
