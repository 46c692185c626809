package com.melritia.shiva.database.model;

import R8.a_2;

import v2.J_2;

/**
 * Each code equals ordinal plus one.
 */
public enum SectionType {
    COURSE(1),
    EXERCISE(2),
    ;

    private static final a_2 $ENTRIES = J_2.q0(values());
    private final int code;

    SectionType(int code) {
        this.code = code;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }
}
