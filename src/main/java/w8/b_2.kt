// Bridge: the downloading file's state under its R8 name (CourseComposables.isDownloading reads d = downloadStatus).
package w8

typealias b_2 = download.DownloadingFileState
