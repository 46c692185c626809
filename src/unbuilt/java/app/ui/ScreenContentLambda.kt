/*
 * Restarts a composable by calling it again with three captured values and a saved changed word,
 * with id choosing the target among 27 branches. Secondary constructors reorder their own
 * arguments into captured1 to captured3 and fix the id, so each caller passes values in its own
 * order; the primary constructor takes them in slot order with an explicit id. invoke receives the
 * Composer as p1, and only branch 15 reads p2. Most branches OR bit 0 into the saved flags before
 * updateChangedFlags, so the restarted call is treated as forced.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.datastore.preferences.protobuf.W_2
import app.actions.ActionsHost
import app.apps.AppStatus
import app.apps.MissingApp
import app.buttons.ButtonComponents
import app.buttons.ButtonSingletons
import app.cards.CardComponents
import app.conversation.ConversationSkill
import app.conversation.ConversationSkillStatus
import app.download.DownloadStatus
import app.flow.FlowComponents
import app.flow.FlowState
import app.grid.GridComponents
import app.home.HomeActions
import app.home.HomeState
import app.layout.LayoutComponents
import api.model.LeaderboardResponse
import app.league.League
import app.leagues.LeagueComponents
import app.lesson.DownloadState
import download.LessonSectionItem
import app.menu.MenuAction
import app.music.MusicSource
import app.pager.PagerComponents
import app.paging.PageState
import app.player.PlayerComponents
import app.profile.ProfileActions
import app.profile.ProfileComponents
import app.puzzle.PuzzleComponents
import app.reminder.ReminderComponents
import app.reminder.ReminderHost
import app.reminder.ReminderState
import app.sections.SectionActions
import app.shape.ButtonShape
import app.slots.SlotHost
import app.sound.ScreenMode
import app.sound.SoundPosition
import app.style.ButtonStyle
import app.ui.common.ItemModel
import app.ui6.LessonComponents
import app.ui6.ListComponents
import app.ui6.ListState
import app.ui6.SoundComponents
import app.ui6.TextComponents
import app.voice.VoiceComponents
import app.widgets.Widgets
import app.words.WordStyle
import c0.r0_2
import com.melritia.shiva.model.datastore.UserInfo
import java.util.ArrayList
import androidx.compose.ui.Alignment

// Restart lambda: `id` selects which composable is re-invoked with the captured arguments.
class ScreenContentLambda(val captured1: Any?, val captured2: Any?, val captured3: Any?, val changed: Int, val id: Int) : (Any?, Any?) -> Unit {

    /**
     * Maps (changed, isOffline, other, content) to id 15 with isOffline in captured1; the last
     * parameter is discarded.
     */
    constructor(changed: Int, isOffline: () -> Any?, other: () -> Any?, content: ComposableLambda, ignored: Int) :
        this(isOffline, other, content, changed, 15)

    /**
     * Stores state, value and extra in that slot order under id 1; branch 1 passes the saved
     * changed as a plain argument rather than as flags.
     */
    constructor(state: ReminderState, value: Any?, changed: Int, extra: Any?, ignored: Int) :
        this(state, value, extra, changed, 1)

    /**
     * Moves the trailing action into captured1, ahead of value and extra, which is the layout that
     * branches 3, 6 and 18 read their callback from; the id comes from the caller.
     */
    constructor(value: Any?, extra: Any?, action: () -> Any?, changed: Int, id: Int) :
        this(action, value, extra, changed, id)

    /**
     * Fixes id 7 for a modifier, an r0_2 value and a content lambda.
     */
    constructor(modifier: Modifier, state: r0_2, content: ComposableLambda, changed: Int) :
        this(modifier, state, content, changed, 7) {
        val defaultContent = ButtonSingletons.defaultContent
    }

    /**
     * Fixes id 14; onSelect is cast before it is stored, and branch 14 casts it back to a
     * function.
     */
    constructor(modifier: Modifier, position: SoundPosition, onSelect: () -> Any?, changed: Int) :
        this(modifier, position, (onSelect as kotlin.jvm.internal.a) as Any?, changed, 14)

    /**
     * Fixes id 25; here the ignored parameter comes before changed, so argument order at the call
     * site matters.
     */
    constructor(modifier: Modifier, flowState: FlowState, content: Function1<*, *>, ignored: Int, changed: Int) :
        this(modifier, flowState, content as Any?, changed, 25)

    /**
     * Every branch casts its captures before use, so a mismatch between id and the captured types
     * throws ClassCastException at the first cast that fails.
     */
    override fun invoke(p1: Any?, p2: Any?): Unit {
        val id = this.id
        val changed = this.changed
        val captured3 = this.captured3
        val captured2 = this.captured2
        val captured1 = this.captured1
        val u = Unit
        when (id) {
            0 -> {
                // Re-enters LevelBadge with the three lambdas it registered; bit 0 in the flags
                // also defeats LevelBadge's own 1170 skip check.
                val uiState = captured1 as () -> Any?
                val openExchange = captured2 as () -> Any?
                val component = captured3 as MenuAction
                val composer = p1 as Composer
                LevelBadge(uiState, openExchange, component, composer, updateChangedFlags(changed or 1))
                return u
            }
            1 -> {
                // The flag word here is updateChangedFlags(1), and the saved changed travels as
                // ReminderContent's third argument.
                val captured1 = captured1 as ReminderState
                val composer = p1 as Composer
                val i = updateChangedFlags(1)
                ReminderComponents.ReminderContent(captured1, captured2, changed, captured3, composer, i)
                return u
            }
            2 -> {
                // Content is called again on the ReminderHost instance captured at registration,
                // with captured2 passed untyped.
                val captured1 = captured1 as ReminderHost
                val captured3 = captured3 as ComposableLambda
                val composer = p1 as Composer
                val i = updateChangedFlags(changed or 1)
                captured1.Content(captured2, captured3, composer, i)
                return u
            }
            3 -> {
                // captured1 holds the callback and captured2 and captured3 the mode and source,
                // which is the order the action-first constructor produces.
                val screenMode = captured2 as ScreenMode
                val musicSource = captured3 as MusicSource
                val onMusicSourceClick = captured1 as () -> Any?
                val composer = p1 as Composer
                PlayerComponents.MusicSourceBar(screenMode, musicSource, onMusicSourceClick, composer, updateChangedFlags(changed or 1))
                return u
            }
            4 -> {
                val modifier = captured1 as Modifier
                val league = captured2 as League
                val user = captured3 as LeaderboardResponse.Data.Entry.User
                val composer = p1 as Composer
                val modifier2 = modifier
                val i = updateChangedFlags(changed or 1)
                LeagueComponents.LeagueUserRow(modifier2, league, user, composer, i)
                return u
            }
            5 -> {
                // captured2 must be an Array and is passed whole, together with the captured
                // function, to ActionsHost.Content.
                val captured1 = captured1 as ActionsHost
                val captured2 = captured2 as Array<Any?>
                val captured3 = captured3 as Function1<*, *>
                val composer = p1 as Composer
                val p2Int = changed or 1
                captured1.Content(captured2, captured3, composer, updateChangedFlags(p2Int))
                return u
            }
            6 -> {
                val captured2 = captured2 as ButtonStyle
                val captured3 = captured3 as ButtonShape
                val onClick = captured1 as () -> Any?
                val composer = p1 as Composer
                val i = updateChangedFlags(changed or 1)
                ButtonComponents.StyledButton(captured2, captured3, onClick, composer, i)
                return u
            }
            7 -> {
                // Instances built by the (Modifier, r0_2, content) constructor land here.
                val captured1 = captured1 as Modifier
                val captured2 = captured2 as r0_2
                val defaultContent = ButtonSingletons.defaultContent
                val captured3 = captured3 as ComposableLambda
                val composer = p1 as Composer
                val i = updateChangedFlags(changed or 1)
                LayoutComponents.Container(captured1, captured2, captured3, composer, i)
                return u
            }
            8 -> {
                val captured1 = captured1 as Modifier
                val captured2 = captured2 as List<*>
                val captured3 = captured3 as WordStyle
                val composer = p1 as Composer
                val captured1b = captured1
                val i = updateChangedFlags(changed or 1)
                PuzzleComponents.HiddenWordRow(captured1b, captured2, captured3, composer, i)
                return u
            }
            9 -> {
                val captured1 = captured1 as PageState
                val captured2 = captured2 as Alignment
                val captured3 = captured3 as ComposableLambda
                val composer = p1 as Composer
                val i = updateChangedFlags(changed or 1)
                PagerComponents.PagedContent(captured1, captured2, captured3, composer, i)
                return u
            }
            10 -> {
                val captured1 = captured1 as ItemModel
                val captured2 = captured2 as Modifier
                // captured3 is a three-parameter function handed unchanged to ItemCard.
                val captured3 = captured3 as Function3<*, *, *, *>
                val composer = p1 as Composer
                val i = updateChangedFlags(changed or 1)
                CardComponents.ItemCard(captured1, captured2, captured3, composer, i)
                return u
            }
            11 -> {
                val captured1 = captured1 as ConversationSkill
                // captured2 is a nullable Int, so a null capture passes through while any other
                // type throws.
                val captured2 = captured2 as Int?
                val captured3 = captured3 as ConversationSkillStatus
                val composer = p1 as Composer
                val p2Int = (changed or 1)
                CardComponents.ConversationSkillCard(captured1, captured2, captured3, composer, updateChangedFlags(p2Int))
                return u
            }
            12 -> {
                val list = captured1 as List<*>
                val captured2 = captured2 as ListState
                val captured3 = captured3 as Function1<*, *>
                val composer = p1 as Composer
                val i = updateChangedFlags(changed or 1)
                ListComponents.ItemList(list, captured2, captured3, composer, i)
                return u
            }
            13 -> {
                val captured1 = captured1 as DownloadStatus
                val captured2 = captured2 as DownloadState
                val captured3 = captured3 as Modifier
                val composer = p1 as Composer
                val p2Int = changed or 1
                LessonComponents.DownloadItemRow(captured1, captured2, captured3, composer, updateChangedFlags(p2Int))
                return u
            }
            14 -> {
                val captured1 = captured1 as Modifier
                val captured2 = captured2 as SoundPosition
                // The function stored by the id-14 constructor is cast back to () -> Any? for
                // SoundSelector.
                val captured3 = captured3 as kotlin.jvm.internal.a
                val composer = p1 as Composer
                val p2Int = changed or 1
                SoundComponents.SoundSelector(captured1, captured2, captured3 as () -> Any?, composer, updateChangedFlags(p2Int))
                return u
            }
            15 -> {
                // This is the only branch that reads p2, and a null p2 makes the Int cast throw.
                // p2, the isOffline capture, the name string and 3072 or 1 = 3073 go to W_2.j,
                // whose result is the flag word; the saved changed is OfflineContent's first
                // argument.
                val catA = captured1 as () -> Any?
                val catB = captured2 as () -> Any?
                val catC = captured3 as ComposableLambda
                val composer = p1 as Composer
                val n = W_2.j(p2 as Int, catA, "\$isOffline", 3072 or 1)
                TextComponents.OfflineContent(changed, catA, catB, catC, composer, n)
                return u
            }
            16 -> {
                // Branches 16 and 17 share SectionActions and the layout weight: 16 restarts the
                // whole list from its supplier, and 17 restarts a single LessonSectionItem row.
                val sectionList = captured1 as () -> Any?
                val sectionActions = captured2 as SectionActions
                val weight = captured3 as LayoutWeightElement
                val composer = p1 as Composer
                val sectionListB = sectionList
                val p2Int = changed or 1
                LessonComponents.SectionList(sectionListB, sectionActions, weight, composer, updateChangedFlags(p2Int))
                return u
            }
            17 -> {
                val lessonSectionItem = captured1 as LessonSectionItem
                val sectionActions = captured2 as SectionActions
                val weight = captured3 as LayoutWeightElement
                val composer = p1 as Composer
                val lessonSectionItemB = lessonSectionItem
                val p2Int = changed or 1
                LessonComponents.LessonSectionRow(lessonSectionItemB, sectionActions, weight, composer, updateChangedFlags(p2Int))
                return u
            }
            18 -> {
                val missingApp = captured2 as MissingApp
                val status = captured3 as AppStatus
                val onClick = captured1 as () -> Any?
                val composer = p1 as Composer
                val p2Int = updateChangedFlags(changed or 1)
                LessonComponents.MissingAppRow(missingApp, status, onClick, composer, p2Int)
                return u
            }
            19 -> {
                // The captured lambda itself is invoked with captured2 and captured3 as its
                // arguments; bit 0 is ORed in after updateChangedFlags rather than before.
                val selectedImage = captured1 as ComposableLambda
                val composer = p1 as Composer
                selectedImage.invoke(captured2, captured3, composer, updateChangedFlags(changed) or 1)
                return u
            }
            20 -> {
                // Same shape as branch 2, but on a SlotHost.
                val userStatsInfo = captured1 as SlotHost
                val component = captured3 as ComposableLambda
                val composer = p1 as Composer
                val changed1 = changed
                val p2Int = changed1 or 1
                userStatsInfo.Content(captured2, component, composer, updateChangedFlags(p2Int))
                return u
            }
            21 -> {
                val captured1 = captured1 as () -> Any?
                val captured2 = captured2 as UserInfo
                val captured3 = captured3 as ProfileActions
                val composer = p1 as Composer
                val p2Int = changed or 1
                ProfileComponents.UserHeader(captured1, captured2, captured3, composer, updateChangedFlags(p2Int))
                return u
            }
            22 -> {
                // captured1 must be a java.util.ArrayList; any other List implementation fails the
                // cast.
                val captured1 = captured1 as ArrayList<*>
                val captured2 = captured2 as SectionActions
                val captured3 = captured3 as HomeActions
                val composer = p1 as Composer
                val p2Int = changed or 1
                GridComponents.SectionGrid(captured1, captured2, captured3, composer, updateChangedFlags(p2Int))
                return u
            }
            23 -> {
                // All three captures must be functions, passed in slot order to VoiceButton.
                val catA = captured1 as () -> Any?
                val catB = captured2 as () -> Any?
                val catC = captured3 as () -> Any?
                val composer = p1 as Composer
                VoiceComponents.VoiceButton(catA, catB, catC, composer, updateChangedFlags(changed or 1))
                return u
            }
            24 -> {
                val uiState = captured1 as () -> Any?
                val homeState = captured2 as HomeState
                val sectionActions = captured3 as SectionActions
                val composer = p1 as Composer
                val uiStateB = uiState
                val p2Int = changed or 1
                Widgets.HomeSection(uiStateB, homeState, sectionActions, composer, updateChangedFlags(p2Int))
                return u
            }
            25 -> {
                // Like branch 1, this passes updateChangedFlags(1) as the flag word and the saved
                // changed as a trailing argument after the composer.
                val modifier = captured1 as Modifier
                val flowRowScope = captured2 as FlowState
                val setting = captured3 as Function1<*, *>
                val composer = p1 as Composer
                val changed1 = changed
                val modi = modifier
                val i = updateChangedFlags(1)
                FlowComponents.FlowRowContent(modi, flowRowScope, setting, composer, i, changed1)
                return u
            }
            else -> {
                // Any id outside 0 to 25, for example 26 or -1, reaches FlowContent; its captures
                // are FlowState first and Modifier second, the reverse of branch 25.
                val captured1 = captured1 as FlowState
                val captured2 = captured2 as Modifier
                val captured3 = captured3 as ComposableLambda
                val composer = p1 as Composer
                val i = updateChangedFlags(changed or 1)
                FlowComponents.FlowContent(captured1, captured2, captured3, composer, i)
                return u
            }
        }
    }
}
