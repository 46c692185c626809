/*
 * Calls the speech module's PronunceDifficulty type Difficulty within this package, unchanged.
 */
package speech

typealias Difficulty = com.melritia.shiva.speech.enums.PronunceDifficulty
