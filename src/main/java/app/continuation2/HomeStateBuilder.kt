/*
 * Turns stored data into ready-to-show home and lesson state, keeping no state of its own between
 * calls. Mission rows from the repository's combined flows are expanded into one entry per visible
 * step. The dashboard's menu and channel label are assembled from the settings and the user.
 * Dictation sentences are rewritten, then annotated with highlight ranges for the words the
 * learner has picked or asked help for.
 */
package app.continuation2
import w0.*

import app.course.GameMission
import app.course.AchievementState
import app.course.TaskCategory
import app.course.Medal
import app.course.Message
import app.course.UserMission
import app.course.UserTransaction
import app.screens.DashboardContainerInfo
import app.dictation.DictationHelpWord
import app.lesson.state.SelectedDictateWord
import app.fonts.ColorPalette
import app.lesson.state.ShowingDictateSentence
import app.lesson.state.AnnotatedSentence
import com.melritia.shiva.model.content.DictationContent
import com.melritia.shiva.model.content.firstIncorrectWord
import com.melritia.shiva.model.datastore.Setting
import com.melritia.shiva.model.datastore.SystemSetting
import com.melritia.shiva.model.datastore.UserInfo
import java.net.URI
import java.util.regex.Pattern
import app.dictation.WordMatcher
import app.shiva.core.forEachWord
import app.shiva.core.annotateRange
import app.home.NavItem
import app.reward.RewardTier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.graphics.Color

internal object HomeStateBuilder {

    fun buildMissionItems(
        missions: List<GameMission>,
        userMissions: List<UserMission>,
        transactions: List<UserTransaction>,
        medalCount: List<Medal>,
    ): List<GameMission> {
        // Each mission becomes a list of copies, one per step shown, and these are flattened into
        // a single list, so a mission whose size works out to 0 drops out entirely.
        return missions.flatMap { m ->
            val achievedCount = when (m.type) {
                TaskCategory.TRANSACTIONS -> {
                    // A transaction counts here only with a positive price and a subscription
                    // value above 300, and no field of the mission itself is checked.
                    transactions.count { it.price > 0 && it.subscription > 300 }
                }

                TaskCategory.ACHIEVEMENT -> {
                    // Counts the medals whose id equals this mission's relational_id and whose
                    // achieved flag is true; a null achieved counts as not achieved.
                    medalCount.count { medal -> medal.id == m.relational_id && medal.achieved == true }
                }

                TaskCategory.DAILY_TASK -> {
                    // A code matching no tier falls back to UNSPECIFIED, and both tiers give an
                    // achieved count of 0.
                    val tier = RewardTier.entries.find { it.code == m.code } ?: RewardTier.UNSPECIFIED
                    when (tier) {
                        RewardTier.TIER_1 -> 0
                        RewardTier.UNSPECIFIED -> 0
                    }
                }

                TaskCategory.UNSPECIFIED -> 0
            }
            // Every stored use row for this mission counts, so duplicate rows each mark one more
            // step as USED.
            val consumedCount = userMissions.count { it.missionId == m.id }
            // Shows the achieved steps plus the next one, capped at max_achieve, while a
            // max_achieve of 1 always shows exactly one step: max_achieve 5 with achievedCount 2
            // gives 3, max_achieve 3 with achievedCount 4 gives 3, and max_achieve 0 gives 0.
            val size = when (m.max_achieve) {
                1 -> 1
                else -> {
                    if (m.max_achieve > achievedCount) achievedCount + 1 else m.max_achieve
                }
            }
            (0..<size).map { i ->
                val state = when {
                    // Used wins over achieved: with consumedCount 1 and achievedCount 2, steps 0,
                    // 1 and 2 become USED, ACHIEVED_NOT_USED and NOT_ACHIEVED.
                    consumedCount > i -> AchievementState.USED
                    achievedCount > i -> AchievementState.ACHIEVED_NOT_USED
                    else -> AchievementState.NOT_ACHIEVED
                }
                m.copy(
                    currentState = state,
                )
            }
        }
    }

