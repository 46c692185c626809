/*
 * Bundles many small callbacks into one Function0 class: the integer kind picks which branch
 * invoke runs, and target and argument are the two captured values that branch casts to the types
 * it needs. Most branches hand argument to a callback held in target, or navigate a NavController
 * to a route built from the other value. Kinds 12 and 19 return a Boolean; every other branch
 * returns Unit. Kind 10, made by the second constructor, loops over an HTTP/2 reader and then
 * finishes the connection. The three fields never change, so all effects happen in the objects
 * they reference.
 */
package app.quiz.actions

import Xc.b_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.chat.state.ChatUiState
import app.chat.state.ShowingChatContent
import app.chat2.SpeechTask
import app.chat2.SpeechViewModel
import app.collect.DashboardContainerBottomSheetModel
import app.coroutine2.NorsarioOpenHandler
import app.course.CourseItem
import app.course.Dictation
import app.course.Reminder
import app.course.Speaking
import app.course.Story
import app.data.ConnectionAction
import app.di.NavigationCallback
import app.dictation.DalteNo
import app.dictation.SuspendTask
import app.fetch.NavActionHandler
import app.norsario.models.SeasonProgress
import app.norsario.models.WordPlaceHolder
import app.ladder2.LadderQuestionResult
import app.lesson.LessonAction
import app.lesson.LessonEvent
import app.model.CourseItemType
import app.purchase.NavigationLambda
import app.reminder.ClickHandler
import app.util.getCourseItemFilePath
import app.shiva.navigation.LambdaDispatcher
import app.sound.SoundViewModel
import app.sound.effects.SoundEffect
import app.speaking.SelectedSpeakingWord
import app.speaking.SpeakingViewModel
import app.speech.state.SpeechUiState
import app.sync.League
import app.sync.LeagueTab
import app.ui.ContentLambda
import app.ui.SwitchLambda
import app.ui.UiActionLambda
import app.ui.actions.CallbackHolder
import app.actions.DispatchingCallback
import app.ui.common.hasAnyFlag
import app.ui6.wordDetailKey
import app.ui8.ComposeLambda
import com.melritia.shiva.model.content.SpeakingContent
import com.melritia.shiva.model.content.VocabCourse
import com.melritia.shiva.model.content.Word
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Reader
import dd.a
import download.TermTitleHolder
import download.TermTitleModel
import enhancement.EnhancementDashboardItem
import java.io.IOException
import kotlinx.coroutines.launch

/**
 * The casts are unchecked against kind, so a target or argument of the wrong class throws
 * ClassCastException at invoke time rather than at construction.
 */
