/*
 * Lookup table from DownloadStatus ordinals to case numbers 1 to 8, as a Java switch over the enum
 * reads it. The order is UNDEFINED, PENDING, QUEUED, RUNNING, PAUSED, COMPLETED, FAILED, CANCELED.
 * Each store has its own try, so a constant missing at run time leaves only its slot at 0.
 */
package app.data;

import app.course.DownloadStatus;

public abstract class WorkStateSwitchMap {
    public static final int[] $SwitchMap$app$course$DownloadStatus;

    static {
        // Sized from values(); 0 marks a slot with no case, which sends a switch to its default.
        int[] ordinals = new int[DownloadStatus.values().length];
        try {
            ordinals[DownloadStatus.UNDEFINED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[DownloadStatus.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[DownloadStatus.QUEUED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[DownloadStatus.RUNNING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[DownloadStatus.PAUSED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[DownloadStatus.COMPLETED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[DownloadStatus.FAILED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[DownloadStatus.CANCELED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$course$DownloadStatus = ordinals;
    }
}
