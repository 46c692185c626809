package download

/** The download progress of a content record under the name the entity copies use. */
typealias DownloadState = DownloadingFileState
