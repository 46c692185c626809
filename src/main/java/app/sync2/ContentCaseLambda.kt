/*
 * Thirty two-argument steps are packed into one class, and caseIndex picks which one an instance
 * runs; each step turns a pair of values into one derived value, except case 11, which only
 * produces a side effect. invoke casts its two arguments to the types of the selected case. It
 * then builds a fresh instance with the same caseIndex, stores the pair in first and second, and
 * calls invokeSuspend(Unit) on that instance. invokeSuspend calls throwIfFailure on that Unit and
 * computes the case's output from first and second alone. Case 11 differs: its instances carry a
 * ChatEffectHandler in second from construction, and invoke passes that handler on so the new
 * instance can hand it the chat content. Any caseIndex outside 0 to 28 falls into the else
 * branches, which expect a SystemSetting and a ShowingStorySentences.
 */
package app.sync2

import app.chat.state.ChatUiState
import app.chat2.ChatEffectHandler
import app.content.ui.WordDetailUiState
import app.coroutines3.SuspendLambda
import app.course.ChatContent
import app.course.ChatState
import app.course.CourseItem
import app.course.CourseProgress
import app.course.Dictation
import app.course.GameProduct
import app.course.LadderAnswer
import app.course.LeitnerCard
import app.course.LessonState
import app.course.SkillType
import app.course.Speaking
import app.course.ThemeOption
import app.course.DownloadTask
import app.course.Coupon
import app.course.EnhancementProgress
import app.course.GameDownloadInfo
import app.defaults.CourseSection
import app.defaults.DownloadableFile
import app.norsario.ProgressState
import app.norsario.models.FoundWordStats
import app.ladder.SpeakingState
import app.ladder.UserAnswer
import app.ladder2.LadderQuestionResult
import app.ladder2.LastLevelStats
import app.shiva.core.OfferCountDownTimer
import app.shiva.core.toPersianDigits
import app.speech.SpeechEngine
import app.speech.VoskEngineState
import app.story.ContentType
import app.story.ExtractionState
import app.ui.compose4.throwIfFailure
import app.welvonex.WelvoNexState
import app.chat.state.ShowingChatContent
import app.chat.ChatStatus
import app.content2.CourseUiState
import app.lesson.state.ShowingStorySentences
import api.model.ProductModel
import gemexchange.DraftItem
import kotlin.coroutines.Continuation
import com.melritia.shiva.model.api.game.LadderAndSnakeContent
import com.melritia.shiva.model.content.ConversationRow
import com.melritia.shiva.model.content.CourseDetail
import com.melritia.shiva.model.content.StoryContent
import com.melritia.shiva.model.content.VocabCourse
import com.melritia.shiva.model.content.Word
import com.melritia.shiva.model.datastore.Game
import com.melritia.shiva.model.datastore.PrimarySetting
import com.melritia.shiva.model.datastore.Setting
import com.melritia.shiva.model.datastore.SystemSetting
import com.melritia.shiva.model.datastore.UserInfo
import java.util.Locale

/**
 * Each instance serves as a two-argument suspend function whose behaviour is fixed by caseIndex at
 * construction; the result type depends on the case, so callers receive Any? and must know which
 * case they built.
 */
class ContentCaseLambda : CaseStep, suspend (Any?, Any?) -> Any? {
    // Selects which of the combine steps this instance computes
    val caseIndex: Int
    /**
     * Holds the second input of a step, or, for instances made by the ChatEffectHandler
     * constructor, the handler itself; for case 11, invoke reads this field on the invoking
     * instance, so a case-11 instance must come from that constructor or the cast in invoke fails.
     */
    var second: Any? = null

    /**
     * Fixes caseIndex to 11 and stores the handler, so that invoke can pass it to the instance
     * that runs the effect.
     */
    constructor(data: ChatEffectHandler, continuation: Continuation<*>?) : super(3, continuation) {
        this.caseIndex = 11
        this.second = data
    }

    /**
     * General form used for cases 0 to 29; first and second stay null until invoke fills them on
     * the fresh instance it creates.
     */
    constructor(init: Int, continuation: Continuation<*>?, data: Int) : super(init, continuation) {
        this.caseIndex = data
    }