class ActionRunner(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Function0<Any?> {
    /**
     * The order is swapped on purpose for kind 10: the reader becomes target and the connection
     * becomes argument, matching the casts in that branch.
     */
    constructor(
        connection: Http2Connection,
        reader: Http2Reader,
    ) : this(10, reader, connection)

    override fun invoke(): Any? {
        when (kind) {
            // Kinds 0 to 7, 11, 13, 14 and 15 do nothing but pass argument to the callback in
            // target; kind 3 passes only the season taken from the SeasonProgress.
            0 -> {
                (target as Function1<LessonEvent, Unit>).invoke(argument as LessonEvent)
                return Unit
            }

            1 -> {
                (target as ClickHandler).invoke(argument as LeagueTab)
                return Unit
            }

            2 -> {
                (target as ClickHandler).invoke(argument as League)
                return Unit
            }

            3 -> {
                (
                    target as SwitchLambda
                ).invoke((argument as SeasonProgress).season)
                return Unit
            }

            4 -> {
                (target as NorsarioOpenHandler).invoke(argument as WordPlaceHolder)
                return Unit
            }

            5 -> {
                (target as ConnectionAction).invoke(argument as Word)
                return Unit
            }

            6 -> {
                (target as UiActionLambda).invoke(argument as Reminder)
                return Unit
            }

            7 -> {
                (target as CallbackHolder).invoke(argument as Reminder)
                return Unit
            }

            8 -> {
                // A result without a word is ignored, so no navigation happens and invoke still
                // returns Unit.
                val word = (target as LadderQuestionResult).word
                if (word != null) {
                    (argument as NavController).navigate(
                        word.word.wordDetailKey(CourseItemType.WORD),
                    )
                }
                return Unit
            }

            9 -> {
                // As with kind 8, a model without progress makes this a no-op.
                val progress = (target as TermTitleHolder).model.progress
                if (progress != null) {
                    (argument as NavigationCallback).invoke(progress)
                }
                return Unit
            }

            10 -> {
                val connection = argument as Http2Connection
                val reader = target as Http2Reader
                // Reads frames until the peer stops sending, then closes the connection with matching error codes.
                try {
                    // The first call passes true; a false result throws an IOException that the
                    // catch just below handles, so a missing preface ends the same way as any read
                    // failure.
                    if (!reader.a(true, this)) {
                        throw IOException("Required SETTINGS preface not received")
                    }
                    // Later calls pass false, and the empty body leaves all work to reader.a; the
                    // loop stops once it returns false.
                    while (reader.a(false, this)) { }
                } catch (e: IOException) {
                    // I/O failures stop here: connection.a receives this branch's codes plus the
                    // exception, and invoke returns Unit instead of rethrowing.
                    connection.a(2, 2, e)
                    b_2.d(reader)
                    return Unit
                } catch (e: Throwable) {
                    // Any other throwable gets a different pair of codes with no cause attached
                    // and is rethrown to the caller after b_2.d runs.
                    connection.a(3, 3, null)
                    b_2.d(reader)
                    throw e
                }
                // Reached only when the loop ended without throwing; each of the three exits calls
                // b_2.d with the reader exactly once.
                connection.a(1, 9, null)
                b_2.d(reader)
                return Unit
            }

            11 -> {
                (target as DispatchingCallback).invoke(argument as VocabCourse)
                return Unit
            }

            12 -> {
                // Reads the state's value at call time, so the answer tracks whichever term is
                // current when invoked, not when the runner was built.
                return (target as TermTitleModel) == (
                    argument as State<DashboardContainerBottomSheetModel>
                ).value.currentTerm
            }

            13 -> {
                (target as ComposeLambda).invoke(argument as TermTitleModel)
                return Unit
            }

            14 -> {
                (target as ContentLambda).invoke(argument as LessonAction)
                return Unit
            }

            15 -> {
                (target as LambdaDispatcher).invoke(argument as CourseItem)
                return Unit
            }

            16 -> {
                val mapInvoke = argument as NavActionHandler
                val i = (target as EnhancementDashboardItem).type
                // Only story, dictation and speaking items map to a list route; any other type
                // leaves invoke as a no-op.
                when (i) {
                    CourseItemType.STORY -> {
                        mapInvoke.invoke("story_list")
                    }

                    CourseItemType.DICTATION -> {
                        mapInvoke.invoke("dictation_list")
                    }

                    CourseItemType.SPEAKING -> {
                        mapInvoke.invoke("speaking_list")
                    }

                    else -> { }
                }
                return Unit
            }

            17 -> {
                val activitySceneKey = argument as MutableState<Long>
                // The key is stamped before the callback runs, so the callback already sees the
                // new timestamp; two calls in the same millisecond store the same value.
                val timeMillis = System.currentTimeMillis()
                activitySceneKey.value = timeMillis
                (target as Function0<*>).invoke()
                return Unit
            }

            18 -> {
                val s = target as SpeechViewModel
                val navigation = NavigationLambda(argument as NavController, 6)
                // The task runs in viewModelScope, so invoke returns at once and the work is
                // cancelled if the ViewModel is cleared first.
                s.viewModelScope.launch(block = SuspendTask(s, navigation, null, 1))
                return Unit
            }

            19 -> {
                // With no download in progress this returns false; otherwise it compares the two
                // content ids.
                val e = (argument as MutableState<ChatUiState>).value.downloadingChatContentId
                return e != null && (target as ShowingChatContent).contentId.id == e.id
            }

            20 -> {
                val s2 = target as SpeechViewModel
                // The sent sound plays immediately after launch, without waiting for the launched
                // task to run or finish.
                s2.viewModelScope.launch(block = SpeechTask(s2, 3))
                (argument as SoundViewModel).effectPlayer.play(SoundEffect.ARMAN_MSG_SENT)
                return Unit
            }

            21 -> {
                val navController = target as NavController
                val dictation = argument as Dictation
                // The id is appended as a path segment, e.g. dictation_id 42 gives
                // "dictation_detail/42"; kinds 24 and the else branch build their routes the same
                // way.
                navController.navigate("dictation_detail/" + dictation.dictation_id)
                return Unit
            }

            22 -> {
                // Playback only starts when hasAnyFlag is false for the current speech state; each
                // later null check (context, sentence, file name, resolved path) also ends the
                // branch silently.
                if (!hasAnyFlag((argument as State<SpeechUiState>).value)) {
                    val c = target as SpeakingViewModel
                    val context = c.contextRef.get()
                    if (context != null) {
                        val sentence = c.selectedSentence.value as SpeakingContent.Sentence?
                        if (sentence != null) {
                            val audioFileName = sentence.audio_file_name
                            if (audioFileName != null) {
                                val s3 = audioFileName.getCourseItemFilePath(
                                    context,
                                    CourseItemType.SPEAKING,
                                )
                                if (s3 != null) {
                                    c.playAudio(s3, null)
                                }
                            }
                        }
                    }
                }
                return Unit
            }

            23 -> {
                // With no selected word nothing happens; otherwise navigation uses the speaking
                // item type, unlike kind 8 which uses the word type.
                val value = (target as State<SelectedSpeakingWord?>).value
                if (value != null) {
                    val word2 = value.showingWord
                    (argument as NavController).navigate(
                        word2.wordDetailKey(CourseItemType.SPEAKING),
                    )
                }
                return Unit
            }

            24 -> {
                val navController2 = target as NavController
                val speaking = argument as Speaking
                navController2.navigate("speaking_detail/" + speaking.speaking_id)
                return Unit
            }

            else -> {
                // Every kind outside 0 to 24, including negative values, falls here and is treated
                // as a story navigation.
                val navController3 = target as NavController
                val story = argument as Story
                navController3.navigate("story_detail/" + story.story_id)
                return Unit
            }
        }
    }
}
