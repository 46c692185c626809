package app.course;

import C7.b_2;
import app.fonts.ColorPalette;
import graphics.ColorUtils;

public enum AnswerChoice {

    /**
     * NONE uses ColorUtils.unspecified rather than a palette color.
     */
    @b_2("0")
    NONE(0, ColorUtils.unspecified),

    @b_2("1")
    I_KNEW(1, ColorPalette.knownAnswer),

    @b_2("2")
    I_DONT_KNEW(2, ColorPalette.unknownAnswer)

    ;

    private final int code;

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
