/*
 * One function-reference class serves many no-argument actions: its id picks the branch that
 * invoke runs against the stored receiver. The receivers are the speaking view model, two story
 * view models and a Compose focus manager. Every branch casts the receiver, so each id must come
 * with a receiver of the matching type or invoke throws ClassCastException.
 */
package app.speaking

import app.model.CourseItemType
import app.story.StoryViewModel
import app.story2.StoryViewModel as StoryViewModel2
import app.util.getDownloadUrl
import app.work.privateMethod
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update

class SpeakingFunctionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val id: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        when (id) {
            // Clearing the spoken word also removes the blue highlight from the sentence items.
            0 -> {
                (receiver as SpeakingViewModel).mutableSpokenWord.update { null }
                return Unit
            }

            1 -> {
                // compose ui's FocusInvalidationManager.invalidateNodes (library-internal; the inlined copy: SpeakingFunctionAdapterLibraryCopies.kt)
                privateMethod(Class.forName("androidx.compose.ui.focus.FocusInvalidationManager"), "invalidateNodes").invoke(receiver)
                return Unit
            }

            // A foundation function reference not identified (SpeakingFunctionAdapterLibraryCopies.kt); the app makes no kind 2.
            2 -> throw UnsupportedOperationException("library kind 2")

            3 -> {
                // The challenge audio plays only while the context reference is still held.
                val viewModel = receiver as StoryViewModel
                val context = viewModel.contextRef.get()
                if (context != null) {
                    val url = viewModel.challenge.value.file_name.getDownloadUrl(context, CourseItemType.STORY)
                    viewModel.playAudio(url!!, null)
                }
                return Unit
            }

            4 -> {
                (receiver as StoryViewModel).attemptCount.update { it + 1 }
                return Unit
            }

            5 -> {
                (receiver as StoryViewModel2).uiState.message.update { null }
                return Unit
            }

            else -> {
                (receiver as StoryViewModel2).visible.update { false }
                return Unit
            }
        }
    }
}
