// Bridge to kotlin.ResultKt.throwOnFailure (V) and kotlin.collections.SetsKt.setOf (T); z is an app composable R8 merged
// here (app.chat2.ChatScreen's confirm dialog; j app.database.actions.ComposeContentLambda's question and answer row).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ed

object k_2 {
    @JvmStatic
    fun V(result: Any?) = Result<Any?>(result).throwOnFailure()

    @JvmStatic
    fun <T> T(element: T): Set<T> = setOf(element)

    /** Written from its caller (app.chat2.ChatScreen, lowered): the chat's confirm dialog, a confirm and a dismiss button. */
    @JvmStatic
    fun z(onConfirm: () -> Unit, onDismiss: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = {
                    androidx.compose.material3.TextButton(onConfirm) {
                        androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.melritia.shiva.R.string.confirm_text_440))
                    }
                },
                dismissButton = {
                    androidx.compose.material3.TextButton(onDismiss) {
                        androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.melritia.shiva.R.string.dismiss_text_39b))
                    }
                },
            )
        }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    /** Written from its caller (app.database.actions.ComposeContentLambda kind 1, lowered): a numbered question over its answer. */
    @JvmStatic
    fun j(question: String, answer: String, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.layout.Column {
                androidx.compose.material3.Text(question, style = androidx.compose.material3.MaterialTheme.typography.titleSmall)
                androidx.compose.material3.Text(answer)
            }
        }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
