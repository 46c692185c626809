/*
 * Wraps a piece of deferred UI behaviour, such as a click or dismiss handler, as a no-argument
 * function. kind picks one of thirty branches, and target and argument hold the two values that
 * branch needs. invoke casts both back to the branch's types, then calls a callback with the
 * argument, writes a state, navigates, or launches a coroutine in a scope or a view model's
 * viewModelScope. Most branches return Unit; kind 3 returns the magnifier center and kind 6
 * returns true. A value of the wrong type for its kind fails only when invoke runs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.compose.actions
import M3.*

import androidx.compose.foundation.text.Handle
import K.o0
import M3.i_2
import androidx.navigation.NavHostController
import Tb.s_2
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material.SnackbarData
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import android.content.ClipData
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.text.selection.calculateSelectionMagnifierCenterAndroid
import androidx.lifecycle.viewModelScope
import app.audio.AudioController
import app.audio.model.AudioListener
import app.content.ContentType
import app.course.CourseItem
import app.course.GameMission
import app.course.LeitnerCard
import app.course.Reminder
import app.course.emptyReminder
import app.crypto.DecryptCoroutine
import app.invite.InviteHelper
import app.leitner.LeitnerStats
import com.melritia.shiva.R
import download.LessonSectionItem
import app.levels.LevelItem
import app.navigation.NavLambda
import app.onboarding.OnboardingViewModel
import app.profile.ProfileLaunchLambda
import app.profile.ProfileViewModel
import app.purchase.PurchaseLaunchLambda
import app.purchase.PurchaseViewModel
import app.reminder.DayToggleEvent
import reminder.ReminderViewModel
import app.result.ResultScreenActions
import api.model.ProductModel
import app.sound.SoundViewModel
import app.sound.callbacks.SoundLambda
import app.sync2.PaymentMethod
import app.sync2.PurchaseUiState
import app.sync2.SuggestionEntry
import app.ui.callbacks.NavControllerLambda
import app.ui.callbacks.StateLambda
import app.ui.sound.SoundSettingsViewModel
import app.ui6.Routes
import app.ui6.ScreenEvent
import app.ui6.SnackBarMessage
import app.util.NavigationUtils
import app.viewmodel.ViewModelLaunchLambda
import app.work.privateFieldValue
import c0.z_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import l1.l_2
import androidx.collection.MutableScatterSet
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import androidx.compose.runtime.ScopeUpdateScope

/**
 * kind is not range-checked. Any value outside 0 to 28 runs the ProfileViewModel branch.
 */
