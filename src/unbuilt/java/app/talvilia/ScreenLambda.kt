/*
 * Dispatches one of thirty bodies by caseId, each casting the two captured values to the types
 * that its case expects. In 28 of them p1 is a Composer and p2 is not read, and the captured
 * values go to one composable with a changed-flags value from updateChangedFlags. Cases 1 and 25
 * take other arguments instead: two Floats, or an Int and a value matched by type. Captured types
 * are not checked at construction, so a value that does not fit its caseId fails only when invoke
 * runs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.talvilia
import M3.*
import c0.*

import actions.SelectionCallbacks
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import answers.AnswerState
import arguments.LessonArgs
import cardactions.CardActions
import cards.CardModel
import download.DownloadingFileState
import download.LessonSectionItem
import dice.DiceActions
import dice.DiceViews
import download.DownloadViews
import app.ui6.ComposeHelpersKt
import lessons.LessonViewModel
import missions.MissionActions
import app.course.Dictation
import app.course.GameMission
import models.LessonContent
import models.ListItem
import app.course.Reminder
import app.course.Speaking
import app.course.Story
import navigation.NavigationViews
import panels.PanelState
import player.PlayerState
import questionactions.QuestionActions
import questions.QuestionResult
import reminders.DaySelection
import reminders.ReminderActions
import reminders.ReminderEditor
import reminderui.ReminderViews
import routes.Route
import screens.ItemViews
import screens.LessonScreens
import screens.MissionViews
import screens.PlayerViews
import screens.QuestionViews
import screens.ResultCallbacks
import screens.SnackbarEvent
import screenstate.ScreenState
import snackbar.ListConverters
import sound.SoundViewModel
import speech.SpeechController
import storage.DownloadActions
import viewmodels.ScreenViewModel
import widgets.ResultViews
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import androidx.compose.material.SnackbarHostState
import androidx.navigation.NavHostController
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.text.font.FontWeight

/**
 * Several lambda bodies grouped in one class; [caseId] selects the body that [invoke] runs.
 */
