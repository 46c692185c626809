package chat

import androidx.lifecycle.ViewModel
import chatmodel.ChatItem
import chatmodel.ChatWord
import course.Course
import extraction.ExtractionState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Missing from the tree, written from its users (AppHelpers.ChatScreen and its parts): the course chat screen's state -
 * the course, the chat lines, title, selected word, progress, the current line, the content's extraction, the words and
 * translations, the translation/auto-play/loading flags, whether the "click on the word" dialog shows, and its events.
 */
class ChatViewModel : ViewModel() {
    val courseState = MutableStateFlow<Course?>(null)
    val chatState = MutableStateFlow<List<ChatItem>?>(null)
    val titleState = MutableStateFlow("")
    val selectedWordState = MutableStateFlow<ChatWord?>(null)
    val progressState = MutableStateFlow(0f)
    val currentItemState = MutableStateFlow(ChatItem())
    val extractionState = MutableStateFlow(ExtractionState.EXTRACTED)
    val wordsState = MutableStateFlow<List<ChatWord>?>(null)
    val translationsState = MutableStateFlow<List<String>?>(null)
    val showTranslationState = MutableStateFlow(false)
    val autoPlayState = MutableStateFlow(false)
    val loadingState = MutableStateFlow(false)
    val mustClickOnWordState = MutableStateFlow(false)
    val events = MutableSharedFlow<Any?>()

    /** Whether the screen shows the course's own colours (ThemeSyncTask keeps it in step with the theme). */
    val courseStyledState = MutableStateFlow(false)

    fun dismissMustClickOnWordDialog() {
        mustClickOnWordState.value = false
    }
}
