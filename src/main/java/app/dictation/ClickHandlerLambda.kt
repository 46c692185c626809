/*
 * Serves as one zero-argument click handler whose behaviour is picked by an integer kind, with two
 * captured values cast to the types that kind expects. Most kinds forward a value to a callback,
 * start a coroutine in a view model or scope, or navigate. Kinds 9 to 11 work on Compose node
 * internals through reflection. Every branch returns Unit except kind 11, which returns a computed
 * width.
 */
package app.dictation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.node.requireDensity
import androidx.lifecycle.viewModelScope
import app.actions.DispatchingCallback
import app.chat.state.ShowingChatContent
import app.chat2.SpeechTask
import app.chat2.SpeechViewModel
import app.lesson.callbacks.SentenceCallback
import app.lesson.state.StorySentenceArrangeHolder
import androidx.navigation.NavController
import app.sound.SoundCallback
import app.speaking.PronunciationCoroutine
import app.speaking.SpeakingViewModel
import app.story.StoryViewModel
import app.ui.callbacks.ViewModelCallback
import app.ui.compose.SoundEffect
import app.ui.compose.SoundViewModel
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ReceiveChannel

internal class ClickHandlerLambda(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val callback = first as DispatchingCallback
                val buttonText = second as String
                callback.invoke(buttonText)
            }
            1 -> {
                val viewModel = first as SpeechViewModel
                val controller = second as NavController
                viewModel.reset()
                controller.navigate("speech_error_need_internet")
            }
            2 -> {
                val viewModel = first as SpeechViewModel
                val player = second as SoundViewModel
                // A new SpeechTask starts only when no job is stored, so repeated taps while one
                // runs don't start another. The sent sound still plays on every tap.
                if (viewModel.job == null) {
                    viewModel.job = viewModel.viewModelScope.launch(block = SpeechTask(viewModel, null, 4))
                }
                player.soundPlayer.play(SoundEffect.ARMAN_MSG_SENT)
            }
            3 -> {
                val viewModel = first as SpeechViewModel
                val dialogVisible = second as MutableState<Boolean>
                // This launch is neither stored in job nor awaited, so the dialog closes right
                // away, before the task has done anything.
                viewModel.viewModelScope.launch(block = SpeechTask(viewModel, null, 5))
                dialogVisible.value = false
            }
            4 -> {
                val callback = first as (ShowingChatContent) -> Unit
                val item = second as ShowingChatContent
                callback.invoke(item)
            }
            5 -> {
                val callback = first as DispatchingCallback
                val item = second as ShowingChatContent
                callback.invoke(item)
            }
            6 -> {
                (first as ReceiveChannel<Any?>).m(second)
            }
            7 -> {
                val coroutineScope = first as CoroutineScope
                val viewModel = second as SpeakingViewModel
                // The coroutine lives in the given scope, so it is cancelled with that scope and
                // not with the view model.
                coroutineScope.launch(block = PronunciationCoroutine(viewModel, null, 0))
            }
            8 -> {
                val viewModel = first as SpeakingViewModel
                val courseFinished = second as State<Boolean>
                // Nothing happens once the course is finished. Otherwise, with skipConfirmation
                // set, the current state value is only logged; without it, the value goes through
                // a SentenceCallback chained to a ViewModelCallback. A null state value does
                // nothing in either path.
                if (!courseFinished.value) {
                    val state = viewModel.uiState
                    if (viewModel.uiState2.value.skipConfirmation) {
                        val value = state.value
                        if (value != null) {
                            viewModel.eventLogger.log(value)
                        }
                    } else {
                        val onFinished = ViewModelCallback(viewModel, 3)
                        val onSentence = SentenceCallback(19, viewModel, onFinished)
                        val value = state.value
                        if (value != null) {
                            onSentence.invoke(value)
                        }
                    }
                }
            }
            9 -> {
                // Foundation's BackgroundNode outline step (the node class is private to the library: by reflection).
                val node = first
                val drawScope = second as androidx.compose.ui.graphics.drawscope.ContentDrawScope
                // getShape is looked up by name at run time, so a missing method throws
                // NoSuchMethodException instead of failing at compile time.
                val shape = node.javaClass.getMethod("getShape").invoke(node) as androidx.compose.ui.graphics.Shape
                // The outline is rebuilt for the current draw size and layout direction on each
                // call.
                app.work.privateField(node.javaClass, "tmpOutline").set(node, shape.createOutline(drawScope.size, drawScope.layoutDirection, drawScope))
            }
            // The result is written into the shared reference's element, which is how it reaches
            // the caller, since this branch returns Unit.
            10 -> {
                // Foundation's FocusableNode reading its pinnable container.
                (first as Ref.ObjectRef<Any?>).element = O0.f_2.i(second as androidx.compose.ui.node.CompositionLocalConsumerModifierNode, androidx.compose.ui.layout.LocalPinnableContainer)
            }
            11 -> {
                // Foundation's MarqueeModifierNode spacing (default fraction of the container); its widths are private.
                val state = second as androidx.compose.ui.node.DelegatableNode
                state.requireDensity()
                // The content width is read and dropped; only the container width feeds the
                // result.
                app.work.privateMethod(state.javaClass, "getContentWidth").invoke(state)
                val value = app.work.privateMethod(state.javaClass, "getContainerWidth").invoke(state) as Int
                // Returns a third of the container width, rounded: 300 gives 100, and 100 gives 33
                // (from 33.33).
                return (0.33333334f * value).roundToInt()
            }
            12 -> {
                val viewModel = first as StoryViewModel
                val soundViewModel = second as SoundViewModel
                val listener = SoundCallback(soundViewModel, 6)
                // The sound view model reaches the task only through the SoundCallback listener
                // built above.
                viewModel.viewModelScope.launch(block = SuspendTask(viewModel, listener, null, 11))
            }
            else -> {
                // Every kind above 12 also ends up here, so second must then be a
                // StorySentenceArrangeHolder or the cast throws.
                val callback = first as DispatchingCallback
                val holder = second as StorySentenceArrangeHolder
                callback.invoke(holder)
            }
        }
        return Unit
    }
}
