/*
 * Derives display values from a Course: a "c"-prefixed string id, and one DownloadStatus chosen
 * from its download flags and course state.
 */
package com.melritia.shiva.database.model;

import model.DownloadStatus;

import K8.q_2;

import g7.t_2;


public final class CourseKt {
    public static final String stringId(Course course) {
        t_2.p0("<this>", course);
        return "c" + course.getCourseId();
    }

    public static final DownloadStatus itemState(Course course) {
        t_2.p0("<this>", course);
        // Checks run in priority order, so an active download outranks an update, and only
        // downloaded courses reach the state mapping; e.g. downloaded with updateRequired set
        // gives REQUIRE_UPDATE.
        if (course.getDownloading()) {
            return DownloadStatus.DOWNLOADING;
        } else if (course.getUpdating()) {
            return DownloadStatus.DOWNLOADING_UPDATE;
        } else if (course.getUpdateRequired()) {
            return DownloadStatus.REQUIRE_UPDATE;
        } else if (!course.getDownloaded()) {
            return DownloadStatus.NOT_DOWNLOADED;
        } else {
            // Maps by ordinal position: 0, 1 and 2 become LOCKED, IN_PROGRESS and FINISHED, so
            // reordering the state enum's constants changes the result, and any other ordinal
            // throws.
            int stateOrdinal = course.getCourseState().ordinal();
            if (stateOrdinal == 0) {
                return DownloadStatus.LOCKED;
            } else if (stateOrdinal == 1) {
                return DownloadStatus.IN_PROGRESS;
            } else if (stateOrdinal == 2) {
                return DownloadStatus.FINISHED;
            } else {
                throw new q_2();
            }
        }
    }
}
