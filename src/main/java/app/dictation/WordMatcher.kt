/*
 * Checks one recognised word at a time against targetWords and appends to results, comparing
 * case-insensitively through Locale.ROOT lowercasing. In mode 0, a capitalised, annotated copy of
 * each matching word is added. In any other mode, unmatched words that are not stop words are
 * added as IncorrectPronouncedWord, and each matched target is consumed, so targetWords shrinks as
 * the caller feeds words in.
 */
package app.dictation
import w0.*

import app.speaking.IncorrectPronouncedWord
import app.pronunciation.stopWords
import app.strings.annotateRange
import app.strings.capitalizeFirst
import app.theme.AppColors
import java.util.Locale
import androidx.compose.ui.graphics.Color

class WordMatcher(
    val targetWords: ArrayList<String>,
    val results: ArrayList<Any?>,
    val mode: Int
) : Function2<String, Int, Unit> {

    override fun invoke(word: String, intValue: Int) {
        when (mode) {
            0 -> {

                // In this mode a non-matching word adds nothing, and targetWords is never changed.
                val lowerCaseWord = word.lowercase(Locale.ROOT)

                // اگر کلمه در لیست کلمات مورد نظر باشد، با رنگ متمایز علامت‌گذاری می‌شود
                if (lowerCaseWord in targetWords.map { it.lowercase(Locale.ROOT) })
                    this.results.add(
                        word.capitalizeFirst().annotateRange(
                            intValue,
                            AppColors.gray,
                            Color.e
                        )
                    )
            }

            else -> {

                // حذف لغات درست تلفظ شده

                val result = targetWords.none { it.lowercase(Locale.ROOT) == word.lowercase(Locale.ROOT) }
                        && word.lowercase(Locale.ROOT) !in stopWords

                // A stop word that is not in targetWords also reaches the else branch, where no
                // target matches and nothing is removed.
                if (result) {
                    this.results.add(
                        IncorrectPronouncedWord(word, intValue)
                    )
                } else {

                    //حذف کلمات درست تلفظ شعد از لیست کلمات مد نظر

                    targetWords.firstOrNull {
                        // Only the first case-insensitive match is removed. For targets [Cat,
                        // cat], the word CAT consumes Cat, a second CAT consumes cat, and a third
                        // CAT is recorded as incorrect.
                        it.lowercase(Locale.ROOT) == word.lowercase(
                            Locale.ROOT
                        )
                    }
                        ?.let { targetWords.indexOf(it) }
                        ?.takeIf { it >= 0 }
                        ?.let { targetWords.removeAt(it) }
                }
            }
        }
    }
}
