/*
 * Paint subclass whose variant field decides whether setAlpha and setTextLocales reach Paint
 * unchanged. Both constructors without a variant argument choose variant 0, and the mode
 * constructor also turns on anti-aliasing and installs a PorterDuffXfermode.
 */
package app.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import graphics.AlphaUtil;

public final class CompatPaint extends Paint {

    // 0: alpha goes through AlphaUtil.adjust and text locales are ignored; any other value keeps Paint's behaviour
    public final int variant;

    public CompatPaint(int flags, int variant) {
        super(flags);
        this.variant = variant;
    }

    public CompatPaint(PorterDuff.Mode mode) {
        super(Paint.ANTI_ALIAS_FLAG);
        this.variant = 0;
        setXfermode(new PorterDuffXfermode(mode));
    }

    public CompatPaint() {
        super();
        this.variant = 0;
    }

    @Override
    public void setAlpha(int alpha) {
        switch (variant) {
            case 0:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    super.setAlpha(AlphaUtil.adjust(alpha));
                } else {
                    final var prev = getColor();
                    // Below Android R, the alpha is written into the color instead: the low 24
                    // bits keep the RGB and the adjusted alpha is shifted into the top byte, so
                    // color 0xFF112233 with adjusted alpha 0x80 becomes 0x80112233.
                    setColor((prev & 0x00ffffff) | (AlphaUtil.adjust(alpha) << 24));
                }
                return;
            default:
                super.setAlpha(alpha);
                return;
        }
    }

    @Override
    public void setTextLocales(LocaleList locales) {
        switch (variant) {
            case 0:
                // Variant 0 drops the call, so the paint keeps whatever locales it already had.
                break;
            default:
                super.setTextLocales(locales);
                break;
        }
    }

    private final void applyLocales(LocaleList locales) {

    }

}
