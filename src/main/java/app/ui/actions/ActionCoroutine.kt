/*
 * Bundles thirty small suspend lambdas into one class whose behaviour is picked by `kind`: they
 * write datastore models to a stream as JSON, update view-model state flows, and start navigation,
 * clipboard, permission and billing actions. A caller builds an instance holding the captured
 * object, and for some kinds a second one in `extra`. Coroutine code then calls `invoke` with an
 * argument and a continuation. `invoke` calls `create` to get a fresh instance and runs
 * `invokeSuspend` on it. No branch suspends, so each run finishes in one call, and a `kind` that
 * does not match the stored objects' types fails with a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ui.actions

import com.melritia.shiva.R
import com.melritia.shiva.model.datastore.Chat
import com.melritia.shiva.model.datastore.ChatBot
import com.melritia.shiva.model.datastore.Game
import com.melritia.shiva.model.datastore.Norsario
import com.melritia.shiva.model.datastore.Leitner
import com.melritia.shiva.model.datastore.PrimarySetting
import com.melritia.shiva.model.datastore.Setting
import com.melritia.shiva.model.datastore.SpringsAndSnakes
import com.melritia.shiva.model.datastore.SystemSetting
import com.melritia.shiva.model.datastore.UserInfo
import java.io.OutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import androidx.lifecycle.viewModelScope
import app.login.destination
import androidx.compose.runtime.State

// Merged coroutine lambdas, one per `kind` (0..29).
class ActionCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in `create`, `invoke` and `invokeSuspend`, so all three must agree on the
     * object types for each number; any value above 28 falls through to the subscription-billing
     * branch.
     */
    val kind: Int
    /**
     * Holds either a second captured object or the per-call argument; `create` overwrites it with
     * the argument for kinds 0, 13, 17, 18, 25, 26 and 28.
     */
    var extra: Any? = null
    /**
     * The object the lambda closes over; `invokeSuspend` casts it to a different type for each
     * kind.
     */
    val captured: Any?

    constructor(c: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) { this.captured = c; this.kind = kind }
    /**
     * Used by kinds that capture two objects, which `create` passes on unchanged to each new
     * instance.
     */
    constructor(e: Any?, c: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) { this.extra = e; this.captured = c; this.kind = kind }

    /**
     * Builds a new instance for one run, so repeated calls never share `extra`. Kinds 0, 13, 17,
     * 18, 25, 26 and 28 store `value` as `extra`, because their body reads the call's argument.
     * The other kinds keep this instance's `extra` and ignore `value`, which for them is the
     * coroutine scope.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> { val k = completion as Continuation<Any?>; return when (kind) {
        0 -> { ActionCoroutine(captured as app.ui.actions.CollectSettingsLambda, k, 0).also { it.extra = value } }
        1 -> ActionCoroutine(extra as OutputStream, captured as com.melritia.shiva.model.datastore.ChatBot, k, 1)
        2 -> ActionCoroutine(extra as OutputStream, captured as com.melritia.shiva.model.datastore.Chat, k, 2)
        3 -> ActionCoroutine(extra as OutputStream, captured as com.melritia.shiva.model.datastore.Game, k, 3)
        4 -> ActionCoroutine(extra as OutputStream, captured as com.melritia.shiva.model.datastore.Norsario, k, 4)
        5 -> ActionCoroutine(extra as OutputStream, captured as com.melritia.shiva.model.datastore.Leitner, k, 5)
        6 -> ActionCoroutine(extra as OutputStream, captured as com.melritia.shiva.model.datastore.PrimarySetting, k, 6)
        7 -> ActionCoroutine(extra as OutputStream, captured as com.melritia.shiva.model.datastore.Setting, k, 7)
        8 -> ActionCoroutine(extra as OutputStream, captured as com.melritia.shiva.model.datastore.SpringsAndSnakes, k, 8)
        9 -> ActionCoroutine(extra as OutputStream, captured as com.melritia.shiva.model.datastore.SystemSetting, k, 9)
        10 -> ActionCoroutine(extra as OutputStream, captured as com.melritia.shiva.model.datastore.UserInfo, k, 10)
        11 -> ActionCoroutine(extra as androidx.lifecycle.SavedStateHandle, captured as app.dialog.ui.SimpleDialogViewModel, k, 11)
        12 -> ActionCoroutine(extra as app.lambdas.IntroActionLambda, captured as androidx.compose.runtime.MutableState<*>, k, 12)
        13 -> ActionCoroutine(captured as app.sync2.PrimarySettingHolder, k, 13).also { it.extra = value }
        14 -> ActionCoroutine(extra as app.ui2.DictationViewModel, captured as androidx.navigation.NavHostController, k, 14)
        15 -> ActionCoroutine(extra as Long?, captured as app.datastore.switchmaps.NavActionLambda, k, 15)
        16 -> ActionCoroutine(extra as androidx.navigation.NavHostController, captured as com.melritia.shiva.MainActivity, k, 16)
        17 -> ActionCoroutine(captured as app.chat.ChatViewModel, k, 17).also { it.extra = value }
        18 -> ActionCoroutine(captured as app.chat.ChatViewModel2, k, 18).also { it.extra = value }
        19 -> ActionCoroutine(extra as app.reminder.ReminderViewModel, captured as app.sync.League, k, 19)
        20 -> ActionCoroutine(extra as app.reminder.ReminderViewModel, captured as app.sync.LeagueTab, k, 20)
        21 -> ActionCoroutine(extra as State<Float>, captured as androidx.compose.runtime.MutableState<*>, k, 21)
        22 -> ActionCoroutine(extra as app.login.LoginOutcome?, captured as androidx.navigation.NavController, k, 22)
        23 -> ActionCoroutine(extra as app.home.MessageViewModel, captured as String, k, 23)
        24 -> ActionCoroutine(extra as app.status.NotificationPermissionLauncher, captured as androidx.compose.runtime.MutableState<*>, k, 24)
        25 -> ActionCoroutine(captured as download.TermTitleModel, k, 25).also { it.extra = value }
        26 -> ActionCoroutine(captured as app.audio.AmbientSoundPlayer, k, 26).also { it.extra = value }
        27 -> ActionCoroutine(extra as app.purchase2.PurchaseViewModel, captured as app.messages.ShowMessageLambda, k, 27)
        28 -> ActionCoroutine(captured as app.norsario.NorsarioViewModel, k, 28).also { it.extra = value }
        else -> ActionCoroutine(extra as app.subscription.SubscriptionOfferViewModel, captured as android.content.Context, k, 29)
    } as Continuation<Unit> }
    /**
     * Casts the argument to the type each kind expects: an Int? for 0, an ApiError? for 13, 17 and
     * 18, settings objects for 25 and 26, word stats for 28, and a CoroutineScope otherwise. It
     * then runs the fresh instance at once with a Unit result, which no branch reads.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> (create(p1 as Int?, p2 as Continuation<*>) as ActionCoroutine).invokeSuspend(Result.success(Unit))
        13, 17, 18 -> (create(p1 as app.ui.screens.ApiError?, p2 as Continuation<*>) as ActionCoroutine).invokeSuspend(Result.success(Unit))
        25 -> (create(p1 as PrimarySetting, p2 as Continuation<*>) as ActionCoroutine).invokeSuspend(Result.success(Unit))
        26 -> (create(p1 as SystemSetting, p2 as Continuation<*>) as ActionCoroutine).invokeSuspend(Result.success(Unit))
        28 -> (create(p1 as app.norsario.models.FoundWordStats, p2 as Continuation<*>) as ActionCoroutine).invokeSuspend(Result.success(Unit))
        else -> (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<*>) as ActionCoroutine).invokeSuspend(Result.success(Unit))
        }
    /**
     * Returns Unit for every kind except 25, which returns an updated PrimarySetting copy to the
     * caller.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? { return when (kind) {
        // A null argument is stored as a null progress rather than skipped.
        0 -> { val p = extra as Int?
        val _flow = (captured as app.ui.actions.CollectSettingsLambda).viewModel.settingsStore.state
        // Retries until no other writer changed the state between the read and the write, so a
        // concurrent update to another field is not lost; the same loop pattern recurs below.
        while (true) { val old = _flow.value
        val update = old.copy(progress = p)
        if (_flow.compareAndSet(old, update)) break }
                    Unit }
        // Kinds 1 to 10 differ only in the model type and its serializer; the stream is neither
        // flushed nor closed here, so the caller owns it.
        1 -> { (extra as OutputStream).write(Json.encodeToString(ChatBot.serializer(), captured as ChatBot).encodeToByteArray()) }
        2 -> { (extra as OutputStream).write(Json.encodeToString(Chat.serializer(), captured as Chat).encodeToByteArray()) }
        3 -> { (extra as OutputStream).write(Json.encodeToString(Game.serializer(), captured as Game).encodeToByteArray()) }
        4 -> { (extra as OutputStream).write(Json.encodeToString(Norsario.serializer(), captured as Norsario).encodeToByteArray()) }
        5 -> { (extra as OutputStream).write(Json.encodeToString(Leitner.serializer(), captured as Leitner).encodeToByteArray()) }
        6 -> { (extra as OutputStream).write(Json.encodeToString(PrimarySetting.serializer(), captured as PrimarySetting).encodeToByteArray()) }
        7 -> { (extra as OutputStream).write(Json.encodeToString(Setting.serializer(), captured as Setting).encodeToByteArray()) }
        8 -> { (extra as OutputStream).write(Json.encodeToString(SpringsAndSnakes.serializer(), captured as SpringsAndSnakes).encodeToByteArray()) }
        9 -> { (extra as OutputStream).write(Json.encodeToString(SystemSetting.serializer(), captured as SystemSetting).encodeToByteArray()) }
        10 -> { (extra as OutputStream).write(Json.encodeToString(UserInfo.serializer(), captured as UserInfo).encodeToByteArray()) }
        11 -> { val _flow = (captured as app.dialog.ui.SimpleDialogViewModel).uiStateFlow
        // Each key is optional, and an absent key leaves that field unchanged. A present title or
        // icon that is not a numeric string makes `toInt()` throw; the description is text.
        val t = (extra as androidx.lifecycle.SavedStateHandle).get<String>("DIALOG_TITLE")
        // Each present key gets its own compare-and-set, so observers can see the title applied
        // before the description and icon.
        if (t != null) { while (true) { val old = _flow.value
        val update = old.copy(title = t.toInt())
        if (_flow.compareAndSet(old, update)) break } }
        val ts = (extra as androidx.lifecycle.SavedStateHandle).get<String>("DIALOG_DESC")
        if (ts != null) { while (true) { val old = _flow.value
        val update = old.copy(description = ts)
        if (_flow.compareAndSet(old, update)) break } }
        val tsk = (extra as androidx.lifecycle.SavedStateHandle).get<String>("DIALOG_ICON")
        if (tsk != null) { while (true) { val old = _flow.value
        val update = old.copy(icon = tsk.toInt())
        if (_flow.compareAndSet(old, update)) break } }
                    Unit }
        // Reads the intro state at the moment the coroutine runs and calls the action only when
        // the intro is to be shown; otherwise nothing happens.
        12 -> { if ((captured as androidx.compose.runtime.MutableState<*>).value.let { (it as app.intro.IntroScreenUiState).showIntro }) {
            (extra as app.lambdas.IntroActionLambda).invoke()
                }
                    Unit }
        // Kinds 13, 17 and 18 receive an ApiError? as the flow value being collected.
        13 -> { val error = extra as app.ui.screens.ApiError?
        val _flow = (captured as app.sync2.PrimarySettingHolder).errorState
        while (true) { val old = _flow.value
        // The new value does not depend on `old`, so the loop succeeds on its first try unless a
        // racing write lands in between; a null error clears the stored error.
        val update = if (error != null) X8.toErrorInfo(error) else null
        if (_flow.compareAndSet(old, update)) break }
                    Unit }
        14 -> { val viewModel = extra as app.ui2.DictationViewModel
                    val navHost = captured as androidx.navigation.NavHostController
                    // the coroutine object itself is started as the launch block
                    viewModel.viewModelScope.launch(block = app.ui2.FetchCourseContinuation(viewModel, app.datastore.switchmaps.NavActionLambda(navHost, 7), null, 1) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                    Unit }
        15 -> { val courseId = extra as Long?
        if (courseId != null) (captured as app.datastore.switchmaps.NavActionLambda).invoke()
                    Unit }
        16 -> { val navHost = extra as androidx.navigation.NavHostController
        val listener = (captured as com.melritia.shiva.MainActivity).getViewModel().destinationListener
        // Registers the main activity view model's listener on this host each time the branch
        // runs.
        navHost.addOnDestinationChangedListener(listener)
                    Unit }
        17 -> { val result = extra as app.ui.screens.ApiError?
        val viewModel = captured as app.chat.ChatViewModel
        // With NO_INTERNET, loading becomes true and the pending update is left as it was. With
        // any other error, loading becomes false and the mapped error is stored. With null,
        // loading becomes false and the pending update is cleared.
        viewModel.setLoading(result == app.ui.screens.ApiError.NO_INTERNET)
        if (result != app.ui.screens.ApiError.NO_INTERNET) viewModel.setPendingUpdate(if (result != null) X8.toErrorInfo(result) else null)
                    Unit }
        18 -> { val result = extra as app.ui.screens.ApiError?
        val viewModel = captured as app.chat.ChatViewModel2
        // Same rule as kind 17, but the mapped error goes to `setError` on the second chat view
        // model.
        viewModel.setLoading(result == app.ui.screens.ApiError.NO_INTERNET)
        if (result != app.ui.screens.ApiError.NO_INTERNET) viewModel.setError(if (result != null) X8.toErrorInfo(result) else null)
                    Unit }
        19 -> { val l = captured as app.sync.League
        val _flow = (extra as app.reminder.ReminderViewModel).leagueHolder.state
        // Loading is cleared in one update and the league set in a second, so an observer may
        // briefly see loading false with the previous league.
        while (true) { val old = _flow.value
        val update = old.copy(isLoading = false)
        if (_flow.compareAndSet(old, update)) break }
                while (true) { val old = _flow.value
        val update = old.copy(league = l)
        if (_flow.compareAndSet(old, update)) break }
                    Unit }
        20 -> { val tab = captured as app.sync.LeagueTab
        val _flow = (extra as app.reminder.ReminderViewModel).leagueHolder.state
        // Same two-step update as kind 19, storing the tab instead of the league.
        while (true) { val old = _flow.value
        val update = old.copy(isLoading = false)
        if (_flow.compareAndSet(old, update)) break }
                while (true) { val old = _flow.value
        val update = old.copy(tab = tab)
        if (_flow.compareAndSet(old, update)) break }
                    Unit }
        21 -> { val progress = extra as State<Float>
        val courtVisible = captured as androidx.compose.runtime.MutableState<Boolean>
// Only an exact progress of 1f turns visibility on, and nothing here turns it back off, so later
// runs change nothing.
if (progress.value == 1f && !courtVisible.value) courtVisible.value = true
                    Unit }
        22 -> { val it = extra as app.login.LoginOutcome?
        val nav = captured as androidx.navigation.NavController
// Only a logged-in outcome navigates, to its destination's route, popping up to "login_select";
// null and other outcomes are ignored.
if (it is app.login.LoggedInState) app.routing.navigateAndPopUp(nav, it.destination.route, "login_select")
                    Unit }
        23 -> { val db = extra as app.home.MessageViewModel
        val s = captured as String
        val _flow = db.selection
        while (true) { val old = _flow.value
        // A captured string that is not a decimal integer makes `toInt()` throw before the
        // selection changes or the follow-up coroutine starts.
        val update = s.toInt()
        if (_flow.compareAndSet(old, update)) break }
                // The selection is written before this launch, so the launched coroutine starts
                // after the new value is in place.
                db.viewModelScope.launch(block = app.lambdas.ViewModelCoroutine(db, null, 15) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                    Unit }
        // Requests the permission only when the current button action is the
        // notification-permission request; null or any other action does nothing.
        24 -> { if ((captured as androidx.compose.runtime.MutableState<*>).value as app.notifications.ButtonAction? == app.notifications.ButtonAction.REQUEST_NOTIFICATION_PERMISSION) (extra as app.status.NotificationPermissionLauncher).launchRequest()
                    Unit }
        25 -> { val setting = extra as PrimarySetting
        val model = captured as download.TermTitleModel
// Returns a copy carrying the model's term title and leaves the passed-in setting unchanged; the
// caller must use the returned value.
setting.copy(currentTermTitle = model.termTitle) }
        26 -> { val setting = extra as SystemSetting
        (captured as app.audio.AmbientSoundPlayer).enabled = setting.playSfx
                    Unit }
        27 -> { val vm = extra as app.purchase2.PurchaseViewModel
        // Copies the card number from the current purchase state under a fixed label.
        val clip: android.content.ClipData? = android.content.ClipData.newPlainText("کارت واریز وجه اشتراک شیوا", vm.purchaseState.value.cardPaymentInfo.cardNumber)
        if (clip != null) { val clipboard = vm.clipboardManager
if (clipboard != null) clipboard.setPrimaryClip(clip)
            (captured as app.messages.ShowMessageLambda).invoke(app.ui6.SnackBarMessage(R.string.card_copied, System.currentTimeMillis()))
                }
                    Unit }
        28 -> { val fs = extra as app.norsario.models.FoundWordStats
        val _flow = (captured as app.norsario.NorsarioViewModel).uiState
        while (true) { val old = _flow.value
        // Level wraps by 7 and is then raised to at least 1: level 9 gives 2, level 7 gives 0,
        // then 1, and a negative level such as -3 gives 1.
        val update = old.copy(hiddenWords = fs.hiddenWords, progress = fs.progress, level = (fs.level % 7).coerceIn(1, 7))
        if (_flow.compareAndSet(old, update)) break }
                    Unit }
        else -> { val vm = extra as app.subscription.SubscriptionOfferViewModel
        val activity = captured as android.content.Context
(vm as app.billing.SubscriptionViewModel).launchBilling(activity as androidx.activity.ComponentActivity)
                    Unit }
    } }
}
