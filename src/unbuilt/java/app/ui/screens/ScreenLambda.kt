/*
 * Packs two untyped captured values and an integer kind into one composable callable, so many
 * screen parts can share a single class. When invoked, the kind picks a target composable or
 * render call, and both values are cast to the types that target expects before they are passed
 * on. The caller must pair each kind with values of exactly those types, because a mismatch only
 * shows up when invoke runs, as a cast failure. Kinds 0 to 28 map to fixed targets, and every
 * other kind treats the first value as a ScreenBuilder.
 */
package app.ui.screens
import M3.*

import api.model.GetObtaNorCommentsResponse as StoryCommentsResponse
import app.builder.ScreenBuilder
import app.builder.ScreenContext
import app.card.ImageCardState
import app.card.actions.ImageCardActions
import app.challenge.ActionBase
import app.challenge.SpeechNotRelated
import app.challenge.ui.showFeedbackMessage
import app.challenge.ui.showIncorrectAnswerText
import app.challenge.ui.showUserAnswer
import app.chat.state.ShowingChatContent
import app.chat2.ManagerNavigationAction
import app.comments.ui.CommentItem
import app.content.ui.SentenceClickHandler
import app.content.ui.showSentence
import app.content.ui.showWordList
import app.course.CourseSection
import app.dictation.DictationStatus
import app.dictation.showProgressIndicator
import app.download.UiActionLambda
import app.fonts.ProvideDimensions
import app.fonts.ProvideDirection
import app.fonts.ProvideTextDimensions
import app.game.screen.NavigationActions
import app.course.CourseProgress
import app.course.LeitnerCard
import app.lesson.state.Dimensions
import app.reset.ResetQuizViewModel
import v8.DaysUntilReview
import app.shiva.chat.ChatActionRow
import app.shiva.chat.ChatScaffold
import app.shiva.chat.StatusMessage
import app.status.StatusState
import app.status.ui.StatusRenderer
import app.story.ChallengeFeedback
import app.submit.ProgressRepository
import app.sync2.ProfileImageSnackBarStatus
import app.text.LambdaFunction
import app.theme.ColorProvider
import app.ui.actions.LambdaDispatcher
import app.ui.support.LastChatScrollEffect
import app.ui6.DialogContent
import app.ui6.ProgressCard
import app.ui6.RetryError
import app.ui6.ScopeLauncher
import app.ui6.Section
import app.ui6.renderChallengeSection
import app.ui6.renderCourseCard
import app.ui6.showAddButton
import app.ui6.showContentWithHeader
import app.ui6.showQuizSection
import app.ui6.showUserInfo
import app.ui6.showVocabCard
import app.ui9.ShowToggleRow
import com.melritia.shiva.model.content.Challenge
import com.melritia.shiva.model.content.StoryContent
import com.melritia.shiva.model.content.VocabCourse
import com.melritia.shiva.model.content.Word
import com.melritia.shiva.model.datastore.UserInfo
import course.ui.DelegateAction
import course.ui.ImageCard
import course.ui.SectionState
import progress.StoryProgress
import ui.animation.AnimationWord
import M3.i_2
import androidx.compose.material.SnackbarHostState
import androidx.lifecycle.o_2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

// The kind selects which screen part is rendered from the two captured values.
class ScreenLambda(
    private val first: Any?,
    changed: Int,
    private val kind: Int,
    private val second: Any?
) : Lambda0 {
    /**
     * Casts to generic types such as MutableState<Boolean>, List<Word> and the function types are
     * unchecked, because type arguments are erased at runtime. Only the outer type is verified
     * here, so a wrong element or parameter type fails later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        when (kind) {
            // Every target type in this when is non-null, so a null first or second value fails
            // its cast in whichever branch is taken.
            0 -> RetryError(first as ApiError, second as () -> Unit)
            // i_2 appears in two branches in opposite positions: it is the second value here and
            // the first value in kind 13.
            1 -> showAddButton(first as MutableState<Boolean>, second as i_2)
            2 -> ProgressCard(first as ProgressRepository, second as ScopeLauncher)
            3 -> DialogContent(first as LambdaDispatcher, second as ScopeLauncher)
            4 -> showQuizSection(first as NavigationActions, second as ResetQuizViewModel)
            5 -> showVocabCard(first as LeitnerCard, second as DaysUntilReview)
            6 -> renderCourseCard(first as VocabCourse, second as Modifier)
            7 -> showFeedbackMessage(first as SpeechNotRelated, second as SnackbarHostState)
            8 -> showIncorrectAnswerText(first as Challenge, second as CourseProgress)
            9 -> showUserAnswer(first as ActionBase, second as Challenge)
            10 -> showContentWithHeader(first as AnimationWord, second as NavigationActions)
            11 -> showSentence(first as Word.Sentence, second as () -> Unit)
            12 -> showWordList(first as List<Word>, second as SentenceClickHandler)
            13 -> renderChallengeSection(first as i_2, second as CourseSection)
            14 -> showUserInfo(first as UserInfo, second as NavigationActions)
            15 -> Section(first as SectionState, second as () -> Unit)
            16 -> StatusMessage(first as ProfileImageSnackBarStatus, second as SnackbarHostState)
            // Kinds 17, 18 and 19 expect composable content as the second value and pass it to the
            // provider along with the first value. Kind 25 uses the same pattern for ChatScaffold.
            17 -> ProvideDimensions(first as Dimensions, second as @Composable () -> Unit)
            18 -> ProvideTextDimensions(first as ColorProvider, second as @Composable () -> Unit)
            19 -> ProvideDirection(first as String, second as @Composable () -> Unit)
            20 -> ShowToggleRow(first as Boolean, second as UiActionLambda)
            21 -> CommentItem(first as StoryCommentsResponse.Data.Items.Comment, second as LambdaFunction)
            22 -> StatusRenderer.render(first as StatusState, second as o_2)
            23 -> showProgressIndicator(first as DictationStatus, second as DelegateAction)
            // This is the only branch that passes second before first: the Int-returning function
            // goes into the first parameter and the LazyListState into the second.
            24 -> LastChatScrollEffect(second as () -> Int, first as LazyListState)
            25 -> ChatScaffold(first as ShowingChatContent, second as @Composable () -> Unit)
            26 -> ChatActionRow(first as ShowingChatContent, second as ManagerNavigationAction)
            27 -> ImageCard(first as ImageCardState, second as ImageCardActions)
            // Kind 28 is the last fixed case. Any other kind, such as 29 or -1, reaches the else
            // branch, which calls render on first as a ScreenBuilder with second as the
            // ScreenContext.
            28 -> ChallengeFeedback(first as StoryContent.StoryChallenge, second as StoryProgress.StoryAnswers)
            else -> (first as ScreenBuilder).render(second as ScreenContext)
        }
    }
}
