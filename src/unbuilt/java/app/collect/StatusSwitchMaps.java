/*
 * Builds lookup tables that map enum ordinals of DownloadStatus and learning_segment to case
 * numbers for switches. Each store sits in its own try, so a NoSuchFieldError leaves that one slot
 * 0 while the others are still set.
 */
package app.collect;

import app.content.DownloadStatus;

public abstract class StatusSwitchMaps {

    public static final int[] $SwitchMap$app$content$DownloadStatus;

    static {
        int[] statusMap = new int[DownloadStatus.values().length];
        try {
            // Slots are written by fixed index, not by ordinal, and the case numbers do not follow
            // slot order. After slots 0 and 1, slot 5 gets 3, then slots 2, 3 and 4 get 4, 5 and
            // 6, and slot 6 gets 7.
            statusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DownloadStatus status = DownloadStatus.LOCKED;
            statusMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DownloadStatus status = DownloadStatus.LOCKED;
            statusMap[5] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            DownloadStatus status = DownloadStatus.LOCKED;
            statusMap[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            DownloadStatus status = DownloadStatus.LOCKED;
            statusMap[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            DownloadStatus status = DownloadStatus.LOCKED;
            statusMap[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            DownloadStatus status = DownloadStatus.LOCKED;
            statusMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$content$DownloadStatus = statusMap;
        // The segment table is filled the same way, giving slots 0 to 2 the cases 1 to 3.
        int[] segmentMap = new int[learning_segment.values().length];
        try {
            segmentMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            learning_segment segment = learning_segment.SHOW_DOWNLOAD_ICON;
            segmentMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            learning_segment segment = learning_segment.SHOW_DOWNLOAD_ICON;
            segmentMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
