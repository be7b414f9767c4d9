// Stand-in for ML Kit's InputImage under its shrunk name: a bitmap, c width, d height.
package n4;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class a_2 {
    public final Bitmap a;
    public final int c;
    public final int d;

    public a_2(Bitmap bitmap) {
        this.a = bitmap;
        this.c = bitmap.getWidth();
        this.d = bitmap.getHeight();
    }

    /** fromFilePath: the image the content URI names. */
    public static a_2 fromUri(Context context, Uri uri) throws IOException {
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("Could not decode image: " + uri);
        }
        return new a_2(bitmap);
    }
}
