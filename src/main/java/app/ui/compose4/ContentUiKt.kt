// Bridge to kotlin.ResultKt.throwOnFailure (throwIfFailure).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose4

object ContentUiKt {
    @JvmStatic
    fun throwIfFailure(result: Any?) = Result<Any?>(result).throwOnFailure()

    /** The text as a plain label in modifier (lowered form). */
    @JvmStatic
    fun textLabel(changed: Int, composer: androidx.compose.runtime.Composer, text: String, modifier: androidx.compose.ui.Modifier) {
        val content: @androidx.compose.runtime.Composable () -> Unit = { androidx.compose.material.Text(text, modifier) }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed and 1)
    }
}
