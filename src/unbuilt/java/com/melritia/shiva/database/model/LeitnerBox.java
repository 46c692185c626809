package com.melritia.shiva.database.model;

import R8.a_2;

import com.google.gson.annotations.SerializedName;

import com.melritia.shiva.R;

import v2.J_2;

/**
 * Constructor order is code, restDays, icon, boxDesc. For example, FOURTH has code 4 and restDays
 * 7.
 */
public enum LeitnerBox {
    @SerializedName("1")
    FIRST(1, 0, R.drawable.bg_leitner_circle_one, R.string.first_leitner_box_desc),
    @SerializedName("2")
    SECOND(2, 1, R.drawable.bg_leitner_circle_second, R.string.second_leitner_box_desc),
    @SerializedName("3")
    THIRD(3, 3, R.drawable.bg_leitner_circle_third, R.string.third_leitner_box_desc),
    @SerializedName("4")
    FOURTH(4, 7, R.drawable.bg_leitner_circle_fourth, R.string.fourth_leitner_box_desc),
    @SerializedName("5")
    FIFTH(5, 14, R.drawable.bg_leitner_circle_fifth, R.string.fifth_leitner_box_desc),
    /**
     * LEARNT is the only box with a negative code. Like FIRST, it has 0 rest days.
     */
    @SerializedName("-1")
    LEARNT(-1, 0, R.drawable.bg_leitner_circle_learnt, R.string.ready_leitner_box_desc),
    ;

    private static final a_2 $ENTRIES = J_2.q0(values());
    private final int boxDesc;
    private final int code;
    private final int icon;
    private final int restDays;

    LeitnerBox(int code, int restDays, int icon, int boxDesc) {
        this.code = code;
        this.restDays = restDays;
        this.icon = icon;
        this.boxDesc = boxDesc;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final int getBoxDesc() {
        return this.boxDesc;
    }

    public final int getCode() {
        return this.code;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getRestDays() {
        return this.restDays;
    }
}