class ScreenLambda(
    val caseId: Int,
    val captured1: Any?,
    val captured2: Any?
) : Function2<Any?, Any?, Unit> {

    /**
     * Always sets caseId 28, with navController first and soundViewModel second, in the order that
     * case 28 casts them.
     */
    constructor(navController: NavHostController, soundViewModel: SoundViewModel, args: LessonArgs, flags: Int) :
        this(28, navController, soundViewModel)

    /**
     * Reorders its arguments into the primary constructor, so callers pass captured1, then flags,
     * then caseId, then captured2.
     */
    constructor(captured1: Any?, flags: Int, caseId: Int, captured2: Any?) :
        this(caseId, captured1, captured2)

    override fun invoke(p1: Any?, p2: Any?) {
        when (caseId) {
            0 -> {
                val level = captured1 as ComposeLambdaAction
                val seasonId = captured2 as SelectionCallbacks
                val composer = p1 as Composer
                PracticeScope.LevelItem(level, seasonId, composer, updateChangedFlags(9))
            }
            1 -> {
                // Unlike the composable cases, p1 and p2 arrive as Float values. left goes to the
                // j state and right to the k state of viewModel.a. left is also stored in the
                // Ref.FloatRef, so the code holding that ref can read the last left value after
                // the call.
                val viewModel = captured1 as W.l_2
                val store = captured2 as Ref.FloatRef
                val left = p1 as Float
                val right = p2 as Float
                val animatable = viewModel.a
                (animatable.j as MutableFloatState).i(left)
                (animatable.k as MutableFloatState).i(right)
                store.element = left
            }
            2 -> {
                // content is checked only as some Function2. Its parameter types are not verified
                // by the cast.
                val label = captured1 as k0.c_2
                val content = captured2 as Function2<*, *, *>
                val composer = p1 as Composer
                W.V1_2.a(label, content, composer, updateChangedFlags(1))
            }
            3 -> {
                val onResultChange = captured1 as ResultCallbacks
                val finished = captured2 as K.o0
                val composer = p1 as Composer
                ResultViews.ResultList(onResultChange, finished, composer, updateChangedFlags(7))
            }
            4 -> {
                // Case 4 holds the SnackbarHostState in captured1 and case 5 holds it in
                // captured2, so the constructor argument order differs between the two.
                val snackBarHostState = captured1 as SnackbarHostState
                val modifier = captured2 as Modifier
                val composer = p1 as Composer
                ListConverters.SnackbarHostView(snackBarHostState, modifier, composer, updateChangedFlags(7))
            }
            5 -> {
                val selectedIds = captured1 as SnackbarEvent
                val snackBarHostState = captured2 as SnackbarHostState
                val composer = p1 as Composer
                ListConverters.SnackbarEffect(selectedIds, snackBarHostState, composer, updateChangedFlags(49))
            }
            6 -> {
                val downloadingFileState = captured1 as DownloadingFileState
                val handler = captured2 as DownloadActions
                val composer = p1 as Composer
                DownloadViews.DownloadProgress(downloadingFileState, handler, composer, updateChangedFlags(9))
            }
            7 -> {
                // Both captured values must be non-null Strings. A null in either makes the cast
                // throw.
                val title = captured1 as String
                val description = captured2 as String
                val composer = p1 as Composer
                ComposeHelpersKt.TitleWithDescription(title, description, composer, updateChangedFlags(1))
            }
            8 -> {
                // This case expects an M3.i_2 in captured1, while case 28 expects a
                // NavHostController there, so values built for one case cannot be reused for the
                // other.
                val navController = captured1 as M3.i_2
                val season = captured2 as Route
                val composer = p1 as Composer
                NavigationViews.NavigationContent(navController, season, composer, updateChangedFlags(9))
            }
            9 -> {
                // Cases 9, 10 and 11 each pair one lesson item with a SpeechController and pass
                // the same flag constant. They differ only in the item type and the card drawn.
                val speaking = captured1 as Speaking
                val onReset = captured2 as SpeechController
                val composer = p1 as Composer
                LessonScreens.SpeakingCard(speaking, onReset, composer, updateChangedFlags(57))
            }
            10 -> {
                val dictation = captured1 as Dictation
                val onBack = captured2 as SpeechController
                val composer = p1 as Composer
                LessonScreens.DictationCard(dictation, onBack, composer, updateChangedFlags(57))
            }
            11 -> {
                val story = captured1 as Story
                val buildShareText = captured2 as SpeechController
                val composer = p1 as Composer
                LessonScreens.StoryCard(story, buildShareText, composer, updateChangedFlags(57))
            }
            12 -> {
                val content = captured1 as LessonContent
                val alignment = captured2 as HorizontalAlignElement
                val composer = p1 as Composer
                LessonScreens.AlignedContent(content, alignment, composer, updateChangedFlags(393))
            }
            13 -> {
                val onPlayClick = captured1 as PlayerState
                // volumeIcon is checked only as a Function1. Its parameter and result types are
                // not verified.
                val volumeIcon = captured2 as Function1<*, *>
                val composer = p1 as Composer
                PlayerViews.PlayerControls(onPlayClick, volumeIcon, composer, updateChangedFlags(1))
            }
            14 -> {
                val card = captured1 as CardModel
                val onClick = captured2 as CardActions
                val composer = p1 as Composer
                ReminderViews.CardItem(card, onClick, composer, updateChangedFlags(1))
            }
            15 -> {
                val answerState = captured1 as AnswerState
                // As with the other function casts, only the Function0 interface is checked.
                val answerSignal = captured2 as Function0<*>
                val composer = p1 as Composer
                ReminderViews.AnswerContent(answerState, answerSignal, composer, updateChangedFlags(1))
            }
            16 -> {
                val state = captured1 as PanelState
                val modifier = captured2 as Modifier
                val composer = p1 as Composer
                ItemViews.StatePanel(state, modifier, composer, updateChangedFlags(1))
            }
            17 -> {
                val message = captured1 as String
                val onClick = captured2 as FontWeight
                val composer = p1 as Composer
                ItemViews.MessageText(message, onClick, composer, updateChangedFlags(1))
            }
            18 -> {
                // Cases 18, 19 and 21 all take a Reminder in captured1. captured2 differs between
                // them: ReminderActions, ReminderEditor or k0.c_2.
                val variant = captured1 as Reminder
                val padding = captured2 as ReminderActions
                val composer = p1 as Composer
                ReminderViews.ReminderRow(variant, padding, composer, updateChangedFlags(9))
            }
            19 -> {
                val reminder = captured1 as Reminder
                val speak = captured2 as ReminderEditor
                val composer = p1 as Composer
                ReminderViews.ReminderCard(reminder, speak, composer, updateChangedFlags(73))
            }
            20 -> {
                val daySelection = captured1 as DaySelection
                val triggerGlue = captured2 as SelectionCallbacks
                val composer = p1 as Composer
                ReminderViews.DaySelector(daySelection, triggerGlue, composer, updateChangedFlags(7))
            }
            21 -> {
                val message = captured1 as Reminder
                val hintNumber = captured2 as k0.c_2
                val composer = p1 as Composer
                ReminderViews.ReminderContent(message, hintNumber, composer, updateChangedFlags(57))
            }
            22 -> {
                val diceState = captured1 as Function0<*>
                val isFocused = captured2 as DiceActions
                val composer = p1 as Composer
                DiceViews.DiceRoller(diceState, isFocused, composer, updateChangedFlags(1))
            }
            23 -> {
                val questionResult = captured1 as QuestionResult
                val repetitions = captured2 as QuestionActions
                val composer = p1 as Composer
                QuestionViews.QuestionResultView(questionResult, repetitions, composer, updateChangedFlags(9))
            }
            24 -> {
                val gameMission = captured1 as GameMission
                val guideState = captured2 as MissionActions
                val composer = p1 as Composer
                MissionViews.GameMissionCard(gameMission, guideState, composer, updateChangedFlags(9))
            }
            25 -> {
                // Here p1 is an Int and p2 is matched by type. A p2 of none of the three listed
                // types makes this call do nothing.
                val thenModifier = captured1 as R3.a
                val onUpdate = captured2 as c0.G0_2
                val availableItemsAndOutputs = p1 as Int
                when (val scrollDirection = p2) {
                    is c0.j_2 -> {
                        // A c0.j_2 goes to the object read from thenModifier.f. onUpdate and p1
                        // are not used in this branch.
                        val scope = thenModifier.f as e0.e_2
                        scope.c(scrollDirection)
                    }
                    is c0.z0_2 -> {
                        // For a c0.z0_2, both calls run only when its a field is not a c0.q_2.
                        // Otherwise the branch does nothing.
                        val direction = scrollDirection.a
                        if (direction !is c0.q_2) {
                            c0.u_2.g(onUpdate, availableItemsAndOutputs, scrollDirection)
                            thenModifier.f(scrollDirection)
                        }
                    }
                    is ScopeUpdateScope -> {
                        // A ScopeUpdateScope gets the same c0.u_2.g call as the branch above,
                        // followed by a call to its own d.
                        c0.u_2.g(onUpdate, availableItemsAndOutputs, scrollDirection)
                        scrollDirection.d()
                    }
                }
            }
            26 -> {
                val state = captured1 as ScreenState
                val viewModel = captured2 as ScreenViewModel
                val composer = p1 as Composer
                LessonScreens.StateContent(state, viewModel, composer, updateChangedFlags(9))
            }
            27 -> {
                val lessonViewModel = captured1 as LessonViewModel
                val lessonSectionItem = captured2 as LessonSectionItem
                val composer = p1 as Composer
                LessonScreens.LessonSectionRow(lessonViewModel, lessonSectionItem, composer, updateChangedFlags(65))
            }
            28 -> {
                // The four-argument constructor lands here because it always sets caseId 28.
                val navController = captured1 as NavHostController
                val soundViewModel = captured2 as SoundViewModel
                val composer = p1 as Composer
                LessonScreens.SoundScreen(navController, soundViewModel, composer, updateChangedFlags(73))
            }
            else -> {
                // Any caseId without its own branch, including a negative one, draws an ItemRow. A
                // wrong caseId therefore fails here only if the captured values are not a ListItem
                // and a Modifier.
                val item = captured1 as ListItem
                val modifier = captured2 as Modifier
                val composer = p1 as Composer
                ItemViews.ItemRow(item, modifier, composer, updateChangedFlags(9))
            }
        }
    }
}
