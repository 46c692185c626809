/*
 * Lets download-package code refer to download.Downloader without qualifying it.
 */
package app.download

typealias Downloader = download.Downloader
