package app.download

/** Steps of the offline speech model download (DownloadOfflineModelUiState, DownloadStateUpdater, DownloadStateLambda). */
enum class DownloadOfflineModelState { DOWNLOADING, ENGINE_DOWNLOADED, ENGINE_PREPARED }
