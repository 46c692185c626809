package com.melritia.shiva.database.model;

import R8.a_2;

import com.google.gson.annotations.SerializedName;

import v2.J_2;

public enum LastLeitnerState {
    @SerializedName("0")
    NONE(0),
    @SerializedName("1")
    I_KNEW(1),
    @SerializedName("2")
    I_DONT_KNEW(2),
    ;

    private static final a_2 $ENTRIES = J_2.q0(values());
    private final int code;

    LastLeitnerState(int code) {
        this.code = code;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }
}
