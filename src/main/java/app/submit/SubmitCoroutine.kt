/*
 * Validates a word and its definition, stores them, clears both word fields and then calls onDone,
 * or passes an error string resource to onErr.
 */
package app.submit

import app.coroutines.RangeUtils
import app.di.ContextLambda
import app.ui6.ScopeLauncher
import java.util.Locale

suspend fun submitCoroutine(
    code: Int,
    vm: ProgressRepository,
    onErr: ContextLambda,
    onDone: ScopeLauncher
) {
    when (code) {
        0 -> {
            // Trim and collapse runs of spaces into one
            val cleanFirst = vm.firstField.state.value.trim().replace(Regex(" +"), " ")
            val cleanSecond = vm.secondField.state.value.trim().replace(Regex(" +"), " ")
            val kotlinLocale = Locale.ROOT

            // Locale.ROOT keeps lowercasing the same on every device locale, so "  Hello   World "
            // becomes "hello world".
            val formattedFirst = cleanFirst.lowercase(kotlinLocale)
            val formattedSecond = cleanSecond.lowercase(kotlinLocale)

            // Checks run in order, so an empty first word is reported even when the definition is
            // also empty.
            val errorRes = when {
                formattedFirst.isEmpty() -> R.string.error_first_word_empty
                formattedSecond.isEmpty() -> R.string.error_definition_empty
                vm.existingWords.contains(formattedFirst) -> R.string.error_duplicate_word
                else -> null
            }

            if (errorRes == null) {
                vm.repository.addUserWord(formattedFirst, formattedSecond)

                // Retries until compareAndSet succeeds, so the field ends empty even if another
                // write lands between read and set.
                do {
                    val currentFirst = vm.firstWord.value
                } while (!vm.firstWord.compareAndSet(currentFirst, ""))

                do {
                    val currentSecond = vm.secondWord.value
                } while (!vm.secondWord.compareAndSet(currentSecond, ""))

                onDone.invoke()
            } else {
                onErr.invoke(errorRes)
            }
        }
        else -> RangeUtils.awaitProperty({
            submitCoroutine(0, vm, onErr, onDone)
        }, vm::saveJob)
    }
}
