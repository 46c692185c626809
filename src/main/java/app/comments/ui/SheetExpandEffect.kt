/*
 * A suspend effect that moves a bottom sheet, with `kind` choosing the behaviour. With 0 it clears
 * `expanded` and collapses the sheet. Any other value sets the sheet from the current dictation
 * word.
 */
package app.comments.ui

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState
import app.dictation.DictationWordState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class SheetExpandEffect(
    private val holder: BottomSheetScaffoldState,
    private val expanded: MutableState<Any?>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // The flag is cleared before collapse suspends, so readers already see false while
                // the sheet animates.
                expanded.value = false
                holder.bottomSheetState.collapse()
            }

            else -> {
                val word = expanded.value as DictationWordState?
                if (word != null) {
                    // Ordinals 0 and 1 expand the sheet, skipping the call if it is already
                    // expanded. Any other state, or a null word, collapses it.
                    when (word.challengeState.ordinal) {
                        0, 1 -> {
                            if (holder.bottomSheetState.currentValue != BottomSheetValue.Expanded) {
                                holder.bottomSheetState.expand()
                            }
                        }
                        else -> holder.bottomSheetState.collapse()
                    }
                } else {
                    holder.bottomSheetState.collapse()
                }
            }
        }
    }
}
