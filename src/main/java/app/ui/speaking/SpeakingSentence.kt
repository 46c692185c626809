/*
 * Exposes the speaking package's sentence type under the ui speaking package.
 */
package app.ui.speaking

typealias SpeakingSentence = app.speaking.SpeakingSentence
