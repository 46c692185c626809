// The answer-comparison helpers of app.shiva.core under the names app.speaking's files import.
package app.common

import app.shiva.core.forEachWord as eachWord
import app.shiva.core.normalizeText as normalized

fun normalizeText(text: String?): String = text.normalized()

fun forEachWord(text: String, action: (word: String, offset: Int) -> Unit) = text.eachWord(action)