    /** The form StoryViewModel builds its steps with (no continuation). */
    constructor(init: Int, data: Int) : this(init, null, data)

    /**
     * Holds the first input of a step; invokeSuspend reads it back with the cast for its case.
     */
    var first: Any? = null

    /**
     * Steps never suspend, so no continuation is kept. Each call builds a new instance with its own first and second,
     * so this instance's fields are never overwritten by an emission.
     */
    override suspend fun invoke(p1: Any?, p2: Any?): Any? {
        // Every fresh instance is built with a null continuation, and each branch calls
        // invokeSuspend directly instead of resuming through a continuation.
        val continuation: Continuation<Any?>? = null
        // Casts of a value to a class fail with an exception on a wrong type, and casts to a
        // non-null type fail on null; casts to List are unchecked for element types, so wrong
        // elements only fail when invokeSuspend reads them.
        return when (caseIndex) {
            0 -> {
                // UserInfo is required non-null here, while a missing ProfileState is allowed.
                val userInfo = p1 as UserInfo
                val profileState = p2 as ProfileState?
                val value = ContentCaseLambda(
                    3,
                    continuation,
                    0
                ).apply {
                    first = userInfo
                    second = profileState
                }.invokeSuspend(Unit)
                value
            }

            1 -> {
                // The chat content may be null; invokeSuspend then finds no matching ChatState and
                // yields false.
                val chatContent = p1 as ChatContent?
                val chatState = p2 as ChatUiState?
                val value = ContentCaseLambda(
                    3,
                    continuation,
                    1
                ).apply {
                    first = chatContent
                    second = chatState
                }.invokeSuspend(Unit)
                value
            }

            2 -> {
                // Setting must be non-null; invokeSuspend later also requires the course list to
                // be non-null.
                val setting = p1 as Setting
                val courses = p2 as List<CourseItem>?
                val value = ContentCaseLambda(
                    3,
                    continuation,
                    2
                ).apply {
                    first = setting
                    second = courses
                }.invokeSuspend(Unit)
                value
            }

            3 -> {
                // Both inputs are cast to non-null types, so a null from either source throws
                // before the step runs.
                val state = p1 as CourseUiState
                val primarySetting = p2 as PrimarySetting
                val value = ContentCaseLambda(
                    3,
                    continuation,
                    3
                ).apply {
                    first = state
                    second = primarySetting
                }.invokeSuspend(Unit)
                value
            }

            4 -> {
                // Both engine values must be non-null; invokeSuspend maps them to the engine
                // actually used.
                val engine = p1 as SpeechEngine
                val engineState = p2 as VoskEngineState
                val value = ContentCaseLambda(
                    3,
                    continuation,
                    4
                ).apply {
                    first = engine
                    second = engineState
                }.invokeSuspend(Unit)
                value
            }

            5 -> {
                // A null product is allowed; the lookup in invokeSuspend then compares timer ids
                // with null.
                val productModel = p1 as ProductModel?
                val timers = p2 as List<OfferCountDownTimer>?
                val value = ContentCaseLambda(
                    3,
                    continuation,
                    5
                ).apply {
                    first = productModel
                    second = timers
                }.invokeSuspend(Unit)
                value
            }

            6 -> {
                // Both inputs may be null; a null stats object counts as zero unused words in
                // invokeSuspend.
                val stats = p1 as FoundWordStats?
                val progress = p2 as ProgressState?
                val value = ContentCaseLambda(
                    3,
                    continuation,
                    6
                ).apply {
                    first = stats
                    second = progress
                }.invokeSuspend(Unit)
                value
            }

            7 -> {
                // A null download list yields null, and a null file makes the lookup compare task
                // ids with null.
                val downloads = p1 as List<DownloadTask>?
                val file = p2 as DownloadableFile?
                val value = ContentCaseLambda(
                    3,
                    continuation,
                    7
                ).apply {
                    first = downloads
                    second = file
                }.invokeSuspend(Unit)
                value
            }

            8 -> {
                // The rows list is cast without an element type; invokeSuspend treats it as
                // ConversationRow and requires it to be non-null.
                val rows = p1 as List<*>?
                val setting = p2 as SystemSetting
                val value = ContentCaseLambda(
                    3,
                    continuation,
                    8
                ).apply {
                    first = rows
                    second = setting
                }.invokeSuspend(Unit)
                value
            }

            9 -> {
                // The theme may be null, but invokeSuspend requires the game list to be non-null.
                val theme = p1 as ThemeOption?
                val games = p2 as List<*>?
                val value = ContentCaseLambda(
                    3,
                    continuation,
                    9
                ).apply {
                    first = theme
                    second = games
                }.invokeSuspend(Unit)
                value
            }

            10 -> {
                // Both values must be non-null by the time invokeSuspend reads them.
                val progressList = p1 as List<*>?
                val progress = p2 as CourseProgress
                val value = ContentCaseLambda(
                    3,
                    continuation,
                    10
                ).apply {
                    first = progressList
                    second = progress
                }.invokeSuspend(Unit)
                value
            }

            11 -> {
                // The content must be non-null here, even though invokeSuspend reads it back as
                // nullable; p2 is ignored in this case.
                val chatContent = p1 as ShowingChatContent
                // The handler comes from this instance's second field, not from the arguments, so
                // every emission reaches the same handler.
                ContentCaseLambda(
                    second as ChatEffectHandler,
                    continuation
                ).apply {
                    first = chatContent
                }.invokeSuspend(Unit)
                // Whatever the effect step returns is discarded; this case always produces Unit.
                Unit
            }

            12 -> {
                // Game and Setting are both required non-null; the result is the AND of one flag
                // from each.
                val game = p1 as Game
                val setting = p2 as Setting
                val value = ContentCaseLambda(
                    3,
                    continuation,
                    12
                ).apply {
                    first = game
                    second = setting
                }.invokeSuspend(Unit)
                value
            }

            13 -> {
                // Both inputs may be null; either null makes invokeSuspend yield false.
                val cards = p1 as List<*>?
                val course = p2 as VocabCourse?
                val value = ContentCaseLambda(
                    3,
                    continuation,
                    13
                ).apply {
                    first = cards
                    second = course
                }.invokeSuspend(Unit)
                value
            }

            14 -> {
                // Both values are the same state type; invokeSuspend needs both to be OK.
                val voiceState = p1 as WelvoNexState
                val otherVoiceState = p2 as WelvoNexState
                val value = ContentCaseLambda(
                    3,
                    continuation,
                    14
                ).apply {
                    first = voiceState
                    second = otherVoiceState
                }.invokeSuspend(Unit)
                value
            }

            15 -> {
                // A null detail is allowed, but invokeSuspend requires the progress list to be
                // non-null.
                val detail = p1 as CourseDetail?
                val progressList = p2 as List<CourseProgress>?
                val value = ContentCaseLambda(
                    3,
                    continuation,
                    15
                ).apply {
                    first = detail
                    second = progressList
                }.invokeSuspend(Unit)
                value
            }

            16 -> {
                // The skill must be non-null; it is compared against each progress entry's
                // section.
                val skill = p1 as SkillType
                val progressList = p2 as List<CourseProgress>?
                val value = ContentCaseLambda(
                    3,
                    continuation,
                    16
                ).apply {
                    first = skill
                    second = progressList
                }.invokeSuspend(Unit)
                value
            }

            17 -> {
                // Both values may arrive null here, but invokeSuspend casts the card list to
                // non-null.
                val cards = p1 as List<LeitnerCard>?
                val word = p2 as Word?
                val value = ContentCaseLambda(
                    3,
                    continuation,
                    17
                ).apply {
                    first = cards
                    second = word
                }.invokeSuspend(Unit)
                value
            }

            18 -> {
                // The UI state must be non-null, and invokeSuspend also requires the word list to
                // be non-null.
                val uiState = p1 as WordDetailUiState
                val words = p2 as List<Word>?
                val value = ContentCaseLambda(
                    3,
                    continuation,
                    18
                ).apply {
                    first = uiState
                    second = words
                }.invokeSuspend(Unit)
                value
            }

            19 -> {
                // A null section is allowed; a null progress list is rejected when invokeSuspend
                // reads it.
                val progressList = p1 as List<CourseProgress>?
                val section = p2 as CourseSection?
                val value = ContentCaseLambda(
                    3,
                    continuation,
                    19
                ).apply {
                    first = progressList
                    second = section
                }.invokeSuspend(Unit)
                value
            }

            20 -> {
                // A null coupon is allowed and yields false; Setting must be non-null.
                val coupon = p1 as Coupon?
                val setting = p2 as Setting
                val value = ContentCaseLambda(
                    3,
                    continuation,
                    20
                ).apply {
                    first = coupon
                    second = setting
                }.invokeSuspend(Unit)
                value
            }

            21 -> {
                // The order of the inputs is reversed relative to the names used in invokeSuspend:
                // courses arrive first but are stored in second.
                val courses = p1 as List<CourseItem>?
                val userInfo = p2 as UserInfo
                val value = ContentCaseLambda(
                    3,
                    continuation,
                    21
                ).apply {
                    // The order of these two assignments does not matter; invokeSuspend reads
                    // second as the course list and first as UserInfo.
                    second = courses
                    first = userInfo
                }.invokeSuspend(Unit)
                value
            }

            22 -> {
                // SpeakingState must be non-null; the game list is read as non-null in
                // invokeSuspend.
                val speakingState = p1 as SpeakingState
                val games = p2 as List<GameDownloadInfo>?
                val value = ContentCaseLambda(
                    3,
                    continuation,
                    22
                ).apply {
                    first = speakingState
                    second = games
                }.invokeSuspend(Unit)
                value
            }

            23 -> {
                // The answer list is read as non-null later, while a null draft item is allowed
                // and filters every answer out.
                val answers = p1 as List<LadderAnswer>?
                val draftItem = p2 as DraftItem?
                val value = ContentCaseLambda(
                    3,
                    continuation,
                    23
                ).apply {
                    first = answers
                    second = draftItem
                }.invokeSuspend(Unit)
                value
            }

            24 -> {
                // Content must be non-null; the answers are later required to be non-null.
                val content = p1 as LadderAndSnakeContent
                val answers = p2 as List<LadderAnswer>?
                val value = ContentCaseLambda(
                    3,
                    continuation,
                    24
                ).apply {
                    first = content
                    second = answers
                }.invokeSuspend(Unit)
                value
            }

            25 -> {
                // A null id yields false in invokeSuspend, whatever the dictation is.
                val dictationId = p1 as String?
                val dictation = p2 as Dictation?
                val value = ContentCaseLambda(
                    3,
                    continuation,
                    25
                ).apply {
                    first = dictationId
                    second = dictation
                }.invokeSuspend(Unit)
                value
            }

            26 -> {
                // A null id yields false, but invokeSuspend casts the Speaking to non-null.
                val speakingId = p1 as String?
                val speaking = p2 as Speaking?
                val value = ContentCaseLambda(
                    3,
                    continuation,
                    26
                ).apply {
                    first = speakingId
                    second = speaking
                }.invokeSuspend(Unit)
                value
            }

            27 -> {
                // Both values must be non-null; the result is the story audio or null.
                val content = p1 as StoryContent
                val extractionState = p2 as ExtractionState
                val value = ContentCaseLambda(
                    3,
                    continuation,
                    27
                ).apply {
                    first = content
                    second = extractionState
                }.invokeSuspend(Unit)
                value
            }

            28 -> {
                // A null enhancement yields false, since no progress is then started.
                val enhancement = p1 as EnhancementProgress?
                val content = p2 as StoryContent
                val value = ContentCaseLambda(
                    3,
                    continuation,
                    28
                ).apply {
                    first = enhancement
                    second = content
                }.invokeSuspend(Unit)
                value
            }

            else -> {
                // Covers case 29 and any index above 28; the fresh instance is always given index
                // 29.
                val setting = p1 as SystemSetting
                val sentences = p2 as ShowingStorySentences
                val value = ContentCaseLambda(
                    3,
                    continuation,
                    29
                ).apply {
                    first = setting
                    second = sentences
                }.invokeSuspend(Unit)
                value
            }
        }
    }

