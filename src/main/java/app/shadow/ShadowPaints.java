/*
 * Bundles the path, paints, colors and gradient arrays for drawing a shadow, created once per
 * instance; only the stroke and fill colors and the blur paint's dither flag and fill style are
 * set here.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import colors.ColorHelper;

public final class ShadowPaints {
    public final int ambientColor;
    public final Path path;
    public final Paint spotPaint;
    public final Paint blurPaint;
    public final Paint strokePaint;
    public final Paint fillPaint;
    public final int softColor;
    public final int clearColor;



    public ShadowPaints() {
        path = new Path();
        fillPaint = new Paint();
        strokePaint = new Paint();
        // Black at alpha 68, 20 and 0 through ColorHelper.withAlpha; ambientColor also becomes the
        // stroke color.
        ambientColor = ColorHelper.withAlpha(Color.BLACK, 68);
        softColor = ColorHelper.withAlpha(Color.BLACK, 20);
        clearColor = ColorHelper.withAlpha(Color.BLACK, 0);
        strokePaint.setColor(ambientColor);
        fillPaint.setColor(Color.TRANSPARENT);

        blurPaint = new Paint(Paint.DITHER_FLAG);
        blurPaint.setStyle(Paint.Style.FILL);
        // Copy of blurPaint, so it starts with the same dither flag and fill style.
        spotPaint = new Paint(blurPaint);
    }

    public static final float[] ambientStops = {0.0f, 0.5f, 1.0f};
    public static final float[] spotStops = {0.0f, 0.0f, 0.5f, 1.0f};
    /**
     * Static and shared by all instances; the lengths match ambientStops and spotStops, and every
     * entry starts at zero.
     */
    public static final int[] ambientColors = new int[3];
    public static final int[] spotColors = new int[4];
}
