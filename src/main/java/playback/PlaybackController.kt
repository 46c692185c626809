/*
 * Aliases the core PlaybackController into playback; both names refer to one type.
 */
package playback

typealias PlaybackController = app.shiva.core.PlaybackController
