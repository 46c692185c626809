/*
 * Names ExtractionState as DownloadState here, the same type as ExtractionState.kt's alias.
 */
package app.download

typealias DownloadState = app.content.model.ExtractionState
