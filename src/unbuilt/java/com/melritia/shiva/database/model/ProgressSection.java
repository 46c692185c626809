package com.melritia.shiva.database.model;

import R8.a_2;

import com.google.gson.annotations.SerializedName;

import v2.J_2;

public enum ProgressSection {
    NONE(-1),
    @SerializedName("1")
    WORD(1),
    @SerializedName("3")
    GRAMMAR(3),
    @SerializedName("5")
    CONVERSATION(5),
    @SerializedName("7")
    LISTENING_SPEAKING(7),
    @SerializedName("9")
    QUIZ(9),
    @SerializedName("11")
    STORY(11),
    ;
    private static final a_2 $ENTRIES = J_2.q0(values());
    private final int code;

    ProgressSection(int code) {
        this.code = code;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }
}
