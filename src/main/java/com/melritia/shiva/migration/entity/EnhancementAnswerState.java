/*
 * Defines three answer states, each holding a string code that matches the name Gson uses when
 * reading or writing it as JSON.
 */
package com.melritia.shiva.migration.entity;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum EnhancementAnswerState {
    /**
     * Gson maps the JSON string "1" to this constant, so this annotation and the constructor
     * argument must stay equal for getCode to match the serialized value.
     */
    @SerializedName("1")
    NOT_ANSWERED("1"),

    @SerializedName("2")
    CORRECT("2"),

    @SerializedName("3")
    INCORRECT("3");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String code;

    EnhancementAnswerState(@NonNull String code) {
        this.code = code;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @NonNull
    public final String getCode() {
        return code;
    }
}
