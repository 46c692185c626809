/*
 * Copies a Dictation's download flags into a DownloadableItem, and resets its downloading and
 * updating flags from its file path in place.
 */
package com.melritia.shiva.database.model;

import app.lesson.state.DownloadableItem;

import g7.t_2;

public final class DictationKt {
    public static final DownloadableItem downloadableItem(Dictation dictation) {
        t_2.p0("<this>", dictation);
        return new DownloadableItem(dictation.getDownloading(), dictation.getUpdating(), dictation.getDownloaded(), dictation.getUpdateRequired(), dictation.getDownloadState());
    }

    public static final Dictation refreshDownloadState(Dictation dictation) {
        t_2.p0("<this>", dictation);
        boolean updating = false;
        // A null path clears both flags, an empty path sets downloading only, and a non-empty path
        // such as "a.mp3" sets updating only.
        dictation.setDownloading(dictation.getFilePath() != null && dictation.getFilePath().length() == 0);
        if (dictation.getFilePath() != null && dictation.getFilePath().length() > 0) {
            updating = true;
        }
        dictation.setUpdating(updating);
        return dictation;
    }
}
