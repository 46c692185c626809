package app.levels

// The pronunciation strictness setting under the package the speech settings reader imports it from.
typealias Difficulty = com.melritia.shiva.speech.enums.PronunceDifficulty
