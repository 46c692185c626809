/*
 * Aliases model.DownloadStatus as status.DownloadStatus; both names denote one type.
 */
package status

typealias DownloadStatus = model.DownloadStatus
