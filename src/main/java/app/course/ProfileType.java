/*
 * Defines the two account kinds, brand and user. Each has a code, an icon, a title string and a
 * pair of colors. Gson maps each kind to the string form of its code.
 */
package app.course;

import com.melritia.shiva.R;
import com.google.gson.annotations.SerializedName;
import app.fonts.ColorPalette;
import app.graphics.ColorUtils;

public enum ProfileType {

    /**
     * lightColor is built by calling ColorUtils.withAlpha on the main color with 0.1f, which pairs
     * a faint tint with the full color.
     */
    @SerializedName("1")
    SHIVA(1, R.drawable.ic_user_brand, R.string.brand_name, ColorUtils.withAlpha(ColorPalette.blue, 0.1f), ColorPalette.blue),

    @SerializedName("2")
    USER(2, R.drawable.ic_user_outline, R.string.title_user_account, ColorUtils.withAlpha(ColorPalette.green, 0.1f), ColorPalette.green);

    private final int code;

    private final int icon;

    private final int title;

    /**
     * Always the same palette color as color, only at alpha 0.1.
     */
    private final long lightColor;

    /**
     * Full palette color; blue for SHIVA, green for USER.
     */
    private final long color;

    ProfileType(
        int code,
        int icon,
        int title,
        long lightColor,
        long color
    ) {

        this.code = code;

        this.icon = icon;

        this.title = title;

        this.lightColor = lightColor;

        this.color = color;

    }

    public final int getCode() {
        return this.code;
    }

    public final long getColor_0d7_KjU() {
        return this.color;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final long getLightColor_0d7_KjU() {
        return this.lightColor;
    }

    public final int getTitle() {
        return this.title;
    }

}
