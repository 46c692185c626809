package com.melritia.shiva.database.model;

import R8.a_2;

import v2.J_2;

/**
 * These constants carry no code, so only their names and declaration order identify them.
 * Inserting a constant shifts the ordinals of those after it.
 */
public enum MessageButtonAction {
    DISMISS,
    REQUEST_NOTIFICATION_PERMISSION,
    GO_TO_UPDATE,
    OPEN_USER_ACCOUNT,
    OPEN_LEARNING_CHAIN;

    private static final a_2 $ENTRIES = J_2.q0(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