    /**
     * Each branch reads the pair that invoke stored, so this method is only meaningful on
     * instances that invoke has filled.
     */
    override fun invokeSuspend(result: Any): Any? {
        return when (caseIndex) {
            0 -> {
                // Called before reading the inputs in every branch.
                throwIfFailure(result)
                val userInfo = first as UserInfo
                val profileState = second as ProfileState?
                profileState?.profileImageType ?: userInfo.profile_image_type
            }

            1 -> {
                throwIfFailure(result)
                val chatContent = first as ChatContent?
                val chatState = second as ChatUiState
                // The match is made by enum name, so a state of any enum with the same names maps
                // across; null content or an unknown name gives null and the step yields false.
                val currentState = ChatState.entries.firstOrNull { it.name == chatContent?.state?.name }
                when (currentState) {
                    // A pending chat is true unless the status is SENDING_TO_SERVER and not done;
                    // for example, SENDING_TO_SERVER with isDone false gives false, and any other
                    // status gives true.
                    ChatState.PENDING -> chatState.status.let { it.isDone || it != ChatStatus.SENDING_TO_SERVER }
                    ChatState.HALF -> true
                    else -> false
                }
            }

            2 -> {
                throwIfFailure(result)
                val setting = first as Setting
                val courseList = second as List<CourseItem>

                // When the setting flag is true the step always yields true; only otherwise are
                // finished courses counted.
                if (!setting.show_drawer_purchase_button_just_after_free) {
                    // Finished first courses count as at most one together: with a limit of 3, two
                    // finished non-first courses plus two finished first courses give 2 + 1 = 3,
                    // which meets the limit and yields true.
                    val finishedPaidAll =
                        courseList.count { !it.firstCourse && it.courseState == LessonState.FINISHED }
                    val finishedFirstCount =
                        if (courseList.any { it.firstCourse && it.courseState == LessonState.FINISHED }) 1 else 0

                    if (finishedPaidAll + finishedFirstCount >= setting.max_free_course_all_term) {
                        true
                    } else {
                        false
                    }
                } else {
                    true
                }
            }

            3 -> {
                throwIfFailure(result)
                val state = first as CourseUiState
                val sub = second as PrimarySetting
                // A pair is produced only when the course is at 100 percent and the last finished
                // course id is non-null and equal to the one being read; any other combination
                // yields null.
                if (state.progress?.percent == 100 && sub.lastFinishedCourseId == sub.currentReadingCourseId && sub.lastFinishedCourseId != null) {
                    state.course to state.nextCourse
                } else {
                    null
                }
            }

            4 -> {
                throwIfFailure(result)
                val roomSub = first as SpeechEngine
                val platformSub = second as VoskEngineState
                // DEFAULT stays DEFAULT, and VOSK is kept only while its engine state is ACTIVE;
                // any other state falls back to DEFAULT.
                when (roomSub) {
                    SpeechEngine.DEFAULT -> {
                        SpeechEngine.DEFAULT
                    }

                    SpeechEngine.VOSK -> when (platformSub) {
                        VoskEngineState.ACTIVE -> SpeechEngine.VOSK
                        else -> SpeechEngine.DEFAULT
                    }

                }
            }

            5 -> {
                throwIfFailure(result)
                // The timers are sorted by product id with a stable sort, then the first timer
                // whose id equals the product's id supplies the offer; no match or a null product
                // with no null-id timer yields null.
                val productModel = first as ProductModel?

                (second as List<OfferCountDownTimer>).sortedBy { offer -> offer.productId }
                    .find { timer -> timer.productId == productModel?.id }?.offer
            }

            6 -> {
                throwIfFailure(result)
                val foundWordStats = first as FoundWordStats?
                val progress = second as ProgressState?
                val unusedCount = foundWordStats?.unusedCount ?: 0
                // Seven or more unused words push the state up: from LOW to RISING, and from any
                // other value to HIGH. Fewer push it down: from HIGH to FALLING, and from any
                // other value to LOW. For example, 9 words with LOW gives RISING, and 9 with
                // RISING gives HIGH.
                if (unusedCount >= 7) {
                    if (progress == ProgressState.LOW) ProgressState.RISING else ProgressState.HIGH
                } else {
                    if (progress == ProgressState.HIGH) ProgressState.FALLING else ProgressState.LOW
                }
            }

            7 -> {
                throwIfFailure(result)
                val downloads = first as List<DownloadTask>?
                val file = second as DownloadableFile?
                downloads?.find { download -> download.id == file?.taskId }
            }

            8 -> {
                throwIfFailure(result)
                val conversationList = first as List<ConversationRow>
                val setting = second as SystemSetting
                // Rows are changed in place and the same list is returned, so every holder of
                // these row objects sees the new showTranslate value.
                for (row in conversationList) {
                    row.showTranslate = setting.showConversationTranslate
                }
                conversationList
            }

            9 -> {
                throwIfFailure(result)
                // The element type is unchecked here, so a list of another type only fails inside
                // the filter.
                val themeOption = first as ThemeOption?
                val gameList = second as List<GameProduct>
                // Only games of the selected theme are kept, ordered by ascending position (none while the theme is not set yet).
                gameList.filter { game -> game.game == themeOption }
                    .sortedBy { game -> game.position }
            }

            10 -> {
                throwIfFailure(result)
                val courseProgress = first as List<CourseProgress>
                val current = second as CourseProgress
                // Looks for the entry with the same progressId; only the first match is checked
                // when ids repeat.
                val found = courseProgress.find { progress -> progress.progressId == current.progressId }
                // No matching entry counts as done, so the result is false only when a match
                // exists and is not FINISHED.
                found == null || found.currentState == LessonState.FINISHED
            }

            11 -> {
                throwIfFailure(result)
                val chatContent = first as ShowingChatContent?
                (second as ChatEffectHandler).invoke(chatContent)
                Unit
            }

            12 -> {
                throwIfFailure(result)
                val game = first as Game
                val setting = second as Setting
                // Voice plays only when both the game and the global setting allow it.
                game.autoPlayVoice && setting.chat_voice_enabled
            }

            // A null course or a null vocab also yields false, before the list is scanned.
            13 -> {
                throwIfFailure(result)
                val dictionary = first as List<LeitnerCard>?
                val vocabulary = second as VocabCourse?
                val word = vocabulary?.vocab
                // Both sides are lowercased with Locale.ROOT so the match does not depend on the
                // device language. A null list yields false.
                word != null && dictionary?.any { it.vocab.lowercase(Locale.ROOT) == word.lowercase(Locale.ROOT) } == true
            }

            14 -> {
                throwIfFailure(result)
                (first as WelvoNexState) == WelvoNexState.OK && second as WelvoNexState == (WelvoNexState.OK)
            }

            15 -> {
                throwIfFailure(result)
                val word = first as CourseDetail?
                (second as List<CourseProgress>).find { progress -> word?.progress?.let { it.progressId == progress.progressId } == true }
                    ?: CourseProgress()
            }

            16 -> {
                throwIfFailure(result)
                val themeOption = first as SkillType
                val gameList = second as List<CourseProgress>
                // Keeps the progress entries whose section equals the given skill, in their
                // original order.
                gameList.filter { game -> game.section == themeOption }
            }

            17 -> {
                throwIfFailure(result)
                val dictionary = first as List<LeitnerCard>
                val vocabulary = second as Word?
                val word = vocabulary?.word
                // Unlike case 13, this comparison is exact and case-sensitive; a null Word
                // compares each card's vocab with null.
                dictionary.any { it.vocab == word }
            }

            18 -> {
                throwIfFailure(result)
                val word = first as WordDetailUiState
                val dictionary = second as List<Word>
                // Finds the entry for the shown word. If that entry has derivedOf set, the entry
                // of its base word is returned when present, falling back to the entry itself;
                // with no entry at all the result is null.
                val tslsSub = dictionary.find { it.word == word.word }
                when {
                    tslsSub?.derivedOf != null -> dictionary.find { it.word == tslsSub.derivedOf }
                        ?: tslsSub

                    else -> tslsSub
                }
            }

            19 -> {
                throwIfFailure(result)
                val courseProgress = first as List<CourseProgress>
                val category = second as CourseSection?
                courseProgress.filter { progress ->
                    category?.skillType == progress.section && progress.contentType == ContentType.CHALLENGE
                }
            }

            20 -> {
                throwIfFailure(result)
                val coupon = first as Coupon?
                val setting = second as Setting
                // A popup is due only when a coupon exists and the setting enables coupon popups.
                coupon != null && setting.coupon_popup
            }

            21 -> {
                throwIfFailure(result)
                val courses = second as List<CourseItem>
                // Any remaining subscription counts as subscribed.
                val subscribed = (first as UserInfo).remaining_subscribe > 0
                val finishedCount = courses.count { course -> course.courseState == LessonState.FINISHED }
                // True when subscribed or when exactly 2 or 3 courses are finished; for example,
                // no subscription with 4 finished courses gives false.
                if (subscribed || ((2..3).contains(finishedCount))) {
                    (true)
                } else {
                    false
                }
            }

            22 -> {
                throwIfFailure(result)
                val speakingState = first as SpeakingState
                // Only the first downloaded entry for the snakes-and-ladders theme is checked.
                val game = (second as List<GameDownloadInfo>).find { it.game == ThemeOption.SNAKES_AND_LADDERS }
                // True in the RESULT state regardless of the games, otherwise only when that game
                // exists with level exactly 105.
                speakingState == SpeakingState.RESULT || (game != null && game.level == 105)
            }

            23 -> {
                throwIfFailure(result)
                val lastTry = first as List<LadderAnswer>
                val game = second as DraftItem?
                val filteredLevel = lastTry.filter { game != null && it.level == game.level }
                val correctSub =
                    filteredLevel.count { it.userAnswer == UserAnswer.CORRECT_ANSWER }
                LastLevelStats(
                    correctSub.toString().toPersianDigits(),
                    filteredLevel.count { it.userAnswer == UserAnswer.INCORRECT_ANSWER }.toString()
                        .toPersianDigits()
                )
            }

            24 -> {
                throwIfFailure(result)
                val content = first as LadderAndSnakeContent
                val answers = second as List<LadderAnswer>
                val words = content.words
                // With no words in the content the result is empty, even if answers exist.
                if (words.isEmpty()) emptyList<LadderQuestionResult>()
                else answers.map { detail ->
                    LadderQuestionResult(
                        words.find { it.id == detail.word_id },
                        detail.userAnswer
                    )
                }
            }

            25 -> {
                throwIfFailure(result)
                val listenedId = first as String?
                listenedId != null && listenedId == (second as Dictation?)?.dictation_id
            }

            26 -> {
                throwIfFailure(result)
                val listenedId = first as String?
                listenedId != null && listenedId == (second as Speaking).speaking_id
            }

            27 -> {
                throwIfFailure(result)
                val content = first as StoryContent
                // The audio is exposed only in the EXTRACTED state; every other extraction state
                // yields null.
                if ((second as ExtractionState) == ExtractionState.EXTRACTED) content.audio else null
            }

            28 -> {
                throwIfFailure(result)
                val enhanced = first as EnhancementProgress?
                val content = second as StoryContent
                val progress = enhanced?.progressInfo?.storyProgress
                val challengeCount = content.challenges.size
                // Counts as all answered only when there is at least one challenge and the answer
                // count equals it; with 3 challenges, 2 answers give false and 3 give true.
                val allAnswered = progress?.answers?.size == challengeCount && challengeCount > 0
                // True for a started story that is not fully answered, so a started story with no
                // challenges also yields true.
                progress?.isStarted == true && !allAnswered
            }

            else -> {
                throwIfFailure(result)
                val setting = first as SystemSetting
                val storySentences = second as ShowingStorySentences
                (!setting.storyGuideShown && storySentences.currentIndex == 1)
            }

        }
    }
}
