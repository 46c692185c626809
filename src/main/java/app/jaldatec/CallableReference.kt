/*
 * Wraps a receiver and an integer id into a no-argument function. Calling it casts the receiver to
 * the type that id expects and performs one action on it. Most ids navigate up through a
 * NavController. Ids 4, 5, 7, 9, 12 and 21, and the fallback branch, instead start a view model
 * method in a coroutine on that model's viewModelScope. Only receiver and id are kept as state, so
 * the caller must pair each id with a receiver of the matching type.
 */
package app.jaldatec

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.account.AccountViewModel
import app.dictionary.DictionaryViewModel
import app.lessons.LessonsViewModel
import app.quiz.QuizViewModel
import app.rewards.RewardsViewModel
import app.stats.StatsViewModel
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlinx.coroutines.launch

// Bound callable whose action on the receiver is selected by id.
class CallableReference(
    arity: Int,
    private val receiver: Any?,
    originClass: Class<*>,
    callableName: String,
    signature: String,
    flags: Int,
    val id: Int,
) : () -> Unit {

    /**
     * A null receiver, or one of the wrong type, makes the cast throw before any action runs. For
     * example, id 8 needs a NavHostController, not just any NavController.
     */
    override fun invoke() {
        when (id) {
            0 -> (receiver as NavController).navigateUp()
            1 -> (receiver as NavController).navigateUp()
            2 -> (receiver as NavController).navigateUp()
            3 -> (receiver as NavController).navigateUp()
            // The lesson, stats, dictionary, account, quiz and reward calls run inside
            // viewModelScope, so they are cancelled when that view model is cleared.
            4 -> {
                val viewModel = receiver as LessonsViewModel
                viewModel.viewModelScope.launch { viewModel.restartLesson() }
            }
            5 -> {
                val viewModel = receiver as LessonsViewModel
                viewModel.viewModelScope.launch { viewModel.resumeLesson() }
            }
            6 -> (receiver as NavController).navigateUp()
            7 -> {
                val viewModel = receiver as StatsViewModel
                viewModel.viewModelScope.launch { viewModel.refresh() }
            }
            8 -> (receiver as NavHostController).navigateUp()
            9 -> {
                val viewModel = receiver as DictionaryViewModel
                viewModel.viewModelScope.launch { viewModel.refresh() }
            }
            10 -> (receiver as NavController).navigateUp()
            11 -> (receiver as NavController).navigateUp()
            12 -> {
                val viewModel = receiver as AccountViewModel
                viewModel.viewModelScope.launch { viewModel.loadUserCountry() }
            }
            13 -> (receiver as NavController).navigateUp()
            14 -> (receiver as NavController).navigateUp()
            15 -> (receiver as NavController).navigateUp()
            16 -> (receiver as NavController).navigateUp()
            17 -> (receiver as NavController).navigateUp()
            18 -> (receiver as NavController).navigateUp()
            19 -> (receiver as NavController).navigateUp()
            20 -> (receiver as NavController).navigateUp()
            21 -> {
                val viewModel = receiver as QuizViewModel
                viewModel.viewModelScope.launch { viewModel.retry() }
            }
            22 -> (receiver as NavController).navigateUp()
            23 -> (receiver as NavController).navigateUp()
            24 -> (receiver as NavController).navigateUp()
            25 -> (receiver as NavController).navigateUp()
            26 -> (receiver as NavController).navigateUp()
            27 -> (receiver as NavController).navigateUp()
            28 -> (receiver as NavController).navigateUp()
            else -> {
                // Any id not listed above lands here and claims a reward, including negative ids
                // and ids above 28.
                val viewModel = receiver as RewardsViewModel
                viewModel.viewModelScope.launch { viewModel.claimReward() }
            }
        }
    }
}
