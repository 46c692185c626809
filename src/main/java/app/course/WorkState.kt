package app.course

/** The adm_task status under the name DbQueryAction reads it by. */
typealias WorkState = DownloadStatus
