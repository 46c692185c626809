package enhancement

/** The download error the enhancement screen shows: AdmDownloadManager.statusFlow's ErrorInfo (as in EducationScreenState). */
typealias DownloadException = app.ui.screens.ErrorInfo
