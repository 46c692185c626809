/*
 * Runs one screen action, picked by an integer kind, on a receiver held as Any, so one
 * zero-argument callback type covers both navigation and view-model work. Six kinds cast the
 * receiver to a specific view model and launch a coroutine in its viewModelScope. Every other kind
 * casts it to NavController or NavHostController and calls `b()`. The casts happen inside invoke,
 * so a receiver of the wrong type for its kind fails with ClassCastException only when the action
 * fires, not when the object is built.
 */
package app.game.screen
import M3.*

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.conversation.PlaylistViewModel
import app.conversation.SettingsJobLambda
import app.course.section.CourseStartupRoutine
import app.course.section.CourseViewModel
import app.challenge.ui.ChallengeViewModel
import app.challenge.ui.ChallengeFlags
import app.conversation.SuspendLambdaContinuation
import app.leitner.review.LeitnerReviewViewModel
import app.leitner.review.ReviewSyncCoroutine
import app.ui8.GrammarJobLauncher
import app.ui8.GrammarViewModel
import kotlinx.coroutines.launch
import vocab.leitner.CollectStateCoroutine
import vocab.leitner.LeitnerViewModel
import androidx.navigation.NavHostController

/**
 * Only receiver and kind are stored; the longer constructor drops its arity, owner, name,
 * signature and flags arguments.
 */
class ScreenActionFunction(
    private val receiver: Any,
    private val kind: Int,
) : Function0<Unit> {
    // The bound-reference form the callers build (arity, receiver, owner, name, signature, flags, kind).
    constructor(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) : this(receiver, kind)

    override fun invoke() {
        // Kinds 2, 4 and 8 need a NavHostController. The other navigation kinds accept any
        // NavController, and a host controller also works there because NavHostController extends
        // NavController. Kinds below 0 or above 28 take the else branch.
        when (kind) {
            0 -> (receiver as NavController).b()
            1 -> (receiver as NavController).b()
            2 -> (receiver as NavHostController).b()
            3 -> (receiver as NavController).b()
            4 -> (receiver as NavHostController).b()
            5 -> {
                val viewModel = receiver as PlaylistViewModel
                // launch returns at once with a Job that is discarded, so invoke never waits for
                // or cancels this work. Its lifetime is bound to the view model's scope.
                viewModel.viewModelScope.launch(block = SettingsJobLambda(7, viewModel, null))
            }
            6 -> (receiver as NavController).b()
            7 -> (receiver as NavController).b()
            8 -> (receiver as NavHostController).b()
            9 -> {
                val viewModel = receiver as CourseViewModel
                // As with kind 5, the coroutine outlives this call and is cancelled only with the
                // view model's scope.
                viewModel.viewModelScope.launch(block = CourseStartupRoutine(viewModel, null, 2))
            }
            10 -> (receiver as NavController).b()
            11 -> {
                val viewModel = receiver as GrammarViewModel
                viewModel.viewModelScope.launch(block = GrammarJobLauncher(viewModel, null, 1))
            }
            12 -> (receiver as NavController).b()
            13 -> (receiver as NavController).b()
            14 -> (receiver as NavController).b()
            15 -> (receiver as NavController).b()
            16 -> (receiver as NavController).b()
            17 -> (receiver as NavController).b()
            18 -> (receiver as NavController).b()
            19 -> {
                val viewModel = receiver as LeitnerViewModel
                viewModel.viewModelScope.launch(block = CollectStateCoroutine(viewModel, null, 2))
            }
            20 -> (receiver as NavController).b()
            21 -> (receiver as NavController).b()
            22 -> (receiver as NavController).b()
            23 -> {
                val viewModel = receiver as ChallengeViewModel
                // A new ChallengeFlags is created on every invocation, so each launched coroutine
                // receives its own instance alongside the view model.
                val flags = ChallengeFlags(8)
                viewModel.viewModelScope.launch(block = SuspendLambdaContinuation(viewModel, flags, null, 16))
            }
            24 -> {
                val viewModel = receiver as app.leitner.review.LeitnerReviewViewModel
                viewModel.viewModelScope.launch(block = ReviewSyncCoroutine(viewModel, null, 3))
            }
            25 -> (receiver as NavController).b()
            26 -> (receiver as NavController).b()
            27 -> (receiver as NavController).b()
            28 -> (receiver as NavController).b()
            else -> (receiver as NavController).b()
        }
    }
}