    fun buildHomeItems(
        setting: SystemSetting,
        clientSetting: Setting,
        userInfo: UserInfo,
        messages: List<Message>,
    ): DashboardContainerInfo {
        val mainApps = mutableListOf<NavItem>()
        mainApps.add(NavItem.NIGHT_MODE)
        mainApps.add(NavItem.LEADERBOARDS)
        // The rating entry appears only for a signed-in user (user_id above 0) who has not rated
        // yet, and the menu keeps the order of these add calls.
        if (userInfo.user_id > 0L && userInfo.rating_submitted.not()) {
            mainApps.add(NavItem.USER_RATING)
        }
        mainApps.add(NavItem.REMINDER)
        mainApps.add(NavItem.SETTING)
        mainApps.add(NavItem.SUPPORT)
        mainApps.add(NavItem.FAQ)

        val hasUnread = messages.any { it.read.not() }
        val telegramChannel = clientSetting.telegram_channel
        // The id is the channel link's path with surrounding slashes trimmed and @ prefixed, so a
        // path of /news/ yields @news; an unparsable value or an empty path falls back to the raw
        // setting.
        val tgChannel = run {
            val raw = try {
                URI(clientSetting.telegram_channel).path.trim('/')
            } catch (e: Exception) {
                null
            }
            if (raw.isNullOrEmpty()) clientSetting.telegram_channel else "@$raw"
        }

        return DashboardContainerInfo(
            nightMode = setting.nightMode,
            menuList = mainApps,
            userInfo = userInfo,
            hasMessage = hasUnread,
            telegramChannel = telegramChannel,
            telegramChannelId = tgChannel
        )
    }

    fun buildDictationSentences(
        content: DictationContent,
        dictationHelpWord: SelectedDictateWord?,
        selectedWords: List<SelectedDictateWord>,
        showingHelpWord: DictationHelpWord?,
    ): List<ShowingDictateSentence> {
        // Each sentence is handled on its own, so text edits and highlight ranges never cross
        // sentences.
        return content.sentences.map { sentence ->
            val exWords = arrayListOf<AnnotatedString.Range<SpanStyle>>()
            val sentenceSelectedWords =
                selectedWords.filter { it.sentenceId == sentence.id }
            // Unpicked challenges are those whose correct word, ignoring case, matches no showing
            // word selected in this sentence.
            val unselectedChallenge =
                sentence.challenges.orEmpty()
                    .filter {
                        sentenceSelectedWords
                            .map { w -> w.showingWord.lowercase() }
                            .contains(it.correctWord.lowercase()).not()
                    }
            var curSen = sentence.sentence
            if (unselectedChallenge.isNotEmpty()) {
                // Each unpicked correct word is replaced wherever it appears, ignoring case and
                // only as a whole word not touching letters or digits, by its first incorrect
                // word, or removed when there is none. Pattern.quote keeps the word literal, and
                // every later offset refers to this rewritten text.
                unselectedChallenge.forEach { challenge ->
                    curSen = Pattern.compile(
                        "(?i)(?<![\\p{L}\\p{N}])${Pattern.quote(challenge.correctWord)}(?![\\p{L}\\p{N}])"
                    ).matcher(curSen).replaceAll(challenge.firstIncorrectWord() ?: "")
                }
            }

            // The matcher receives the incorrect words of this sentence's selected words, with an
            // empty string for a null one, together with the exWords list itself as its results,
            // so any ranges it records end up in exWords.
            curSen.forEachWord(
                WordMatcher(
                    targetWords = ArrayList<String>(sentenceSelectedWords.size).apply {
                        sentenceSelectedWords.forEach {
                            add(it.incorrectWord ?: "")
                        }
                    },
                    results = exWords as ArrayList<Any?>, mode = 0,
                )
            )

            // The help word is highlighted at its stored start offset, without being searched for,
            // and only in its own sentence.
            dictationHelpWord?.let {
                if (it.sentenceId == sentence.id) {
                    exWords += annotateRange(
                        word = dictationHelpWord.showingWord,
                        startIndex = dictationHelpWord.startOffset,
                        color = ColorPalette.blue,
                        textUnderline = Color.e,
                    )
                }
            }

            showingHelpWord?.let {
                val selectedWord = it.challenge
                if (sentence.id == showingHelpWord.sentenceId) {
                    // Only the first case-sensitive occurrence in the rewritten sentence is
                    // highlighted, and no range is added when it is absent.
                    val findWord =
                        curSen.indexOf(string = selectedWord.firstIncorrectWord() ?: "")
                    if (findWord >= 0) {
                        exWords += annotateRange(
                            word = selectedWord.firstIncorrectWord() ?: "",
                            startIndex = findWord,
                            color = ColorPalette.amber,
                            textUnderline = Color.e,
                        )
                    }
                }
            }
            val annotatedText = AnnotatedSentence(
                sentence = curSen,
                annotated = exWords
            )
            ShowingDictateSentence(
                annotatedText,
                sentence.translate,
                sentence.id
            )
        }
    }
}
