/*
 * Packs many UI callbacks into one invocable class: switchId picks a branch, and the two captured
 * values are cast to whatever that branch expects, so each id must be built with matching argument
 * types or invoke throws. Branches start coroutines on view model or repository scopes, fire
 * Android intents, navigate with a NavController, change Compose state, or just pass capturedB to
 * a function held in capturedA. Ids 18 and 26 return a value, and every other branch returns Unit.
 * The secondary constructor chains a dismissal with a further action under id 2.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.download

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.callback.CallbackAction
import app.assistant.AssistantController
import app.challenge.ui.ChallengeViewModel
import app.ui6.ToggleStateAction as StateAction
import app.context.ContextAction
import app.screens.DashboardViewModel
import app.screens.NavigationState
import app.data.RepositoryJob
import app.jobs.ContextTask
import app.nav.NavigationAction
import app.navoptions.NavOptionsAction
import app.practice.ChallengeState
import ui2.ProfileViewModel
import app.content.ui.SessionSummaryBuilder
import app.skills.Section
import enhancement.EnhancementSlider
import app.sync.RepositoryTask
import app.tasks.LaunchTask
import app.ui.common.sectionFallbackRoute
import app.ui.common.sectionRoute
import app.util.navigateAndPopUp
import app.util.showToast
import app.shiva.coroutines.ObtaNorViewModel
import app.worker.ViewModelJob
import com.melritia.shiva.R
import com.melritia.shiva.model.content.Challenge
import com.melritia.shiva.model.content.Word
import com.melritia.shiva.util.Support
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UiActionLambda(
    val switchId: Int,
    val capturedA: Any?,
    val capturedB: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        when (switchId) { 0 -> {
        val viewModel = capturedA as HomeViewModel
        val onCompletedOrDismissed = capturedB as () -> Unit
        // The callback is wrapped in a CallbackAction that is handed only to the LaunchTask for
        // ordinal 1.
        val onDone = CallbackAction(15, onCompletedOrDismissed)
        // This goes by the enum's position, so reordering that enum's constants changes which job
        // starts, and an ordinal above 3 throws NoWhenBranchMatchedException.
        when (viewModel.state.value.state.ordinal) {
                0 -> viewModel.viewModelScope.launch(block = ViewModelJob(viewModel, 2))
                1 -> viewModel.viewModelScope.launch(block = LaunchTask(viewModel, onDone, 9))
                2, 3 -> { /* No action */ }
                else -> throw NoWhenBranchMatchedException()
            }
        }
 1 -> {
                        val context = capturedA as Context
        val showSupportDialog = capturedB as MutableState<Boolean>

                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:05550000000"))
                // NEW_TASK lets the dial screen start from a Context that may not be an Activity,
                // where startActivity would otherwise throw.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                // The dialog is hidden only after startActivity returns; if no app handles
                // ACTION_DIAL, the exception propagates and the dialog stays open.
                showSupportDialog.value = false
                        }
 2 -> {
                                    val onDismissClick = capturedB as () -> Unit
                                    // Dismissal runs first, then the action passed as next to the
                                    // secondary constructor runs; its result is discarded and this
                                    // branch returns Unit.
                                    onDismissClick()
                                    (capturedA as UiActionLambda).invoke()
                                }
 // Ids 3, 10, 11, 12, 20, 23, 27, 28 and every unlisted id only forward capturedB to the function
 // in capturedA, and the cast on capturedB fixes the argument type.
 3 -> { (capturedA as (Challenge) -> Unit).invoke(capturedB as Challenge) }
 4 -> {
                        val viewModel = capturedA as ChallengeViewModel
                        val navController = capturedB as NavController

        // Ids 4, 13 and 25 share a pattern: an action wrapping the second captured value goes to a
        // LaunchTask started in the view model's viewModelScope.
        val navigationAction = NavigationAction(navController, 15)
        // The flag is set before launch, so it is already true when the coroutine starts.
        viewModel.isDialogOpen = true
        viewModel.viewModelScope.launch(block = LaunchTask(viewModel, navigationAction, 16))
                        }
 5 -> {
                                    val assistant = capturedA as AssistantController
                                val navController = capturedB as NavController
                            // The assistant is reset before the app moves to the no-internet error
                            // screen.
                            assistant.reset()
                            navController.navigate("speech_error_need_internet")
                            }
 6 -> {
                        val onValue = capturedA as (Any?) -> Unit
                        val action = capturedB as () -> Unit
                        // onValue always receives null before action runs.
                        onValue(null)
                        action()
                    }
 7 -> {
                        val viewModel = capturedA as ChallengeViewModel
                        val onDone = capturedB as () -> Unit

                // A counter that was never set starts at 1; otherwise it grows by one, so 2
                // becomes 3.
                viewModel.replayCounter.update { if (it == null) 1 else it + 1 }

            val player = viewModel.audioPlayer
            // Playback is stopped only if it is running, and onDone runs in both cases.
            if (player.isPlaying) {
                player.stop()
            }


            onDone()
                        }
 8 -> {
                        val viewModel = capturedA as ChallengeViewModel
                    val speechIsNotRelated = capturedB as MutableState<Any?>
                    speechIsNotRelated.value = null

            // The flag is cleared first, and then the current speech session is released if one
            // exists; with no session nothing more happens.
            viewModel.state.value.speechSession?.let { disposable ->

                disposable.release()
            }
                        }
 // This pops the back stack, then reports false to the caller's callback.
 9 -> {
                            (capturedA as NavController).popBackStack()
                            (capturedB as (Boolean) -> Unit).invoke(false)
                        }
 10 -> { (capturedA as (Support) -> Unit).invoke(capturedB as Support) }
 11 -> { (capturedA as (Word.Sentence) -> Unit).invoke(capturedB as Word.Sentence) }
 12 -> { (capturedA as (Word.VerbForm) -> Unit).invoke(capturedB as Word.VerbForm) }
 13 -> {
    val viewModel = capturedA as SessionSummaryBuilder
    val context = capturedB as Context
    val quoteAction = ContextAction(context, 9)
    viewModel.viewModelScope.launch(block = LaunchTask(viewModel, quoteAction, 19))
    }
 14 -> {
 val viewModel = capturedA as SessionSummaryBuilder
 val snackBarStatus = capturedB as MutableState<Boolean>
 val task = StateAction(snackBarStatus, 5)
 // When the context reference yields null, no task is launched and the snackbar state is left
 // unchanged.
 val context = viewModel.contextRef.get()
 if (context != null) {
     viewModel.viewModelScope.launch(block = ContextTask(viewModel, context, task, 17))
 }
                        }
 15 -> {
                                val navController = capturedA as NavController
                            val section = capturedB as Section
                            // Both routes are derived from the same Section: the section route is
                            // passed first and the fallback route second.
                            navController.navigateAndPopUp(
                                sectionRoute(section),
                                sectionFallbackRoute(section)
                            )
                            }
 16 -> {
                                    val viewModel = capturedA as ProfileViewModel
                            val navController = capturedB as NavController
                            val repository = viewModel.accountRepository
                            // Two repository jobs start, one on Main and one on IO; launch does
                            // not wait, so navigation to login_select happens at once, possibly
                            // before either job finishes.
                            repository.scope.launch(Dispatchers.Main, block = RepositoryTask(repository, 6))
                            repository.scope.launch(Dispatchers.IO, block = RepositoryJob(repository, 0))
                            navController.navigate("login_select", NavOptionsAction(navController, 14))
                            }
 17 -> {
                                    (capturedA as MutableState<Boolean>).value = false
                                    (capturedB as MutableState<Boolean>).value = true
                                }
 // Compose's own stack trace for capturedB: the frames of the group or slot of the composition that holds it
 // (the runtime's ComposerImpl.stackTraceForValue, of which this kind is a copy); empty when there is none.
 18 -> {
                                val composer = capturedA as androidx.compose.runtime.ComposerImpl
                                return composer.stackTraceForValue(capturedB)?.frames ?: emptyList<Any?>()
                            }
 19 -> {
                                    val viewModel = capturedA as DashboardViewModel
            // The popup is marked as shown and the cookie check is turned off in uiState before
            // navigation to the popup route.
            viewModel.couponPopupShown = true
            viewModel.uiState.update { it.copy(shouldCheckCookie = false) }
            (capturedB as NavController).navigate("cuppon_popup")
                                }
 20 -> { (capturedA as (NavigationState) -> Unit).invoke(capturedB as NavigationState) }
 21 -> {
                        val item = capturedA as EnhancementSlider
                        val navController = capturedB as NavController
                        // The first non-null of speaking, story and dictation picks the route: a
                        // null speaking with story_id 7 gives story_detail/7, and if all are null
                        // there is no route and no navigation.
                        val route = when {
                            item.speaking != null -> "speaking_detail/${item.speaking.speaking_id}"
                            item.story != null -> "story_detail/${item.story.story_id}"
                            item.dictation != null -> "dictation_detail/${item.dictation.dictation_id}"
                            else -> null
                        }
                        route?.let { navController.navigate(it) }
                    }
 22 -> {
        val viewModel = capturedA as DashboardViewModel
        val context = capturedB as Context
        val link = viewModel.state.value.contact.telegram

        val telegramTarget = when {
            link.startsWith("https://t.me/") -> link.removePrefix("https://t.me/")
            else -> link.removePrefix("@")
        }

        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("tg://resolve?domain=$telegramTarget")
            )

            // A failing startActivity, such as when no app handles the tg scheme, is logged and
            // shown as a toast instead of propagating.
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                context.showToast(R.string.telegram_app_required)
            }
        } catch (e: Exception) {
            // This is reached only if building the tg intent throws, since startActivity failures
            // are caught inside; it then opens the raw link.
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(link)
            )

            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                context.showToast(R.string.telegram_app_required)
            }
        }
    }
 23 -> { (capturedA as (Any?) -> Unit).invoke(capturedB) }
 24 -> {
        val state = capturedA as State<ChallengeState>
        val onSelect = capturedB as (Any) -> Unit
        // onSelect runs only when a selection exists; with none, nothing happens.
        state.value.selected?.let(onSelect)
    }
 25 -> {
                                        val viewModel = capturedA as ObtaNorViewModel
                                        val navigationAction = NavigationAction(capturedB as NavController, 26)
                                        viewModel.viewModelScope.launch(block = LaunchTask(viewModel, navigationAction, 27))
                                        }
 // This returns the first match of the Regex in the text, searching from index 0, or null when
 // there is none.
 26 -> { return (capturedA as Regex).find(capturedB as CharSequence, 0)
                                }
 27 -> { (capturedA as (Any?) -> Unit).invoke(capturedB) }
 // Any id not listed, whether above 28 or negative, takes the else branch, which does the same as
 // 28.
 28 -> {
        (capturedA as (EnhancementSlider) -> Unit).invoke(capturedB as EnhancementSlider)
    }
 else -> { 
                            (capturedA as (EnhancementSlider) -> Unit).invoke(capturedB as EnhancementSlider)
                        }
 }
        return Unit
    }

    /**
     * next is stored as capturedA and onDismissClick as capturedB under id 2, the reverse of the
     * parameter order, so invoke runs the dismissal and then next.
     */
    constructor(onDismissClick: () -> Unit, next: UiActionLambda) : this(2, next, onDismissClick)
}
