/*
 * One class fills two composable slots, chosen by kind. The first constructor fills only the top
 * bar's states and takes kind from its caller. The second fixes kind at 0 and fills only the
 * list's states. Every state a constructor leaves out is null, and invoke's branch dereferences
 * only the states of its own slot. invoke builds the chosen content and runs it in the given
 * composer.
 */
package screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController
import chat.ChatViewModel
import chatmodel.ChatItem
import chatmodel.ChatWord
import course.Course

/**
 * Missing from the tree, written from its two uses in AppHelpers.ChatScreen's scaffold: kind 8 is the top bar (the title,
 * the selected word under it, back), the other the content (the words of the chat, the current line's selected word in
 * bold, in the screen's list state; a progress indicator while loading).
 */
class ScreenSection private constructor(
    private val kind: Int,
    private val navController: NavController,
    private val chatViewModel: ChatViewModel,
    private val title: State<String>?,
    private val selectedWord: State<ChatWord?>?,
    private val lazyListState: LazyListState?,
    private val currentItem: State<ChatItem>?,
    private val words: State<List<ChatWord>?>?,
    private val loading: State<Boolean>?,
) : (Composer, Int) -> Unit {
    /**
     * course and autoPlay are accepted but not kept. The list states stay null, so an instance
     * built here has to be given kind 8.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        navController: NavController, chatViewModel: ChatViewModel, course: State<Course?>, title: State<String>,
        autoPlay: State<Boolean>, selectedWord: State<ChatWord?>, kind: Int
    ) : this(kind, navController, chatViewModel, title, selectedWord, null, null, null, null)

    /**
     * With kind 0, invoke takes the list branch; title and selectedWord stay null.
     */
    constructor(
        lazyListState: LazyListState, currentItem: State<ChatItem>, chatViewModel: ChatViewModel, words: State<List<ChatWord>?>,
        loading: State<Boolean>, navController: NavController
    ) : this(0, navController, chatViewModel, null, null, lazyListState, currentItem, words, loading)

    /**
     * changed is not read; the content always runs with 0.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = if (kind == 8) {
            {
                TopAppBar(
                    title = {
                        Column {
                            // Reading the State values inside the title makes the bar recompose
                            // when the title or the selected word changes.
                            Text(title!!.value)
                            // A null selected word leaves out the second line.
                            selectedWord!!.value?.let { Text(it.text) }
                        }
                    },
                    navigationIcon = {
                        IconButton(onClick = { navController.popBackStack() }) { Icon(Icons.Filled.ArrowBack, null) }
                    },
                )
            }
        } else {
            {
                // While loading is true, only the spinner is composed; the list and its words are
                // not.
                if (loading!!.value) {
                    CircularProgressIndicator()
                } else {
                    // The key is read once per composition. For example, with key 3 only the word
                    // whose key is 3 is bold.
                    val selectedKey = currentItem!!.value.selectedWordKey
                    LazyColumn(state = lazyListState!!) {
                        // A null word list shows as an empty list, not as the spinner.
                        items(words!!.value.orEmpty()) { word ->
                            Text(word.text, fontWeight = if (word.key == selectedKey) FontWeight.Bold else null)
                        }
                    }
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
