/*
 * Wraps a bound function reference as a verb-form click callback. It launches selectVerbForm in
 * viewModelScope, so the click returns at once and the work is cancelled with the view model.
 */
package app.content.ui

import androidx.lifecycle.viewModelScope
import com.melritia.shiva.model.content.Word
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlinx.coroutines.launch

class VerbFormClickHandler(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags),
    (Word.VerbForm) -> Any? {
    override fun invoke(verbForm: Word.VerbForm) {
        val viewModel = receiver as WordDetailViewModel
        viewModel.viewModelScope.launch { viewModel.selectVerbForm(verbForm) }
    }
}
