package com.melritia.shiva.database.model;

import K6.h_2;

import K8.q_2;

import g7.t_2;

import l.F_2;

public final class CourseKt {
    /**
     * Builds the course's string id by passing the prefix "c" and the course id to F_2.u.
     */
    public static final String stringId(Course course) {
        t_2.p0("<this>", course);
        return F_2.u("c", course.getCourseId());
    }

    /**
     * The order of the checks decides which state wins. Downloading beats updating, updating beats
     * a required update, and any of these beats the not-downloaded state. Only a fully downloaded
     * course falls through to its course state.
     */
    public static final h_2 itemState(Course course) {
        t_2.p0("<this>", course);
        if (course.getDownloading()) {
            return h_2.DOWNLOADING;
        } else if (course.getUpdating()) {
            return h_2.DOWNLOADING_UPDATE;
        } else if (course.getUpdateRequired()) {
            return h_2.REQUIRE_UPDATE;
        } else if (!course.getDownloaded()) {
            return h_2.NOT_DOWNLOADED;
        } else {
            // The course state is mapped by ordinal, so reordering that enum's constants changes
            // the result here. Any ordinal other than 0, 1 or 2 throws q_2.
            int stateOrdinal = course.getCourseState().ordinal();
            if (stateOrdinal == 0) {
                return h_2.LOCKED;
            } else if (stateOrdinal == 1) {
                return h_2.IN_PROGRESS;
            } else if (stateOrdinal == 2) {
                return h_2.FINISHED;
            } else {
                throw new q_2(0);
            }
        }
    }
}