class DeferredActionRunner(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Function0<Any?> {

    /**
     * The two typed click constructors below only fix kind. Their branches call onClick with the
     * stored value.
     */
    constructor(onClick: (PaymentMethod) -> Unit, method: PaymentMethod) : this(11, onClick, method)

    constructor(onClick: (ProductModel) -> Unit, product: ProductModel) : this(18, onClick, product)

    /**
     * Kind 2: block is launched in scope when invoke runs, not when the runner is built.
     */
    constructor(scope: CoroutineScope, block: suspend () -> Unit) : this(2, scope, block)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val block = target as () -> Unit
                val dialogState = argument as MutableState<Boolean>
                block.invoke()
                // The callback runs first and only then is dialogState set to true, so whatever
                // block changed is already in place when the state flips.
                dialogState.value = true
                Unit
            }
            1 -> {
                val onSubmit = target as (String) -> Unit
                val answer = argument as String
                onSubmit.invoke(answer)
                Unit
            }
            2 -> {
                val scope = target as CoroutineScope
                val audioMuted = argument as Function1<Any?, Any?>
                // UNDISPATCHED starts the coroutine on the calling thread and runs it up to its
                // first suspension before launch returns.
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = DecryptCoroutine(audioMuted, null, 1) as suspend CoroutineScope.() -> Unit,
                )
                Unit
            }
            3 -> {
                // The computed center is returned from invoke, unlike most branches.
                val manager = target as TextFieldSelectionManager
                // Foundation's magnifier center for the text field's selection (its inlined copy replaced by the call).
                calculateSelectionMagnifierCenterAndroid(manager, (argument as MutableState<*>).value as l_2)
            }
            4 -> {
                (target as AudioController).listener = argument as AudioListener
                Unit
            }
            5 -> {
                val onLevelClick = target as (Any?) -> Unit
                val item = argument as LevelItem
                // The callback receives the level number read from the item, not the LevelItem
                // itself.
                onLevelClick.invoke(item.level.level_number)
                Unit
            }
            6 -> {
                val drawerState = target as DrawerState
                val scope = argument as CoroutineScope
                @OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
                val confirmStateChange = drawerState.anchoredDraggableState.confirmValueChange as (Any?) -> Boolean
                // The drawer's own confirmValueChange is asked about Closed first. If it refuses,
                // nothing is launched, yet the branch still returns true.
                if (confirmStateChange(DrawerValue.Closed)) {
                    // close is a suspend call, so it runs in a coroutine in the supplied scope.
                    scope.launch { drawerState.close() }
                }
                true
            }
            7 -> {
                // Material SnackbarHost's fade-out end (its FadeInFadeOutState and items are private, read by
                // reflection): a key that is no longer current leaves the items, then the host's scope recomposes.
                val key = target as SnackbarData
                val state = argument as Any
                if (key != state.privateFieldValue<Any?>(state.javaClass, "current")) {
                    // Items are matched by equality of their private key field with the
                    // SnackbarData. The scope is invalidated only when the host holds one.
                    state.privateFieldValue<MutableList<Any>>(state.javaClass, "items").removeAll { it.privateFieldValue<Any?>(it.javaClass, "key") == key }
                    state.privateFieldValue<androidx.compose.runtime.RecomposeScope?>(state.javaClass, "scope")?.invalidate()
                }
                Unit
            }
            8 -> {
                val viewModel = target as SoundSettingsViewModel
                val soundViewModel = argument as SoundViewModel
                // The SoundLambda built from soundViewModel is the callback handed to the launched
                // block.
                val callback = SoundLambda(soundViewModel, 3)
                viewModel.viewModelScope.launch(
                    block = ViewModelLaunchLambda(viewModel, callback, null, 12) as suspend CoroutineScope.() -> Unit,
                )
                Unit
            }
            9 -> {
                (target as o0).invoke(argument as ScreenEvent)
                Unit
            }
            10 -> {
                val onClick = target as (LeitnerCard) -> Unit
                val leitner = argument as LeitnerCard
                onClick.invoke(leitner)
                Unit
            }
            11 -> {
                val onClick = target as (PaymentMethod) -> Unit
                val method = argument as PaymentMethod
                onClick.invoke(method)
                Unit
            }
            12 -> {
                val resetCourse = target as () -> Unit
                val onDismissDialog = argument as () -> Unit
                // resetCourse returns before onDismissDialog is called.
                resetCourse.invoke()
                onDismissDialog.invoke()
                Unit
            }
            13 -> {
                (target as (SuggestionEntry) -> Unit).invoke(argument as SuggestionEntry)
                Unit
            }
            14 -> {
                val item = target as () -> SuggestionEntry?
                val onSelect = target2(argument)
                // The entry is read when invoke runs, not when the runner is built. A null entry
                // means onSelect is never called; otherwise onSelect gets the entry's key.
                val entry = item.invoke()
                if (entry != null) {
                    onSelect.invoke(entry.key)
                }
                Unit
            }
            15 -> {
                val onSelect = target as o0
                val product = argument as ProductModel
                onSelect.invoke(product)
                Unit
            }
            16 -> {
                val uiState = target as State<PurchaseUiState>
                val context = argument as Context
                val link = uiState.value.url
                // A null url makes the branch do nothing.
                if (link != null) {
                    NavigationUtils.openLink(context, link)
                }
                Unit
            }
            17 -> {
                val viewModel = target as OnboardingViewModel
                val navController = argument as i_2
                val callback = NavLambda(navController, 27)
                // Runs on Dispatchers.IO instead of the scope's own dispatcher.
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = ViewModelLaunchLambda(viewModel, callback, null, 17) as suspend CoroutineScope.() -> Unit,
                )
                Unit
            }
            18 -> {
                val onClick = target as (ProductModel) -> Unit
                val product = argument as ProductModel
                onClick.invoke(product)
                Unit
            }
            19 -> {
                val viewModel = target as ReminderViewModel
                val event = argument as DayToggleEvent
                val current = viewModel.reminderStore.reminder.value as Reminder?
                val reminder = current?.copy() ?: emptyReminder()
                // Ordinal 0 is saturday and 6 is friday. For example, ordinal 1 flips sunday from
                // false to true and leaves the other six days as they were.
                when (event.day.ordinal) {
                    0 -> reminder.saturday = !reminder.saturday
                    1 -> reminder.sunday = !reminder.sunday
                    2 -> reminder.monday = !reminder.monday
                    3 -> reminder.tuesday = !reminder.tuesday
                    4 -> reminder.wednesday = !reminder.wednesday
                    5 -> reminder.thursday = !reminder.thursday
                    6 -> reminder.friday = !reminder.friday
                    else -> throw NoWhenBranchMatchedException()
                }
                // update ignores the previous editedReminder value and replaces it with the
                // toggled reminder.
                viewModel.editedReminder.update { reminder }
                Unit
            }
            20 -> {
                val onClick = target as (GameMission) -> Unit
                val gameMission = argument as GameMission
                onClick.invoke(gameMission)
                Unit
            }
            21 -> {
                // The Recomposer's write record of the modified values (its inlined ScatterSet.forEach replaced by the call).
                val set = target as MutableScatterSet<Any>
                val composition = argument as z_2
                // Each element of the set is recorded as a write, in the set's iteration order.
                set.forEach { composition.recordWriteOf(it) }
                Unit
            }
            22 -> {
                val onClick = target as (LessonSectionItem) -> Unit
                val lessonSectionItem = argument as LessonSectionItem
                onClick.invoke(lessonSectionItem)
                Unit
            }
            23 -> {
                val onClick = target as (CourseItem) -> Unit
                val item = argument as CourseItem
                onClick.invoke(item)
                Unit
            }
            24 -> {
                val navController = target as NavHostController
                val exercisesFinished = argument as State<Boolean>
                // exercisesFinished is read at invoke time. When it is true, the finished route
                // goes to i_2.a; when false, navigateAndPop opens the start route with "grammar".
                if (exercisesFinished.value) {
                    i_2.a(navController, Routes.finishedRoute(ContentType.GRAMMAR), null, 6)
                } else {
                    NavigationUtils.navigateAndPop(navController, Routes.startRoute(ContentType.GRAMMAR), "grammar")
                }
                Unit
            }
            25 -> {
                val helper = target as InviteHelper
                val showCopySnackBar = argument as MutableState<Any?>
                // The label and the text are fixed; only the helper's clipboard and the snackbar
                // state vary between calls.
                val data = ClipData.newPlainText(
                    "\u0644\u06cc\u0646\u06a9 \u062f\u0627\u0646\u0644\u0648\u062f SampleApp",
                    "https://app.example/download",
                )
                if (data != null) {
                    val clipboard = helper.clipboard
                    // Without a clipboard the copy is skipped, but the snackbar message is still
                    // set.
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(data)
                    }
                    // The message carries the current time in milliseconds along with the string
                    // id.
                    showCopySnackBar.value = SnackBarMessage(R.string.snack_bar_message_136, System.currentTimeMillis())
                }
                Unit
            }
            26 -> {
                val viewModel = target as PurchaseViewModel
                val state = argument as MutableState<Any?>
                // The StateLambda built around state is the callback the purchase block receives.
                val callback = StateLambda(state, 21)
                viewModel.viewModelScope.launch(
                    block = PurchaseLaunchLambda(viewModel, callback, null, 1) as suspend CoroutineScope.() -> Unit,
                )
                Unit
            }
            27 -> {
                val actions = target as ResultScreenActions
                val navController = argument as i_2
                // errorMessage is cleared before navController.b() is called.
                actions.viewModel.uiState.update { it.copy(errorMessage = null) }
                navController.b()
                Unit
            }
            28 -> {
                val onClick = target as (LeitnerStats) -> Unit
                val leitnerStats = argument as LeitnerStats
                onClick.invoke(leitnerStats)
                Unit
            }
            else -> {
                // Reached for kind 29 and for every other unlisted value.
                val viewModel = target as ProfileViewModel
                val navController = argument as i_2
                val callback = NavControllerLambda(navController, 9)
                viewModel.viewModelScope.launch(
                    block = ProfileLaunchLambda(viewModel, callback, null, 1) as suspend CoroutineScope.() -> Unit,
                )
                Unit
            }
        }
    }

    /**
     * The cast only checks that value is a Function1, because its parameter type is erased. A
     * wrong parameter type surfaces later, inside the call.
     */
    @Suppress("UNCHECKED_CAST")
    private fun target2(value: Any?): (Any?) -> Unit = value as (Any?) -> Unit
}
