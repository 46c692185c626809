/*
 * Names the speech pronunciation difficulty that DifficultyUpdate writes into settings.
 */
package app.difficulty

typealias Difficulty = com.melritia.shiva.speech.enums.PronunceDifficulty
