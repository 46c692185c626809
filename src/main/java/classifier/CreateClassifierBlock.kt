// Merged lambda (written from its caller, WorkerCoroutine kind 14): kind 5 creates a new text classification session
// for the holder's selection (the app's package, an edit-text or text-view widget by the selected text's type) on the
// holder's coroutine context, and keeps it as the holder's current session.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package classifier

import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl
import androidx.compose.foundation.text.selection.SelectedTextType
import app.work.classifierContext
import app.work.context
import app.work.selectedTextType
import app.work.textClassifier
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class CreateClassifierBlock(
    private val holder: PlatformSelectionBehaviorsImpl,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> TextClassifier? {
    override suspend fun invoke(scope: CoroutineScope): TextClassifier? = withContext(holder.classifierContext) {
        val context = holder.context
        val widget = if (holder.selectedTextType == SelectedTextType.EditableText) TextClassifier.WIDGET_TYPE_EDITTEXT
        else TextClassifier.WIDGET_TYPE_TEXTVIEW
        val manager = context.getSystemService(TextClassificationManager::class.java)
        manager?.createTextClassificationSession(TextClassificationContext.Builder(context.packageName, widget).build())
            ?.also { holder.textClassifier = it }
    }
}
