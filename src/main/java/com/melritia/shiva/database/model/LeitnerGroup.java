/*
 * Defines two Leitner groups, each with a code equal to its Gson name, an icon, a title resource,
 * and a light and a normal color taken from the ProfileType constant of the same name.
 */
package com.melritia.shiva.database.model;

import com.google.gson.annotations.SerializedName;

import com.melritia.shiva.R;

import app.course.ProfileType;

import v2.J_2;

public enum LeitnerGroup {
    /**
     * The colors are read from ProfileType once, while these constants are created, and kept as
     * long values; lightColor is passed before color.
     */
    @SerializedName("1")
    SHIVA(1, R.drawable.ic_shiva, R.string.shiva_leitner_group, ProfileType.SHIVA.getLightColor_0d7_KjU(), ProfileType.SHIVA.getColor_0d7_KjU()),
    @SerializedName("2")
    USER(2, R.drawable.ic_add, R.string.user_leitner_group, ProfileType.USER.getLightColor_0d7_KjU(), ProfileType.USER.getColor_0d7_KjU()),
    ;

    private static final R8.a_2 $ENTRIES = J_2.q0(values());
    private final long color;
    private final int code;
    private final int icon;
    private final long lightColor;
    private final int title;

    LeitnerGroup(int code, int icon, int title, long lightColor, long color) {
        this.code = code;
        this.icon = icon;
        this.title = title;
        this.lightColor = lightColor;
        this.color = color;
    }

    public static R8.a_2 getEntries() {
        return $ENTRIES;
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
