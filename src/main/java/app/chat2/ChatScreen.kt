/*
 * Hosts the chat screen. It finds a ViewModelStoreOwner, obtains a SpeechViewModel and
 * SpeechSettings for it, and reads their fields into state holders. It keeps theme colors, the
 * doodle string, dialog flags, the snackbar message and host, and a coroutine scope across
 * recompositions. These are handed to ChatScreenContent2 together with a LocalArmanStyle value
 * built from the colors. Dialogs and effects then run off the same states: keyboard visibility,
 * scrolling, sounds, navigation, the snackbar, back handling and disposal. ChatSnackbar shows a
 * snackbar only for a non-null, visible message.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.chat2
import M3.*
import c0.*

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import actions.StateAction
import actions.StateSetter
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.preferences.protobuf.W_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.chat.state.ChatStatus
import app.chat.state.ChatUiState
import app.ui.compose.ArmanStyleColors
import app.ui.compose.LocalArmanStyle
import app.ui.compose.doodle
import app.ui.compose.toColorObject
import backactions.PanelBackAction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import callbacks.SoundCallback
import com.melritia.shiva.R
import common.ChatBackHandler
import common.KeyboardVisibilityEffect
import dialogs.ChatDialogContent
import effects.SoundEffectTask
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import messaging.SnackbarEffect
import navigation.NavigationUiState
import panel.HiddenPanelState
import player.SoundPlayerEffect
import readers.StateReadAction
import restart.ChatScreenRestart
import routes.DestinationHandler
import routing.NavigationHandler
import screen.NavigationEffect
import screen.ScreenEventsEffect
import scroll.ScrollToBottomEffect
import snackbar.SnackbarMessage
import snackbar.SnackbarRestart
import sound.SoundViewModel
import speech.SpeechSettings
import theme.ThemeUiState
import androidx.compose.runtime.mutableStateOf

/**
 * Chat screen: resolves its view models, remembers the screen state and hosts the chat content
 * together with its dialogs, snackbar and side effects.
 */
