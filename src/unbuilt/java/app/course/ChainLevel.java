package app.course;

import C7.b_2;
import app.fonts.ColorPalette;

public enum ChainLevel {

    @b_2("1")
    FIRST(1, 0, R.drawable.ic_green_flame, R.string.tip_chain_level_first, ColorPalette.chainFirst),

    @b_2("2")
    SECOND(2, 1, R.drawable.ic_yellow_flame, R.string.tip_chain_level_second, ColorPalette.chainSecond),

    @b_2("3")
    THIRD(3, 3, R.drawable.ic_orange_flame, R.string.tip_chain_level_third, ColorPalette.chainThird),

    @b_2("4")
    FOURTH(4, 7, R.drawable.ic_pink_flame, R.string.tip_chain_level_fourth, ColorPalette.chainFourth),

    @b_2("5")
    FIFTH(5, 14, R.drawable.ic_purple_flame, R.string.tip_chain_level_fifth, ColorPalette.chainFifth),

    /**
     * LEARNT sits outside the 1..5 sequence, with code -1 and zero rest days.
     */
    @b_2("-1")
    LEARNT(-1, 0, R.drawable.ic_flame, R.string.tip_chain_level_completed, ColorPalette.chainLearnt)

    ;

    private final int code;

    /**
     * Rest days for levels 1 to 5 are 0, 1, 3, 7 and 14.
     */
    private final int restDays;

    private final int icon;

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

        // The constructor's desc argument is stored here as boxDesc.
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
