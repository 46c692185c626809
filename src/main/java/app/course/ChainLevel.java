/*
 * Describes the five levels of a learning chain plus a final LEARNT state. Each level carries a
 * code, a count of rest days, a flame icon, a tip string and a color. Gson maps each constant to
 * the string form of its code.
 */
package app.course;

import com.melritia.shiva.R;
import com.google.gson.annotations.SerializedName;
import app.fonts.ColorPalette;

public enum ChainLevel {

    @SerializedName("1")
    FIRST(1, 0, R.drawable.ic_green_flame, R.string.tip_chain_level_first, ColorPalette.green),

    @SerializedName("2")
    SECOND(2, 1, R.drawable.ic_yellow_flame, R.string.tip_chain_level_second, ColorPalette.amber),

    @SerializedName("3")
    THIRD(3, 3, R.drawable.ic_orange_flame, R.string.tip_chain_level_third, ColorPalette.orange),

    @SerializedName("4")
    FOURTH(4, 7, R.drawable.ic_pink_flame, R.string.tip_chain_level_fourth, ColorPalette.pink),

    @SerializedName("5")
    FIFTH(5, 14, R.drawable.ic_purple_flame, R.string.tip_chain_level_fifth, ColorPalette.blue),

    /**
     * LEARNT uses code -1 and zero rest days, so it sits outside the 1 to 5 sequence that the
     * other levels follow.
     */
    @SerializedName("-1")
    LEARNT(-1, 0, R.drawable.ic_flame, R.string.tip_chain_level_completed, ColorPalette.red)

    ;

    private final int code;

    /**
     * Grows from 0 to 1, 3, 7 and 14 days across FIRST to FIFTH.
     */
    private final int restDays;

    /**
     * Drawable resource id for the level's flame icon.
     */
    private final int icon;

    /**
     * String resource id for the level's tip, taken from the constructor's desc argument.
     */
    private final int boxDesc;

    private final long color;

    ChainLevel(
        int code,
        int restDays,
        int icon,
        int desc,
        long color
    ) {

        this.code = code;

        this.restDays = restDays;

        this.icon = icon;

        this.boxDesc = desc;

        this.color = color;

    }

    public final int getBoxDesc() {

        return this.boxDesc;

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

    public final int getRestDays() {

        return this.restDays;

    }

}
