/*
 * Shared paints and gradient tables for drawing a shadow in one base colour. The constructor calls
 * setShadowColor with black before anything else, so startColor, midColor, endColor and startPaint
 * are set before any caller reads them.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPaints {

    public static final int[] shadowColors = new int[3];
    public static final float[] shadowPositions = {0f, 0.5f, 1f};

    public static final int[] spotColors = new int[4];
    public static final float[] spotPositions = {0f, 0f, 0.5f, 1f};

    public final Path shadowPath = new Path();
    public final Paint transparentPaint = new Paint();
    public final Paint startPaint = new Paint();
    public final Paint fillPaint;
    public final Paint edgePaint;
    public int startColor;
    public int midColor;
    public int endColor;

    public ShadowPaints() {
        setShadowColor(Color.BLACK);

        transparentPaint.setColor(Color.TRANSPARENT);

        fillPaint = new Paint(Paint.DITHER_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        edgePaint = new Paint(fillPaint);
    }

    /**
     * Keeps the RGB of shadowColor and replaces only its alpha, with 68, 20 and 0 out of 255;
     * opaque black, for example, gives 0x44000000, 0x14000000 and 0x00000000.
     */
    public final void setShadowColor(int shadowColor) {
        startColor = ColorUtils.setAlphaComponent(shadowColor, 68);
        midColor = ColorUtils.setAlphaComponent(shadowColor, 20);
        endColor = ColorUtils.setAlphaComponent(shadowColor, 0);

        startPaint.setColor(startColor);
    }
}
