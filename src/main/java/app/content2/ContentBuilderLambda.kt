/*
 * Derives one value from three upstream values for one of five view models, chosen by switchIndex:
 * a course progress state, calendar rows with chain-streak flags, a settings list, an enhancement
 * dashboard, or a ladder-and-snake challenge. invoke makes a fresh instance with the same receiver
 * and switchIndex, stores the three values in firstArg, secondArg and thirdArg, and calls
 * invokeSuspend at once with a successful Unit result. invokeSuspend casts those fields back to
 * the types of its branch and computes the result without suspending. The receiver, the argument
 * types and switchIndex must agree, or a cast throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.content2

import app.chain.CalendarViewModel
import app.course.CourseItem
import app.course.Dictation
import app.course.LadderAnswer
import app.course.LearningChain
import app.course.LessonState
import app.course.Speaking
import app.course.Story
import app.course.isTimeInChain
import app.course.progress.Finished
import app.course.progress.InProgress
import app.course.progress.NotExtracted
import app.course.progress.ProgressIncreased
import app.course.progress.ShouldPlayFinish
import app.ladder2.GameDefaults
import app.ladder2.LadderAndSnakeChallenge
import app.ladder2.LadderGameViewModel
import app.ladder2.LastLadderAndSnakeChallengeHolder
import app.screen2.GameViewModel
import app.shiva.core.CourseProgressResult
import app.shiva.core.ProfileItem
import app.ui.common.addDaysToMidnight
import app.ui.common.formatSlashDate
import app.ui.common.startOfDayMillis
import app.ui.common.toCalendar
import app.ui.common.toPersianDate
import calendar.model.CalendarItemInfo
import calendar.model.CurrentMonthCalendarDetail
import calendar.model.ShowingCalendarItem
import calendartype.ItemType
import com.melritia.shiva.R
import com.melritia.shiva.model.api.game.LadderAndSnakeContent
import com.melritia.shiva.model.content.Word
import com.melritia.shiva.model.datastore.SystemSetting
import download.CourseProgress
import enhancement.EnhancementDashboardItem
import enhancement.EnhancementMoreItem
import enhancement.EnhancementSlider
import enhancement.EnhancementViewModel
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.TimeZone
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.update
import model.CourseItemType
import model.ExtractionState
import settings.SettingItemType
import skills.Skill
import speech.SpeechEngine
import speech.VoskEngineState

// Combine lambdas of several view models; switchIndex selects which body runs.
class ContentBuilderLambda(
    val receiver: Any?, dataList: Continuation<Any?>?,
    val switchIndex: Int,
) : SuspendLambda(4, dataList), Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Holds the first combined value between invoke and invokeSuspend; invoke writes it on a new
     * instance each time, so the arguments of two calls never share an instance.
     */
    var firstArg : Any? = null
    var secondArg : Any? = null
    var thirdArg : Any? = null

    /**
     * The fourth parameter is the continuation, which matches the arity of 4 given to
     * SuspendLambda. Any switchIndex other than 0 to 3 falls into the last branch and builds an
     * instance with index 4.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (switchIndex) {
            0 -> {
                // The receiver is cast as the instance is built, so a wrong view model fails
                // before any work is done.
                val r = ContentBuilderLambda(receiver as CourseViewModel, p4 as Continuation<Any?>, 0)
                r.firstArg=p1 as Triple<*, *, *>
                r.secondArg=p2 as CourseProgressResult
                r.thirdArg=p3 as ProfileItem
                // The result is a success, so throwOnFailure in invokeSuspend returns normally.
                // The value returned here is the branch's computed value itself.
                r.invokeSuspend(Result.success(kotlin.Unit))
            }

            1-> {
                val r = ContentBuilderLambda(receiver as CalendarViewModel, p4 as Continuation<Any?>, 1)
                r.firstArg=p1 as CurrentMonthCalendarDetail
                r.secondArg=p2 as List<Long>
                r.thirdArg=p3 as Calendar
                r.invokeSuspend(Result.success(Unit))
            }
            2 -> {
                val r = ContentBuilderLambda(receiver as GameViewModel, p4 as Continuation<Any?>, 2)
                r.firstArg=p1 as SystemSetting
                r.secondArg=p2 as VoskEngineState
                // Null is allowed; branch 2 then uses the engine stored in the setting.
                r.thirdArg=p3 as SpeechEngine?
                r.invokeSuspend(Result.success(kotlin.Unit))
            }
            3->{
                val r = ContentBuilderLambda(receiver as EnhancementViewModel, p4 as Continuation<Any?>, 3)
                r.firstArg=p1 as Pair<*, *>
                r.secondArg=p2 as Pair<*, *>
                r.thirdArg=p3 as Pair<*, *>
                r.invokeSuspend(Result.success(kotlin.Unit))
            }
            else->{
                // Index 4 is always passed, so invokeSuspend also takes its else branch here.
                val r = ContentBuilderLambda(receiver as LadderGameViewModel, p4 as Continuation<Any?>, 4)
                r.firstArg=p1 as LadderAndSnakeContent
                r.secondArg=p2 as List<LadderAnswer>
                r.thirdArg= p3 as LastLadderAndSnakeChallengeHolder?
                r.invokeSuspend(Result.success(kotlin.Unit))
            }
        }
    }

    /**
     * Every branch first calls throwOnFailure and then rebuilds its inputs from the three stored
     * fields.
     */
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        return when (switchIndex) {
            0->{
                `$result`.throwOnFailure()

                val p1 = this.firstArg as Triple<*, *, *>
                val p2 = this.secondArg as CourseProgressResult
                val p3 = this.thirdArg as ProfileItem

                // The last emitted progress state; it decides whether this run gives a first
                // state, an increase or a repeat.
                val currentState = (receiver as CourseViewModel).progressStatus
                // A null progress becomes a placeholder with course id -1. Unless the target
                // course id is also -1, main_progress then falls to 0.
                val progressInfo = p1.first as CourseProgress? ?: CourseProgress(-1, 0)
                val is_pack2 = p1.second as ExtractionState
                val current_course = p1.third as CourseItem
                val targetCourseID = current_course.courseId

                // Progress reported for another course is ignored. For example, progress 40 for
                // course 7 while course 9 is shown gives main_progress 0.
                val main_progress =
                    if (progressInfo.courseId == targetCourseID) progressInfo.childProgress else 0
                val progressForCourse = currentState.courseId == targetCourseID
                // -1 marks a state with no percentage, such as NotExtracted. Finished and
                // ShouldPlayFinish count as 100.
                val newState = when (currentState) {
                    is InProgress -> currentState.progress
                    is ProgressIncreased -> currentState.progress
                    is Finished -> 100
                    is ShouldPlayFinish -> 100
                    else -> -1
                }

                // A course is complete when its child progress reaches 100, or when its lesson
                // state is FINISHED even if the progress is lower.
                val gotMainProgressFully = main_progress == 100 ||
                        (current_course.courseState == LessonState.FINISHED)

                // True when the earlier percentage is below the new one (newState 30,
                // main_progress 50 gives true) or when total progress equals it. With
                // main_progress 0 the range is empty, so only the second test can hold.
                val gotNewProgressFully = (newState in 0 until main_progress ||
                        p2.totalProgress == main_progress)

                val shouldPlay = p3 == ProfileItem.SHOULD_PLAY
                val played = p3 == ProfileItem.PLAYED
                // Any extraction state other than EXTRACTED yields NotExtracted, which overrides
                // every progress test below.
                val isNotExtracted = is_pack2 != ExtractionState.EXTRACTED
                // A negative course id on the current state means no course state has been set
                // yet.
                val isProgressUnset = currentState.courseId < 0

                // Only an increase for the same course, with the profile neither PLAYED nor
                // SHOULD_PLAY, becomes a ProgressIncreased.
                val isNewProgressForOnGoingCourse =
                    progressForCourse && gotNewProgressFully && !played && !shouldPlay
                // Example: the course is extracted, the current state is InProgress(30) for the
                // same course, main_progress is 50 and the profile has no play flag. The result is
                // ProgressIncreased(50, 30).
                val newProgressState = if (isNotExtracted) {
                    NotExtracted
                } else {
                    if (isProgressUnset) {
                        // On the first state, a complete course goes straight to Finished.
                        // Otherwise the new progress is paired with the earlier value, which is -1
                        // when that state has no percentage.
                        if (gotMainProgressFully) Finished else {
                            InProgress(main_progress, newState)
                        }
                    } else if (isNewProgressForOnGoingCourse) {
                        ProgressIncreased(main_progress, newState)
                    } else if (gotMainProgressFully) {
                        // ShouldPlayFinish is chosen only when the profile asks for the finish to
                        // be played; PLAYED and the other values lead to Finished.
                        if (shouldPlay) ShouldPlayFinish else Finished
                    } else {
                        // A state that belongs to another course resets the shown progress to 0.
                        InProgress(if (progressForCourse) main_progress else 0, newState)

                    }
                }
                // NotExtracted is used as a single shared value and gets no course id. Every other
                // state is tagged with the target course, so the next run can tell whether it
                // belongs to the same course.
                if (newProgressState != NotExtracted) {
                    newProgressState.courseId = targetCourseID
                }


                // Returned as this branch's value; progressStatus itself is not written here.
                newProgressState
            }

            // Builds the month grid row by row, then makes a second pass that sets left and right
            // streak edges from the chain days around each cell.
            1->{
                `$result`.throwOnFailure()

                val detail = this.firstArg as CurrentMonthCalendarDetail
                val chainDay = this.secondArg as List<LearningChain>
                val calendar = this.thirdArg as Calendar
                val calendarViewModel = receiver as CalendarViewModel


                val rowsList = ArrayList<List<ShowingCalendarItem>>() // rows
                // The column (0 to 6) where day 1 falls. 7 is treated as a first week that fills
                // from column 0.
                val startDayInFirstWeek = detail.firstDayOfFirstWeek
                val currentShMonth = detail.currentShMonth
                val currentYear = detail.currentShYear
                val currentTotalDays = detail.currentMonthDays
                var neededTotalDays = 0
                var needToAdd: Boolean
                val now = toPersianDate(calendar)

                // Only the sizes of weekRange and dayRange are used, as the number of rows and
                // columns. neededTotalDays runs across rows as the current day number.
                calendarViewModel.weekRange.forEachIndexed { allRanges, _ ->
                    val columnItemList = ArrayList<ShowingCalendarItem>() // each rows
                    calendarViewModel.dayRange.forEachIndexed { column, _ ->
                        if (allRanges == 0) {
                            // Example: with a start of 3, columns 0 to 2 stay empty and columns 3
                            // to 6 get days 1 to 4.
                            if (column >= startDayInFirstWeek || startDayInFirstWeek == 7) {
                                neededTotalDays += 1
                                needToAdd = true
                            } else {
                                needToAdd = false
                            }
                        } else {
                            // After the last day, the remaining cells stay empty and
                            // neededTotalDays stays at currentTotalDays.
                            if (neededTotalDays >= currentTotalDays) {
                                needToAdd = false
                            } else {

                                neededTotalDays += 1
                                needToAdd = true
                            }
                        }
                        // Empty cells show day 0.
                        val weeklyRealDay = if (needToAdd) neededTotalDays else 0
                        val isEmptyCell = neededTotalDays == 0 || !needToAdd
                        // The day is clamped to at least 1, so empty leading cells still get a
                        // valid date. Empty trailing cells reuse the date of the last day, because
                        // the counter stops there.
                        val addedDate =
                            sd.a().apply { d(currentYear, currentShMonth, neededTotalDays.coerceIn(1, Int.MAX_VALUE) /* minimum 1*/) }
                        // Zeroing the time fields makes timeInMillis a midnight value, so chain
                        // lookups and the day offsets in the second pass compare like with like.
                        val calendarInstance = toCalendar(addedDate).also { c ->
                            c.set(Calendar.HOUR_OF_DAY, 0)
                            c.set(Calendar.SECOND, 0)
                            c.set(Calendar.MINUTE, 0)
                            c.set(Calendar.MILLISECOND, 0)
                            c.timeZone = TimeZone.getDefault()
                        }
                        // Chain membership of the cell itself sets its main type to PASSED or
                        // NORMAL.
                        val isInChin = isTimeInChain(chainDay, calendarInstance.timeInMillis)
                        val chainType =
                            if (isInChin) {
                                ItemType.PASSED

                            } else ItemType.NORMAL

                        // The left and right types start as NORMAL. They are filled in the second
                        // pass, once the neighbouring days have been checked.
                        val info = CalendarItemInfo(

                            chainType,
                            ItemType.NORMAL, ItemType.NORMAL,
                            calendarInstance.time.formatSlashDate(),
                            calendarInstance.timeInMillis

                        )

                        // Side cells are those in the first and last columns, the empty leading
                        // cells and the month's last day. Empty trailing cells also match, because
                        // the counter stays on the last day.
                        val itemIsOutOfMonthItem =
                            column == 0 || column == 6 || neededTotalDays == 0
                                    || neededTotalDays == currentTotalDays

                        columnItemList.add(
                            ShowingCalendarItem(
                                day = weeklyRealDay,
                                isEmptyBox = isEmptyCell,
                                isSideItem = itemIsOutOfMonthItem,
                                isFirstDayOfMonth = neededTotalDays == 1,
                                isLastDayOfMonth = neededTotalDays == currentTotalDays,
                                isFirstDayOfRow = column == 0 && neededTotalDays != 0,
                                isLastDayOfRow = column == 6,
                                isCurrentDay = now.shYear == currentYear && now.shMonth == currentShMonth && neededTotalDays == detail.currentShDay,
                                itemInfo = info
                            )
                        )
                    }
                    // Rows made only of empty cells are dropped, so extra rows in weekRange past
                    // the month's end add nothing.
                    if (columnItemList.isNotEmpty() && columnItemList.all { it.isEmptyBox }.not()) {
                        // row has at least one filled cell
                        val rowItem = columnItemList
                        rowsList.add(rowItem)
                    }
                }

                // Cells from three days before the given calendar's day onward may take survival
                // marks; older cells keep plain chain edges.
                val futureNoticeLimitMillis =
                    addDaysToMidnight(-3, startOfDayMillis(calendar)).timeInMillis

                //cell must be updated

                val yesterday = startOfDayMillis(Calendar.getInstance().also { it.add(Calendar.DAY_OF_MONTH, -1) })

                // itemInfo is replaced in place, so the rows built above are returned with their
                // updated cells.
                rowsList.forEach {
                    it.forEach { cell ->
                        val dateTime = cell.itemInfo
                        val updatingValue = dateTime.midnightDateInMillisec >= futureNoticeLimitMillis

                        val cellTimeInChain = isTimeInChain(chainDay, dateTime.midnightDateInMillisec)
                        val previousCellTimeInChain =
                            isTimeInChain(
                                chainDay,
                                addDaysToMidnight(-1, dateTime.midnightDateInMillisec).timeInMillis)

                        val twoDaysPreviousCellTimeInChain =
                            isTimeInChain(
                                chainDay,
                                addDaysToMidnight(-2, dateTime.midnightDateInMillisec).timeInMillis)

                        val nextCellTimeInChain = isTimeInChain(
                            chainDay,
                            addDaysToMidnight(1, dateTime.midnightDateInMillisec).timeInMillis
                        )

                        // The cell is in survival when it is yesterday, it is not in the chain,
                        // and the day before it is. Example: the chain runs through day 10 and
                        // today is day 12, so cell 11 becomes SURVIVAL.
                        val isItemInSurvive = // cell is in survival mode
                            previousCellTimeInChain && !cellTimeInChain
                                    && dateTime.midnightDateInMillisec == yesterday
                                    && updatingValue


                            // The copy keeps the date and millis, and replaces only the main type
                            // and the two edge types.
                            val updatedItem = dateTime.copy(
                            itemType = if (isItemInSurvive) ItemType.SURVIVAL else dateTime.itemType,


                            rightItemType =
                            if (cell.isEmptyBox) ItemType.NORMAL else { // for empty cell all right flag is normal
                                // A survival cell also gets a survival right edge, so the mark
                                // runs through the whole cell.
                                if (isItemInSurvive){
                                    ItemType.SURVIVAL
                                }else{
                                    if (nextCellTimeInChain){
                                        // A passed cell whose next day is also in the chain keeps
                                        // a PASSED right edge, joining it to its neighbour.
                                        if (dateTime.itemType == ItemType.PASSED) {
                                            ItemType.PASSED // chain is ON
                                        } else if (updatingValue && cellTimeInChain && !nextCellTimeInChain &&
                                            dateTime.midnightDateInMillisec == addDaysToMidnight(-1, yesterday).timeInMillis
                                        ) {
                                            ItemType.SURVIVAL
                                        } else {
                                            ItemType.NORMAL
                                        }
                                    }else{
                                        // The day before yesterday gets a survival right edge when
                                        // it is in the chain but yesterday is not, which links it
                                        // to yesterday's survival cell.
                                        if (updatingValue && cellTimeInChain && !nextCellTimeInChain &&
                                            dateTime.midnightDateInMillisec == addDaysToMidnight(-1, yesterday).timeInMillis
                                        ) {
                                            ItemType.SURVIVAL //cell must be in Survival
                                        }else{
                                            ItemType.NORMAL // cell is still on normal mode
                                        }
                                    }
                                }
                            },


                            //cell by cell updating
                            leftItemType = if (previousCellTimeInChain) {
                                // Left edge: PASSED when the previous day is in the chain,
                                // SURVIVAL when only the day two back is (a one-day gap),
                                // otherwise NORMAL. Unlike the right edge, it does not check
                                // updatingValue or whether the cell is empty.
                                ItemType.PASSED // chain is ON
                        } else {
                            if (twoDaysPreviousCellTimeInChain) {
                                ItemType.SURVIVAL //cell must be in Survival
                            } else {
                                ItemType.NORMAL // cell is still on normal mode
                            }
                            },


                        )

                        // itemInfo is mutable on the cell, so no new row lists are needed.
                        cell.itemInfo = updatedItem
                    }
                }
                rowsList
            }

            // Builds one flat list in display order. Each header entry, with only a title and an
            // icon, comes before the settings of its group.
            2->{
                `$result`.throwOnFailure()
                val  setting = this.firstArg as SystemSetting // App setting
                    val voskState = this.secondArg as VoskEngineState//vosk state
                    val speechEngine = this.thirdArg as SpeechEngine?// speech to text engine
                    val viewModel = receiver as GameViewModel
                    ArrayList<Any?>().apply {
                        // design settings list
                        add(viewModel.createState(title = R.string.title_12d,
                            icon = R.drawable.icon_1ed))
                        // Each toggle entry carries its current value and an item type, which lets
                        // the click handler tell the entries apart.
                        add(viewModel.createState(
                            isChecked = setting.fullScreen,
                            title = R.string.title_1d8,
                            itemState = SettingItemType.FULL_SCREEN
                        ))
                        add(viewModel.createState(title = R.string.title_428, icon = R.drawable.icon_287))
                        // A live engine, when not null, takes precedence over the stored one. The
                        // loading bar shows only for VOSK, until its state is PREPARED.
                        add(viewModel.createState(
                            title = R.string.screen_content_lambda_145,
                            valueState = speechEngine ?: setting.sppechToTextEngine,
                            itemState = SettingItemType.SPEECH_ENGINE,
                            loadingBarVisibility = (speechEngine ?: setting.sppechToTextEngine) == SpeechEngine.VOSK && voskState != VoskEngineState.PREPARED
                        ))
                        add(viewModel.createState(
                            title = R.string.title_1c, difficulty = setting.speechPronunceDifficulty,
                            itemState = SettingItemType.SPEECH_DIFFICAULTY,
                        ))
                        // design bell list

                        add(viewModel.createState(title = R.string.title_349, icon = R.drawable.icon_1c4))
                        add(viewModel.createState(
                            title = R.string.title_3ab, isChecked = setting.receiveAchievementNotification,
                            itemState = SettingItemType.RECEIVE_ACHIEVEMENT_NOTIFICATION
                        ))
                        add(viewModel.createState(title = R.string.title_3ac,
                            isChecked = setting.receiveGeneralNotification,
                            itemState = SettingItemType.RECEIVE_GENERAL_NOTIFICATION))

                        // design player config list

                        add(viewModel.createState(title = R.string.title_420, icon = R.drawable.icon_1de))
                        add(viewModel.createState(
                            title = R.string.title_4f,
                            isChecked = setting.autoPlayVocabSound,
                            itemState = SettingItemType.AUTO_PLAY_VOCAB_SOUND
                        ))
                        add(viewModel.createState(
                            title = R.string.title_4e,
                            isChecked = setting.autoPlayLeitnerSound,
                            itemState = SettingItemType.AUTO_PLAY_LEITNER_SOUND
                        ))
                        add(viewModel.createState(
                            title = R.string.title_4d,
                            isChecked = setting.autoPlayChallengeSound,
                            itemState = SettingItemType.AUTO_PLAY_CHALLENGE_SOUND
                        ))
                        add(viewModel.createState(
                            title = R.string.title_376,
                            isChecked = setting.playSfx,
                            itemState = SettingItemType.PLAY_SFX
                        ))

                        // design ui config list

                        add(viewModel.createState(title = R.string.title_3a5, icon = R.drawable.icon_1d0))
                        add(viewModel.createState(
                            title = R.string.title_408,
                            isChecked = setting.showInTopUsers,
                            itemState = SettingItemType.SHOW_IN_TOP_USER
                        ))
                        add(viewModel.createState(title = R.string.title_1ce, icon = R.drawable.icon_179))
                        add(
                            viewModel.createState(
                            title = R.string.screen_content_lambda_145,
                            fontSize = setting.fontSize,
                            itemState = SettingItemType.FONT_SIZE,
                        )
                        )
                    }

            }
            // The dashboard is ordered story, speaking, dictation, whatever the order of the
            // arguments (speaking, dictation, story).
            3->{
                `$result`.throwOnFailure()
                //1- speakingPair
                //2- dictationPair
                //3- storyPair

                val pair1 = this.firstArg as Pair<List<Speaking>, Int>
                // The Int in each pair is the total progress shown for that section.
                val pair2 = this.secondArg as Pair<List<Dictation>, Int>
                val pair3 = this.thirdArg as Pair<List<Story>, Int>
                ArrayList<EnhancementDashboardItem>().apply {

                    val stories = pair3.first
                    val totalProgress1 = pair3.second

                    val sType = CourseItemType.STORY
                    val sType1 = listOf(Skill.LISTENING, Skill.COMPREHENSION,
                        Skill.VOCABULARY
                    )
                    // The slider and the more list both take at most the first three items; an
                    // empty list gives an entry with two empty lists.
                    add(EnhancementDashboardItem(
                        type = sType,
                        sType = sType1,
                        dashboardItems = stories.take(3).map {
                            // The fifth argument is true when the story has no progress yet.
                            EnhancementSlider(
                                it.cover, it.story_id, it.title,
                                it.style, it.progress == null, it.downloadState, story = it
                            )
                        },
                        more = stories.take(3).map { EnhancementMoreItem(it.cover, it.style) },
                        totalProgress = totalProgress1
                    ))

                    //**********************

                    val speakings = pair1.first
                    val totalProgress2 = pair1.second
                    val sType2 = CourseItemType.SPEAKING
                    val sType3 = listOf(Skill.SPEAKING, Skill.VOCABULARY, )
                    // Same shape as the story section, with speaking ids and the speaking skills.
                    add(EnhancementDashboardItem(
                        type = sType2,
                        sType = sType3,
                        dashboardItems = speakings.take(3).map {
                            EnhancementSlider(
                                it.cover, it.speaking_id, it.title,
                                it.style, it.progress == null, it.downloadState, speaking = it
                            )
                        },
                        more = speakings.take(3).map { EnhancementMoreItem(it.cover, it.style) },
                        totalProgress = totalProgress2
                    ))

                    //***************************
                    val dictations = pair2.first
                    val totalProgress3 = pair2.second
                    val sType4 = CourseItemType.DICTATION
                    val sType5 = listOf(Skill.READING, Skill.WRITING, Skill.VOCABULARY, )
                    // Same shape again for dictations, with the reading, writing and vocabulary
                    // skills.
                    add(EnhancementDashboardItem(
                        type = sType4,
                        sType = sType5,
                        dashboardItems = dictations.take(3).map {
                            EnhancementSlider(
                                it.cover, it.dictation_id, it.title,
                                it.style, it.progress == null, it.downloadState,
                                dictation = it
                            )
                        },
                        more = dictations.take(3).map { EnhancementMoreItem(it.cover, it.style) },
                        totalProgress = totalProgress3
                    ))

                }
            }
            else->{
                // thirdArg is cast to a non-null holder here, although invoke accepts a null one.
                `$result`.throwOnFailure()
                // `p2` list of answer from db
                // p3 is this thread challenge item
                val contentApi = this.firstArg as LadderAndSnakeContent
                val answerFromDb = this.secondArg as List<LadderAnswer>
                val currentThreadChallenge = this.thirdArg as LastLadderAndSnakeChallengeHolder

                val vm = this.receiver as LadderGameViewModel
                // The challenge held from the previous run, or null when none has been made.
                val lastChallenge = currentThreadChallenge.challenge
                // A new challenge is made only when none is held or the held one is finished (its answer stored: the
                // stored answers may come after the change). Otherwise the held one is returned and the game state is left untouched.
                val currentThread = if (lastChallenge == null || currentThreadChallenge.challengeChanged && answerFromDb.any { it.word_id == lastChallenge.correctWord.id }) {
                    //reset state
                    vm.flowHolderK.update { GameDefaults.DEFAULT_STATE }
                    //creation a new challenge state: first unanswered word, else a random one
                    val options = ArrayList<Word>()
                    // The set of answered ids is rebuilt for each candidate. The first word with
                    // no stored answer wins; otherwise a random word is taken, and when words is
                    // empty a placeholder with id -1 is used.
                    val word = contentApi.words.firstOrNull { candidate ->
                        !answerFromDb.map { it.word_id }.contains(candidate.id)
                    } ?: contentApi.words.randomOrNull()
                    ?: Word(null, -1, null, emptyList(), emptyList(), null, emptyList(), "NAN", emptyList())
                    // The correct word goes in first so the distractor filter can exclude it.
                    options.add(word)
                    // up to three short distractors sharing a word type with the answer
                    options.addAll(
                        contentApi.words
                            .filter { it != word }
                            .filter { (it.mainTranslate?.length ?: 0) < 10 }
                            .filter { it.wordTypes.any { type -> word.wordTypes.contains(type) } }
                            .shuffled()
                            .take(3)
                    )
                    // Shuffling after the distractors are added puts the correct word at a random
                    // position among up to four options.
                    Collections.shuffle(options)
                    Tb.m_2.l1(options)
                    // The challenge keeps the correct word apart from the shuffled options.
                    val challenge = LadderAndSnakeChallenge(word, options)

                    //set challenge into the handle.
                    vm.diceFlow.update { LastLadderAndSnakeChallengeHolder(challenge) }
                    challenge
                } else lastChallenge
                // Either the new challenge or the held one; in the second case the stored state
                // and diceFlow are not changed.
                currentThread
            }
        }
    }

}
