/*
 * Pairs each answer choice with a numeric code and a display color. Gson reads and writes each
 * constant as the string form of its code, so "2" maps to I_DONT_KNEW.
 */
package app.course;

import com.google.gson.annotations.SerializedName;
import app.fonts.ColorPalette;
import graphics.ColorUtils;

public enum AnswerChoice {

    @SerializedName("0")
    NONE(0, ColorUtils.unspecified),

    @SerializedName("1")
    I_KNEW(1, ColorPalette.green),

    @SerializedName("2")
    I_DONT_KNEW(2, ColorPalette.red)

    ;

    private final int code;

    /**
     * Color value taken from the palette, or ColorUtils.unspecified for NONE.
     */
    private final long color;

    AnswerChoice(
        int code,
        long color
    ) {

        this.code = code;

        this.color = color;

    }

    public final int getCode() {

        return this.code;

    }

    public final long getColor_0d7_KjU() {

        return this.color;

    }

}
