// The composables ProfileScreens' settings dialog and Leitner card compose that take classes still in the holding
// folder (GameViewModel, HomeViewModel, ScreenActionFunction); written from their calls, they come into the build
// with ProfileScreens.
package app.ui6

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Slider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import app.design.SettingOption
import app.language.LanguageViewModel
import com.melritia.shiva.model.datastore.NightMode
import java.util.Locale
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.coroutine2.SuspendTask
import app.storage.systemSetting
import app.ui8.ComposeLambda
import com.melritia.shiva.model.datastore.SystemSetting
import entities.SettingType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import settings.SettingItemType
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.download.HomeViewModel
import app.game.screen.ScreenActionFunction
import app.lesson.state.SettingItem
import app.screen2.GameViewModel
import com.melritia.shiva.R
import app.shiva.chat.AppHelpers
import com.melritia.shiva.model.content.ConversationRow
import androidx.activity.compose.ManagedActivityResultLauncher

/**
 * The settings: each row drawn with the program's setting rows (a group title, an on/off row, a choice row, the text size);
 * a change is written to the system setting through its setter (coroutine2.SuspendTask 18 engine, 19 difficulty, 17 the
 * size slider's end; the notifications row through app.ui8.ComposeLambda kind 7, which asks the permission first).
 */
@Composable
fun SettingsContent(viewModel: GameViewModel, uiState: State<Any?>, showHomeDialog: MutableState<Boolean>) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val write: (suspend (SystemSetting) -> SystemSetting) -> Unit = { change -> scope.launch { context.systemSetting.updateData(change) } }
    val notifications = viewModel { settings.SettingsViewModel(context) }
    @Suppress("UNCHECKED_CAST")
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) notifications.toggle(SettingType.NOTIFICATIONS)
    } as ManagedActivityResultLauncher<Any?, Any?>
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        for (item in uiState.value as? List<*> ?: emptyList<Any?>()) {
            if (item !is SettingItem) continue
            @Suppress("UNCHECKED_CAST")
            when (item.itemState) {
                SettingItemType.TITLE -> ProfileScreens.renderInfoRow(item)
                SettingItemType.SPEECH_ENGINE -> DrawerStates.ConversationSection(item) { write(SuspendTask(it.value, null, 18) as suspend (SystemSetting) -> SystemSetting) }
                SettingItemType.SPEECH_DIFFICAULTY -> DrawerStates.ConversationSection(item) { write(SuspendTask(it.value, null, 19) as suspend (SystemSetting) -> SystemSetting) }
                SettingItemType.FONT_SIZE -> {
                    val size = remember(item.value) { mutableFloatStateOf(item.value.toFloat()) }
                    val onChange: (Int) -> Unit = { value -> write { it.copy(fontSize = value) } }
                    Text(stringResource(R.string.setting_font_size, size.floatValue.toInt()))
                    Slider(size.floatValue, { size.floatValue = it }, valueRange = 1f..5f, steps = 3,
                        onValueChangeFinished = { scope.launch(block = SuspendTask(onChange, size, null, 17) as suspend CoroutineScope.() -> Unit) })
                }
                SettingItemType.RECEIVE_GENERAL_NOTIFICATION -> ProfileScreens.renderOptionItem(item) {
                    ComposeLambda(launcher, context, notifications, 7)(entities.SettingItem(SettingType.NOTIFICATIONS))
                }
                // ChangeTopUserVisibility sends the stored flag: queued once it is written.
                SettingItemType.SHOW_IN_TOP_USER -> ProfileScreens.renderOptionItem(item) { checked ->
                    scope.launch {
                        context.systemSetting.updateData { it.copy(showInTopUsers = checked) }
                        AppHelpers.enqueueTopUserVisibility(context)
                    }
                }
                else -> ProfileScreens.renderOptionItem(item) { checked -> write { it.withSwitch(item.itemState, checked) } }
            }
        }
        // The theme (the night mode, SuspendTask 16) and the language chosen (SuspendTask 22).
        val setting = context.systemSetting.data.collectAsState(null).value
        SettingChoice(R.string.dashboard_menu_night_mode, themes, setting?.nightMode) { write(SuspendTask(it.value, null, 16) as suspend (SystemSetting) -> SystemSetting) }
        val language = viewModel { LanguageViewModel() }
        SettingChoice(R.string.screen_content_lambda_243, languages, setting?.language?.let(Locale::forLanguageTag)) {
            language.language.value = it.value as Locale?
            write(SuspendTask(language, null, 22) as suspend (SystemSetting) -> SystemSetting)
        }
        TextButton(onClick = { showHomeDialog.value = true }) { Text(stringResource(R.string.component_continue)) }
    }
}

private val themes = listOf(R.string.setting_theme_system, R.string.setting_theme_day, R.string.setting_theme_night).zip(NightMode.entries, ::SettingOption)
private val languages = listOf(SettingOption(R.string.setting_language_device, null), SettingOption(R.string.setting_language_en, Locale.ENGLISH),
    SettingOption(R.string.setting_language_fa, Locale.forLanguageTag("fa")))

/** A choice row (the settings row with its options' menu) showing the option of [current]. */
@Composable
private fun SettingChoice(title: Int, options: List<SettingOption>, current: Any?, onSelect: (SettingOption) -> Unit) {
    val expanded = remember { mutableStateOf(false) }
    SettingsRow(title, (options.firstOrNull { it.value == current } ?: options[0]).labelRes, title, { expanded.value = true }) {
        SettingOptionsDropdown(expanded, options, onSelect)
    }
}

/** The setting an on/off row of [type] shows, set to [checked]. */
private fun SystemSetting.withSwitch(type: SettingItemType, checked: Boolean) = when (type) {
    SettingItemType.FULL_SCREEN -> copy(fullScreen = checked)
    SettingItemType.RECEIVE_ACHIEVEMENT_NOTIFICATION -> copy(receiveAchievementNotification = checked)
    SettingItemType.AUTO_PLAY_VOCAB_SOUND -> copy(autoPlayVocabSound = checked)
    SettingItemType.AUTO_PLAY_LEITNER_SOUND -> copy(autoPlayLeitnerSound = checked)
    SettingItemType.AUTO_PLAY_CHALLENGE_SOUND -> copy(autoPlayChallengeSound = checked)
    SettingItemType.PLAY_SFX -> copy(playSfx = checked)
    else -> this
}

/**
 * The settings' dialog over [HomeViewModel], the offline speech model's download: the download's percent while it runs; Continue
 * does the first commit's action for it (app.download.UiActionLambda kind 0: queue the model's download, prepare a downloaded
 * model and then close, nothing once prepared); it closes once the model is prepared. A tap outside closes it.
 */
@Composable
fun HomeDialog(viewModel: HomeViewModel, onDismiss: () -> Unit) {
    val uiState = viewModel.state.collectAsState()
    val state = uiState.value
    // The first commit's close once the model is prepared (DownloadStateLambda kind 1, on each state).
    androidx.compose.runtime.LaunchedEffect(state, block = DownloadStateLambda(onDismiss, uiState as MutableState<*>, null, 1) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.setting_engine_vosk)) },
        text = { state.downloadState?.let { Text("${it.downloadPercent}%") } },
        confirmButton = { TextButton(onClick = { app.download.UiActionLambda(0, viewModel, onDismiss)() }) { Text(stringResource(R.string.component_continue)) } },
    )
}

/** The card's corner action: a mark in [color] that runs [action] when clicked. */
@Composable
fun EmptyState(modifier: Modifier, action: ScreenActionFunction, color: Color) {
    Text("⋮", modifier.clickable { action() }.padding(8.dp), color = color)
}

