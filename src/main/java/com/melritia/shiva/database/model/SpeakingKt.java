/*
 * Copies a Speaking's download flags into a DownloadableItem, and recomputes its downloading and
 * updating flags from its file path, changing and returning the same object.
 */
package com.melritia.shiva.database.model;

import app.lesson.state.DownloadableItem;

import g7.t_2;

public final class SpeakingKt {
    public static final DownloadableItem downloadableItem(Speaking speaking) {
        t_2.p0("<this>", speaking);
        return new DownloadableItem(speaking.getDownloading(), speaking.getUpdating(), speaking.getDownloaded(), speaking.getUpdateRequired(), speaking.getDownloadState());
    }

    public static final Speaking refreshDownloadState(Speaking speaking) {
        t_2.p0("<this>", speaking);
        boolean updating = false;
        // downloading is true only for an empty path and updating only for a non-empty one, while
        // a null path leaves both false.
        speaking.setDownloading(speaking.getFilePath() != null && speaking.getFilePath().length() == 0);
        if (speaking.getFilePath() != null && speaking.getFilePath().length() > 0) {
            updating = true;
        }
        speaking.setUpdating(updating);
        return speaking;
    }
}
