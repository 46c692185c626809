package com.melritia.shiva.database.model;

import R8.a_2;

import com.google.gson.annotations.SerializedName;

import v2.J_2;

/**
 * Each code equals ordinal plus one; for example, FINISHED has ordinal 2 and code 3.
 */
public enum ProgressState {
    @SerializedName("1")
    LOCKED(1),
    @SerializedName("2")
    IN_PROGRESS(2),
    @SerializedName("3")
    FINISHED(3),
    ;

    private static final a_2 $ENTRIES = J_2.q0(values());
    private final int code;

    ProgressState(int code) {
        this.code = code;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }
}
