/*
 * Gives app.speaking.SpeakingSentence a name inside the speaking package; the same type.
 */
package speaking

typealias SpeakingSentence = app.speaking.SpeakingSentence
