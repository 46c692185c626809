package app.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.chat.model.ChatItemType
import app.chat.state.ChatItemId
import app.chat.state.ShowingChatContent
import app.course.ChatContent
import java.io.File
import java.lang.ref.WeakReference
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The AI reply row of a chat content; [isAiTyping] shows it as still being written. */
fun ChatContent.toShowingChatContent(isAiTyping: Boolean) = ShowingChatContent(
    ChatItemId(id, content_id), ChatItemType.AI, ai, hintActivated = hintActivated, translateActivated = aiTranslateActivated,
    translate = ai_translate, voicePath = voice_path, hint = hint, isAiTyping = isAiTyping, state = state,
)

/** Closes the soft keyboard of the activity [context] is, if any. */
fun hideKeyboard(context: Context) {
    val view = (context as? Activity)?.currentFocus ?: return
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

/** Downloads a chat voice into the cache folder "voices"; the file's path, or the failure. */
suspend fun downloadVoice(context: Context, url: String): Result<String> = withContext(Dispatchers.IO) {
    runCatching {
        val file = File(File(context.cacheDir, "voices").apply { mkdirs() }, url.substringAfterLast('/'))
        URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        file.path
    }
}

/** Runs [block] with the weakly held context while it is still there. */
suspend fun runWithContext(contextRef: WeakReference<Context>, block: suspend (Context) -> Unit) {
    contextRef.get()?.let { block(it) }
}