fun ChatScreen(navController: M3.i_2, soundViewModel: SoundViewModel, composer: Composer, changed: Int) {
    val impl = composer as Composer
    // Without a ViewModelStoreOwner the view model cannot be resolved, so composition stops with
    // an IllegalStateException.
    val owner = W_2.k(impl, -1821394363, 1890788296, impl)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val koinScope = n0.a.n(owner, impl)
    impl.startReplaceableGroup(1729797275)
    // Owners that offer a default factory contribute their default creation extras; any other
    // owner falls back to B2.a.b.
    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else B2.a.b
    val resolvedViewModel = Tb.C_2.M(SpeechViewModel::class.java, owner, koinScope, extras, impl)
    impl.p(false)
    impl.p(false)
    val viewModel = resolvedViewModel as SpeechViewModel
    impl.startReplaceableGroup(1890788296)
    // SpeechSettings is resolved in the same way as SpeechViewModel, from an owner looked up
    // again, and fails with the same error if none exists.
    val settingsOwner = C2.a.a(impl)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val settingsScope = n0.a.n(settingsOwner, impl)
    impl.startReplaceableGroup(1729797275)
    val settingsExtras = if (settingsOwner is HasDefaultViewModelProviderFactory) {
        settingsOwner.defaultViewModelCreationExtras
    } else {
        B2.a.b
    }
    val resolvedSettings = Tb.C_2.M(SpeechSettings::class.java, settingsOwner, settingsScope, settingsExtras, impl)
    impl.p(false)
    impl.p(false)
    val settings = resolvedSettings as SpeechSettings
    val context = impl.consume(LocalContext) as Context
    val chatState = c0.b_2.m(viewModel.chatUiState, null, impl, 8, 1)
    val panelState = c0.b_2.m(settings.panelState, null, impl, 8, 1)
    val loadingState = c0.b_2.m(viewModel.loading, null, impl, 8, 1)
    val themeState = c0.b_2.m(viewModel.themeState, null, impl, 8, 1)
    val style = (themeState.value as ThemeUiState).theme?.style
    impl.startReplaceGroup(1643562592)
    val styleChanged = impl.changed(style)
    var rememberedColors = impl.rememberedValue()
    val empty = c0.n_2.a
    // The colors are rebuilt only when the theme style changes or nothing has been stored yet; a
    // null theme or null style gives the default ArmanStyleColors().
    if (styleChanged || rememberedColors === empty) {
        val currentStyle = (themeState.value as ThemeUiState).theme?.style
        rememberedColors = currentStyle?.let { toColorObject(it) } ?: ArmanStyleColors()
        impl.updateRememberedValue(rememberedColors)
    }
    val colors = rememberedColors as ArmanStyleColors
    impl.p(false)
    val draftState = c0.b_2.m(viewModel.draft, null, impl, 8, 1)
    val navigationState = c0.b_2.m(viewModel.navigation, null, impl, 8, 1)
    val messagesState = c0.b_2.m(viewModel.messages, null, impl, 8, 1)
    val errorState = c0.b_2.m(viewModel.errors, null, impl, 8, 1)
    val doodleKey = (themeState.value as ThemeUiState).theme?.doodle
    impl.startReplaceGroup(1643576842)
    val doodleChanged = impl.changed(doodleKey)
    var rememberedDoodle = impl.rememberedValue()
    // The doodle string is rebuilt only when theme.doodle changes or nothing has been stored yet;
    // a null theme yields an empty string.
    if (doodleChanged || rememberedDoodle === empty) {
        val currentTheme = (themeState.value as ThemeUiState).theme
        rememberedDoodle = currentTheme?.let { doodle(it, context) } ?: ""
        impl.updateRememberedValue(rememberedDoodle)
    }
    val doodleText = rememberedDoodle as String
    impl.p(false)
    // The completed step wins over the current one; a finished chat counts one step further
    val step = (chatState.value as ChatUiState).completedStep ?: (chatState.value as ChatUiState).currentStep
    // For example, completedStep = 3 with currentStep = 4 gives step 3 and progress 4, whatever
    // the status; with completedStep null and currentStep 2, a completed chat gives progress 3 and
    // any other status gives 2.
    val progress = if ((chatState.value as ChatUiState).status == ChatStatus.CHAT_COMPLETED) {
        step + 1
    } else {
        (chatState.value as ChatUiState).currentStep
    }
    // The keyboard, confirm-dialog and dialog flags each start false and are created once. The
    // same MutableState objects therefore survive recomposition and are shared by the content, the
    // callbacks and the dialogs below.
    impl.startReplaceGroup(1643587684)
    var rememberedKeyboard = impl.rememberedValue()
    if (rememberedKeyboard === empty) {
        rememberedKeyboard = mutableStateOf(false)
        impl.updateRememberedValue(rememberedKeyboard)
    }
    val keyboardVisible = rememberedKeyboard as MutableState<Any?>
    var rememberedConfirm = O0.A_2.r(1643589828, impl, false)
    if (rememberedConfirm === empty) {
        rememberedConfirm = mutableStateOf(false)
        impl.updateRememberedValue(rememberedConfirm)
    }
    val showConfirmDialog = rememberedConfirm as MutableState<Any?>
    var rememberedDialog = O0.A_2.r(1643591812, impl, false)
    if (rememberedDialog === empty) {
        rememberedDialog = mutableStateOf(false)
        impl.updateRememberedValue(rememberedDialog)
    }
    val showDialog = rememberedDialog as MutableState<Any?>
    impl.p(false)
    val lazyListState = D.B_2.a(impl)
    // The snackbar message starts as null, so ChatSnackbar emits nothing until it is set; the
    // SnackbarHostState is created once and reused.
    impl.startReplaceGroup(1643595348)
    var rememberedMessage = impl.rememberedValue()
    if (rememberedMessage === empty) {
        rememberedMessage = mutableStateOf(null)
        impl.updateRememberedValue(rememberedMessage)
    }
    val snackbarMessage = rememberedMessage as MutableState<Any?>
    var rememberedHost = O0.A_2.r(1643597858, impl, false)
    if (rememberedHost === empty) {
        rememberedHost = SnackbarHostState()
        impl.updateRememberedValue(rememberedHost)
    }
    val snackbarHostState = rememberedHost as SnackbarHostState
    impl.p(false)
    val scaffoldState = androidx.compose.material.a.d(impl)
    // The scope is stored once, so PanelContent, reached through ChatScreenContent2 and
    // ChatBoxContent, gets the same CoroutineScope on every recomposition.
    var rememberedScope = impl.rememberedValue()
    if (rememberedScope === empty) {
        rememberedScope = c0.b_2.n(EmptyCoroutineContext, impl)
        impl.updateRememberedValue(rememberedScope)
    }
    val coroutineScope = rememberedScope as CoroutineScope
    val styleProvider = LocalArmanStyle.a(colors)
    // Arguments are positional and many share the State<Any?> type, so order alone decides the
    // mapping. panelState lands in uiState, themeState in selectedSound, chatState in listState,
    // snackbarMessage in scrollState, keyboardVisible in inputState and showConfirmDialog in
    // focusState. step and progress land in count and index, lazyListState in insets, showDialog
    // in pagerState and the snackbar host in focusRequester.
    val content = ChatScreenContent2(
        colors, doodleText, scaffoldState, panelState, themeState, navController, soundViewModel, chatState,
        viewModel, snackbarMessage, keyboardVisible, showConfirmDialog, settings, coroutineScope, step, progress,
        lazyListState, messagesState, draftState, errorState, loadingState, showDialog, snackbarHostState
    )
    c0.b_2.a(styleProvider, k0.h.d(1037242117, content, impl), impl, 56)
    impl.startReplaceGroup(1643989318)
    var rememberedKeyboardCallback = impl.rememberedValue()
    if (rememberedKeyboardCallback === empty) {
        // The callback is stored once, bound to keyboardVisible, and the same object is passed to
        // KeyboardVisibilityEffect on every recomposition.
        rememberedKeyboardCallback = StateSetter(keyboardVisible, 7)
        impl.updateRememberedValue(rememberedKeyboardCallback)
    }
    @Suppress("UNCHECKED_CAST")
    val onKeyboardChange = rememberedKeyboardCallback as Function1<Boolean, Unit>
    impl.p(false)
    KeyboardVisibilityEffect(onKeyboardChange, impl, 6)
    impl.startReplaceGroup(1643990842)
    // The confirmation dialog is composed only while showConfirmDialog is true; both of its
    // actions are built once over that same flag and differ only in their second argument.
    if (showConfirmDialog.value as Boolean) {
        impl.startReplaceGroup(1643993314)
        var rememberedConfirmAction = impl.rememberedValue()
        if (rememberedConfirmAction === empty) {
            rememberedConfirmAction = StateAction(showConfirmDialog, 28)
            impl.updateRememberedValue(rememberedConfirmAction)
        }
        @Suppress("UNCHECKED_CAST")
        val onConfirm = rememberedConfirmAction as Function0<Unit>
        var rememberedDismissAction = O0.A_2.r(1643995134, impl, false)
        if (rememberedDismissAction === empty) {
            rememberedDismissAction = StateAction(showConfirmDialog, 29)
            impl.updateRememberedValue(rememberedDismissAction)
        }
        @Suppress("UNCHECKED_CAST")
        val onDismiss = rememberedDismissAction as Function0<Unit>
        impl.p(false)
        ed.k_2.z(onConfirm, onDismiss, impl, 54)
    }
    impl.p(false)
    impl.startReplaceGroup(1643998073)
    // This dialog is composed only while showDialog is true; its dismiss action and its
    // ChatDialogContent both hold showDialog, and the content also receives the view model.
    if (showDialog.value as Boolean) {
        impl.startReplaceGroup(1643999577)
        var rememberedDialogDismiss = impl.rememberedValue()
        if (rememberedDialogDismiss === empty) {
            rememberedDialogDismiss = ChatStateAction(showDialog, 0)
            impl.updateRememberedValue(rememberedDialogDismiss)
        }
        @Suppress("UNCHECKED_CAST")
        val onDismissDialog = rememberedDialogDismiss as Function0<Unit>
        impl.p(false)
        n0.k_2.h(
            onDismissDialog,
            null,
            k0.h.d(-516209874, ChatDialogContent(6, viewModel, showDialog), impl),
            impl,
            390,
            2
        )
    }
    impl.p(false)
    impl.startReplaceGroup(1644010038)
    val messagesChanged = impl.changed(messagesState)
    var rememberedMessagesReader = impl.rememberedValue()
    // The reader is rebuilt whenever messagesState changes, so ScrollToBottomEffect reads the
    // current holder; the lazyListState it receives is the one the content gets as insets.
    if (messagesChanged || rememberedMessagesReader === empty) {
        rememberedMessagesReader = StateReadAction(messagesState, 12)
        impl.updateRememberedValue(rememberedMessagesReader)
    }
    @Suppress("UNCHECKED_CAST")
    val readMessages = rememberedMessagesReader as Function0<Any?>
    impl.p(false)
    ScrollToBottomEffect(readMessages, lazyListState, impl, 0)
    val soundRequest = (chatState.value as ChatUiState).soundRequest
    // Two SoundEffectTask calls follow this pattern, this one with soundRequest and a last
    // argument of 8, the later one with soundId and 7; each task must stay paired with its own
    // value.
    c0.b_2.f(impl, SoundEffectTask(soundViewModel, chatState, null, 8), soundRequest)
    NavigationEffect(
        (navigationState.value as NavigationUiState).event,
        NavigationHandler(1, viewModel, navController),
        impl,
        0
    )
    // The message is read on every recomposition and passed with changed flags 48, which
    // ChatSnackbar combines with its own check to decide whether it may skip.
    ChatSnackbar(snackbarMessage.value as SnackbarMessage?, snackbarHostState, impl, 48)
    DestinationHandler((chatState.value as ChatUiState).destination, navController, null, impl, 64, 4)
    SoundPlayerEffect(soundViewModel.playbackEvents, impl, 8)
    impl.startReplaceGroup(1644037950)
    val navigationChanged = impl.changed(navigationState)
    var rememberedNavigationAction = impl.rememberedValue()
    // The action is rebuilt whenever navigationState changes and goes to ScreenEventsEffect
    // together with a SoundCallback bound to soundViewModel.
    if (navigationChanged || rememberedNavigationAction === empty) {
        rememberedNavigationAction = ChatStateAction(navigationState, 1)
        impl.updateRememberedValue(rememberedNavigationAction)
    }
    @Suppress("UNCHECKED_CAST")
    val onNavigationHandled = rememberedNavigationAction as Function0<Unit>
    impl.p(false)
    ScreenEventsEffect(onNavigationHandled, SoundCallback(soundViewModel, 8), impl, 0)
    val soundId = (chatState.value as ChatUiState).soundId
    c0.b_2.f(impl, SoundEffectTask(soundViewModel, chatState, null, 7), soundId)
    // Back presses are handled only while the settings' panelState is anything other than
    // HiddenPanelState, and PanelBackAction holds those same settings.
    ChatBackHandler(panelState.value !is HiddenPanelState, PanelBackAction(settings, 11), impl, 0)
    val disposables = ChatDisposables(viewModel, 0)
    // The key is Unit, which never changes, so the call receives the same key on every
    // recomposition.
    c0.b_2.c(Unit, disposables, impl)
    // The returned scope, if any, is given a ChatScreenRestart built from navController,
    // soundViewModel, the resolved view model and settings, and the incoming changed flags.
    val recomposeScope = impl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.d = ChatScreenRestart(navController, soundViewModel, viewModel, settings, changed)
    }
}

/**
 * Shows the snackbar for [message] on [hostState] while the message is visible.
 */
fun ChatSnackbar(message: SnackbarMessage?, hostState: SnackbarHostState, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(489846156)
    // With changed = 48 and an unchanged message, 48 or 2 = 50, masked with 0x5b gives 18, so it
    // may skip; a changed message gives 52, which masks to 16 and composes again.
    if ((((if (impl.changed(message)) 4 else 2) or changed) and 0x5b) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else if (message != null && message.visible) {
        SnackbarEffect(
            F4.f_2.K(R.string.chat_screen_226, impl),
            message.text,
            hostState,
            SnackbarDuration.Short,
            null,
            0L,
            impl,
            3456,
            48
        )
    }
    // The restart scope, if any, receives a SnackbarRestart holding the same message, host and
    // changed flags.
    val recomposeScope = impl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.d = SnackbarRestart(message, hostState, changed, 1)
    }
}
