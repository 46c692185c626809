/*
 * Opens the app's course, lesson and chain screens one route at a time in a Robolectric
 * MainActivity, and drives each through its semantics tree, synthetic touches and the app's own
 * repositories and data stores. Each test first seeds state: database rows, DataStore fields, the
 * shared course view model's ui state or the fake backend's content. It then calls open, which
 * registers the route under test beside Text placeholders for the routes it navigates to, so a
 * navigation shows as the controller's current destination. The node helpers read the topmost
 * showing window, so an open dialog is searched instead of the activity. After each test the scope
 * is cancelled, the activity closed and the backend stopped.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // LayoutNode.draw: the calendar's row drawn alone
package routes

import app.shiva.core.addDaysToMidnight
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Binder
import app.billing.isConnected
import app.model.CourseItemType
import app.ui8.GrammarViewModel
import app.util.getCourseItemFilePath
import com.melritia.shiva.layOut
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import app.shiva.core.formatDate
import app.course.LearningChain
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.material3.Text
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.node.LayoutNode
import app.calendar.ChainViewModel
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.melritia.shiva.worker.functionality.SubmitRatingWorker
import app.audio.AmbientSoundPlayer
import app.audio.GeneralSfxManager
import app.conversation.PlaylistViewModel
import app.review.CoursePlaybackViewModel
import app.subscription.SubscriptionOfferViewModel
import com.google.gson.JsonObject
import com.melritia.shiva.model.content.CourseDetail
import com.melritia.shiva.model.content.GrammarCourse
import com.melritia.shiva.model.content.ConversationRow
import com.melritia.shiva.model.content.Challenge
import app.lesson.ChallengeType2
import com.melritia.shiva.model.content.ModelContent
import com.melritia.shiva.model.content.VocabCourse
import kotlinx.coroutines.flow.update
import app.di.DatabaseModule
import app.content2.runDbTransaction
import app.content2.setCourseChaptersLambda
import app.course.Course
import app.course.CourseProgress
import app.course.LessonState
import app.course.SectionKind
import app.data.MedalCourseDao
import app.lesson.ContentType
import app.util.localizeDigits
import app.core.toPersianDigits
import app.screen.ScreenContent
import calendar.model.CalendarItemInfo
import calendar.model.ShowingCalendarItem
import calendar.state.ItemType
import app.sound.SoundViewModel
import app.storage.DataStores
import app.storage.EncryptedPreferences
import backend.ShivaBackend
import calendar.date.PersianMonth
import com.melritia.shiva.MainActivity
import com.melritia.shiva.R
import com.melritia.shiva.ShivaApplication
import com.melritia.shiva.close
import com.melritia.shiva.networkUp
import com.melritia.shiva.openRoute
import com.melritia.shiva.screenNodes
import com.melritia.shiva.settle
import com.melritia.shiva.shownTexts
import com.melritia.shiva.startLikeADevice
import com.melritia.shiva.waitFor
import dialogs.DialogRoutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import popups.DialogContent
import screens.RouteContent
import screens.SoundScreenContent
import shared.Helpers

/** The course, lesson and chain screens' routes, each opened through its route-table line (LambdaDispatcher kind 5). */
@RunWith(RobolectricTestRunner::class)
class CourseChainRoutesTest {
    /**
     * Kotlin runs init blocks and property initialisers in declaration order, so startLikeADevice
     * runs before the backend, application and activity below are created.
     */
    init { startLikeADevice() }
    /**
     * Started and set as base URL before the activity is built; the purchase test later seeds its
     * products and login and reads its purchases.
     */
    private val backend = ShivaBackend().start().useAsBaseUrl()
    private val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()
    /**
     * SupervisorJob keeps one failed seeding launch from cancelling the others; the whole scope is
     * cancelled in closeActivity.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Lazy, so only the tests whose screens take a SoundScreenContent build the two sound players;
     * both run on the shared scope.
     */
    private val sound by lazy { SoundViewModel(GeneralSfxManager(activity, scope), AmbientSoundPlayer(activity, scope)) }

    @After
    fun closeActivity() {
        // The scope goes first, so no seeding coroutine is still running when the activity and
        // backend are torn down.
        scope.cancel()
        close(controller)
        backend.stop()
    }

    /**
     * The returned controller is what the tests read current destinations and back-stack entries
     * from.
     */
    private fun open(path: String, line: NavGraphBuilder.(NavHostController) -> Unit) = openRoute(activity, path) {
        line(it)
        for (next in listOf("review_vocabulary", "quiz/{COURSE_ID}", "purchase", "challenge/{sectionName}", "section_challenges_result/{sectionName}", "chain_repair_purchase", "dashboard_container/{DEFAULT_DASHBOARD_SCREEN}", "chain_calendar_item", "chain_repair"))
            // A placeholder is skipped when it is the tested path or a pattern the path fills in:
            // for "challenge/WORD", "challenge/{sectionName}" is skipped because the path starts
            // with "challenge/", so the route is never registered twice.
            if (next != path && !(next.contains('{') && path.startsWith(next.substringBefore('{')))) composable(next) { Text(next) }
    }
    /**
     * The latest dialog counts only while it is still showing; otherwise the activity's decor view
     * is read, so a closed dialog's nodes are never searched.
     */
    private fun nodes(): List<SemanticsNode> = screenNodes((ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window ?: activity.window).decorView)
    private fun texts() = nodes().flatMap { shownTexts(it) }
    /**
     * Matches by prefix, so labels with more text after them (such as a formatted speed) still
     * match; first throws when no clickable node shows the text.
     */
    private fun click(text: String) {
        nodes().first { SemanticsActions.OnClick in it.config && shownTexts(it).any { t -> t.startsWith(text) } }.config[SemanticsActions.OnClick].action!!()
        // Settling after the click lets recomposition and navigation finish before the caller
        // checks anything.
        settle()
    }

    @Test
    fun fetchCourseShowsItsErrorAndRetriesTheFetch() {
        // The network starts down, so the first fetch shows NO_INTERNET.
        open("fetch_course") { Helpers.screen(this, "fetch_course", k0.c_2(ScreenContent(it, 9), true, 1027166261)) }
        waitFor("the offline error") { "NO_INTERNET" in texts() }
        // Bringing the network up makes the retry reach the backend; with no token saved it
        // answers UNAUTHORIZED.
        networkUp(app)
        click(app.getString(R.string.retry))
        waitFor("the fetch's next error (no login)") { "UNAUTHORIZED" in texts() }
    }

    @Test
    fun learningChainShowsTheMonthsDaysAndChains() {
        // A chain is started before the screen opens, so today counts as a one-day chain.
        runBlocking { (app.generatedComponent() as DatabaseModule).chainRepository.get().startChain() }
        open("learning_chain") { Helpers.screen(this, "learning_chain", k0.c_2(ScreenContent(it, 24), true, 899456857)) }
        // Month headers are matched by enum name, lowercased with its first letter upper-cased (an
        // entry ABC would be looked for as "Abc").
        waitFor("the month header (drawn once its rows are built)") { PersianMonth.entries.any { m -> texts().any { it.startsWith(m.name.lowercase().replaceFirstChar(Char::uppercase)) } } }
        // The length must appear in Persian digits.
        waitFor("the current chain's length (today's chain: 1 day, in Persian digits)") { "1".toPersianDigits() in texts() }
    }

    @Test
    fun learningChainDayTapOpensTheDay() {
        val nav = open("learning_chain") { Helpers.screen(this, "learning_chain", k0.c_2(ScreenContent(it, 24), true, 899456857)) }
        // A function rather than a value: each recomposition builds new nodes, so the header is
        // looked up again at every use.
        fun header() = nodes().firstOrNull { n -> PersianMonth.entries.any { m -> shownTexts(n).any { it.startsWith(m.name.lowercase().replaceFirstChar(Char::uppercase)) } } }
        waitFor("the month header") { header() != null }
        // A tap beside the days starts the calendar's tap handler; a started chain then changes the days (the calendar is composed
        // again), and a later tap is to go by the days as they are drawn now.
        tap(header()!!.layoutInfo.parentInfo!!.coordinates.boundsInWindow().let { it.right - 2 } , header()!!.boundsInWindow.top + 2)
        // The chain is started between the first tap and the measurements, so the settle below
        // recomposes the calendar with the new days first.
        runBlocking { (app.generatedComponent() as DatabaseModule).chainRepository.get().startChain() }
        settle()
        // The calendar is drawn on a canvas right of the header, in the header's row (CalendarBoxLayout: 16 dp side padding,
        // 8 dp between cells and rows, seven cells a row); the tap goes to the day at row 1, column 3.
        val dp = activity.resources.displayMetrics.density
        // Header and row are read after the settle, as they are laid out now.
        val headerBounds = header()!!.boundsInWindow
        val rowNode = header()!!.layoutInfo.parentInfo as LayoutNode
        val row = rowNode.coordinates.boundsInWindow()
        // Cell width is the part of the row right of the header, less generalPadding and 80 dp,
        // split into seven; at density 1 a 300 px gap with a 20 px padding gives (300 − 20 − 80) /
        // 7 ≈ 28.6 px.
        val cell = (row.right - headerBounds.right - E8.smallDimensions.generalPadding * dp - 80 * dp) / 7
        // Columns are counted from the row's right edge: 16 dp padding, half a cell, then three
        // cells with their 8 dp gaps; for a 28 px cell at density 1, x = right − 16 − 14 − 108.
        val x = row.right - 16 * dp - cell / 2 - 3 * (cell + 8 * dp)
        // Row 1 sits one cell and one 8 dp gap below row 0; for a 28 px cell, y = top + 14 + 36.
        val y = row.top + cell / 2 + (cell + 8 * dp)
        // The expected day comes from the chain view model's shown date at the same row and column
        // indexes, read before the tap changes anything.
        val day = ViewModelProvider(nav.currentBackStackEntry!!)[ChainViewModel::class.java].uiState.value.showingDate!!.dayChains[1][3]
        // Robolectric draws nothing by itself, and the calendar's tap targets are laid out as it draws: draw the header's row
        // once (only it: Robolectric's legacy graphics give the top bar's vector icon no bitmap).
        rowNode.draw(androidx.compose.ui.graphics.Canvas(Canvas(Bitmap.createBitmap(row.width.toInt(), row.height.toInt(), Bitmap.Config.ARGB_8888))), null)
        tap(x, y)
        // The tap must both navigate to the day route and store the tapped day as the repository's
        // calendar item.
        assertEquals("chain_calendar_item", nav.currentDestination?.route)
        assertEquals(day, runBlocking { (app.generatedComponent() as DatabaseModule).chainRepository.get().calendarFlow.first() })
    }

    private fun tap(x: Float, y: Float) {
        // Both events share this down time, so they form one gesture.
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // Sent through the activity's decor view, the events reach Compose's pointer input the
            // way a real touch would.
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
        settle()
    }

    @Test
    fun learningChainPopupShowsTheChainsMessageAndCloses() {
        runBlocking { (app.generatedComponent() as DatabaseModule).chainRepository.get().startChain() }
        val nav = open("learning_chain_popup") { Helpers.screen(this, "learning_chain_popup", k0.c_2(SoundScreenContent(it, sound, 5), true, 909227418)) }
        // The message is compared after conversion to Persian digits, as the screen shows it.
        waitFor("the message of a chain's first day") { app.getString(R.string.tap_to_win_chain7).toPersianDigits() in texts() }
        click(app.getString(R.string.component_close))
        // Closing the popup returns to the start destination.
        assertEquals("start", nav.currentDestination?.route)
    }

    @Test
    fun chainRepairShowsTheCreditsAndRepairsTheChosenDay() {
        // A two-day chain that ended the day before the chosen (missed) day, and one repair credit.
        val graph = app.generatedComponent() as DatabaseModule
        // The missed day is yesterday at midnight.
        val missed = addDaysToMidnight(-1, System.currentTimeMillis())
        // The chain's dates, oldest first: for a missed day D, the map gives [D−1, D−2] and
        // reversed gives [D−2, D−1].
        val before = (1..2).map { formatDate(addDaysToMidnight(-it, missed.timeInMillis)) }.reversed()
        runBlocking {
            // One chain from D−2 to D−1, so it ends the day before the missed day.
            graph.database.get().challengeDao().insertLearningChain(LearningChain(1, addDaysToMidnight(-2, missed.timeInMillis).timeInMillis,
                addDaysToMidnight(-1, missed.timeInMillis).timeInMillis, before))
            // Exactly one repair credit, which the test expects to be spent.
            DataStores.getUserInfo(app).updateData { it.copy(chain_repair = 1) }
        }
        // Selects the missed day as the calendar's current item; only its time in CalendarItemInfo
        // identifies the day.
        graph.chainRepository.get().updateFilterState {
            ShowingCalendarItem(0, false, false, false, false, false, false, false, CalendarItemInfo(ItemType.NORMAL, ItemType.NORMAL, ItemType.NORMAL, "", missed.timeInMillis))
        }
        val nav = open("chain_repair") { DialogRoutes.dialog(this, "chain_repair", k0.c_2(DialogContent(it, 9), true, -1010839903)) }
        // The credits text is built with the same string resource and a count of 1.
        waitFor("the credits") { app.getString(R.string.chain_repair_credits, 1) in texts() }
        // The last clickable node with the repair label is taken, not the first.
        nodes().last { SemanticsActions.OnClick in it.config && app.getString(R.string.route_chain_repair) in shownTexts(it) }.config[SemanticsActions.OnClick].action!!()
        waitFor("the dialog closed") { nav.currentDestination?.route == "start" }
        // single() requires that the repair extend the existing chain rather than add a second
        // one: its dates become [D−2, D−1, D].
        waitFor("the day repaired (${before + formatDate(missed)})") { runBlocking { graph.chainRepository.get().learningChainList.first() }.single().chainDates == before + formatDate(missed) }
        // The credit drops from 1 to 0 once the repair is done.
        waitFor("the credit spent") { runBlocking { DataStores.getUserInfo(app).data.first().chain_repair } == 0 }
    }

    @Test
    fun chainCalendarItemShowsTheSelectedDay() {
        // The shown day is stored with index 3, a date string and a PASSED first type.
        val day = ShowingCalendarItem(3, false, false, false, false, false, false, false, CalendarItemInfo(ItemType.PASSED, ItemType.NORMAL, ItemType.NORMAL, "1403/01/03", 0))
        (app.generatedComponent() as DatabaseModule).chainRepository.get().updateFilterState { day }
        open("chain_calendar_item") { Helpers.screen(this, "chain_calendar_item", k0.c_2(RouteContent(it, 2), true, 1182803126)) }
        // The shown texts are the failure message, so a mismatch shows what was on screen.
        assertTrue(texts().toString(), texts().containsAll(listOf("1403/01/03", "PASSED")))
    }

    @Test
    fun courseSectionListsTheCoursesOwnSectionsAndOpensThem() {
        // A downloaded course (its file in place): a conversation, a word lesson, a listening challenge and a quiz; its stored progress rows.
        val file = java.io.File(app.filesDir, "course-1.zip")
        java.util.zip.ZipOutputStream(file.outputStream()).use { zip ->
            zip.putNextEntry(java.util.zip.ZipEntry("course.json"))
            zip.write(com.google.gson.Gson().toJson(ModelContent(conversation = CourseDetail(title = "Meeting"), vocabs = listOf(CourseDetail(title = "Greetings")),
                speaking_listening = listOf(CourseDetail(title = "Listen")), quiz = listOf(CourseDetail(title = "Test")))).toByteArray())
        }
        // The cast lets the test call setCourseProgresses and reach the dao's database.
        val dao = (app.generatedComponent() as DatabaseModule).getDao3() as MedalCourseDao
        // The writes run on the scope, and waitFor below polls until the launch completes.
        val stored = scope.launch {
            dao.database.runDbTransaction(setCourseChaptersLambda(listOf(Course(courseId = 1, title = "Basics", groupTitle = "Term 1", filePath = file.path, downloaded = true,
                courseState = LessonState.IN_PROGRESS, conversationState = LessonState.FINISHED, vocabularyState = LessonState.IN_PROGRESS))))
            // Three progress rows get ids 90, 91 and 92 (one conversation finished, one word
            // finished, one word in progress), plus a listening challenge row 93.
            dao.setCourseProgresses(listOf(SectionKind.CONVERSATION to LessonState.FINISHED, SectionKind.WORD to LessonState.FINISHED, SectionKind.WORD to LessonState.IN_PROGRESS)
                .mapIndexed { i, (section, state) -> CourseProgress(progressId = 90 + i, courseId = 1, section = section, currentState = state) } +
                CourseProgress(progressId = 93, courseId = 1, section = SectionKind.LISTENING_SPEAKING, contentType = ContentType.CHALLENGE))
        }
        // The screen opens only once the rows are stored, so its first load already sees them.
        waitFor("the stored course") { stored.isCompleted }
        val nav = open("course_section/1") { Helpers.screen(this, "course_section/{COURSE_ID}", k0.c_2(SoundScreenContent(it, sound, 8), true, 1694969006)) }
        // A row reads label, two spaces, state, two spaces, percent; for the word section: "label
        // IN_PROGRESS  50%".
        fun row(section: course.CourseSection, state: LessonState, percent: Int) = "${app.getString(section.label)}  $state  $percent%"
        // Expected percentages follow the stored rows: conversation 1 of 1 finished is 100, word 1
        // of 2 is 50, and quiz, with no rows, is 0.
        waitFor("the course's own sections") { texts().containsAll(listOf("Basics/Term 1", row(course.CourseSection.CONVERSATION, LessonState.FINISHED, 100),
            row(course.CourseSection.WORD, LessonState.IN_PROGRESS, 50), row(course.CourseSection.QUIZ, LessonState.IN_PROGRESS, 0))) }
        // The course content has no grammar, so no grammar row may be shown.
        assertTrue(texts().toString(), texts().none { it.startsWith(app.getString(course.CourseSection.GRAMMAR.label)) })
        // Each row opens its route: the quiz the course's, listening and speaking its challenges, the words their review.
        for ((section, path) in listOf(course.CourseSection.QUIZ to "quiz/1", course.CourseSection.SPEAKING_LISTENING to "challenge/SPEAKING_LISTENING",
                course.CourseSection.WORD to "review_vocabulary")) {
            click(app.getString(section.label))
            val entry = nav.currentBackStackEntry!!
            // Route parameters are filled from the entry's arguments: "quiz/{COURSE_ID}" with
            // COURSE_ID "1" becomes "quiz/1", which must equal the expected path.
            assertEquals(path, entry.destination.route!!.replace(Regex("\\{(\\w+)}")) { entry.arguments!!.getString(it.groupValues[1])!! })
            // Popping back and settling returns to the section list, so the next row can be
            // clicked.
            nav.popBackStack()
            settle()
        }
    }

    @Test
    fun sectionChallengesResultRetriesTheChallenges() {
        // The open course's word section: a finished lesson, and three challenges: one answered right, one wrong, one not yet.
        val graph = app.generatedComponent() as DatabaseModule
        // Word section of course 8: lesson row 79 finished, challenge 82 in progress, and
        // challenges 80 (no wrong answer) and 81 (wrong answer "x") finished.
        val stored = scope.launch { (graph.getDao3() as MedalCourseDao).setCourseProgresses(listOf(
            CourseProgress(progressId = 79, courseId = 8, section = SectionKind.WORD, currentState = LessonState.FINISHED),
            CourseProgress(progressId = 82, courseId = 8, section = SectionKind.WORD, contentType = ContentType.CHALLENGE, currentState = LessonState.IN_PROGRESS)) +
            listOf(null, "x").mapIndexed { i, wrong ->
            CourseProgress(progressId = 80 + i, courseId = 8, section = SectionKind.WORD, contentType = ContentType.CHALLENGE, currentState = LessonState.FINISHED, incorrectAnswer = wrong) }) }
        // The screen opens only after the rows are stored.
        waitFor("the stored progress") { stored.isCompleted }
        // The shared course view model must point at course 8 for the result to read its rows.
        graph.courseViewModel.get().uiState.update { it.copy(courseId = 8) }
        val nav = open("section_challenges_result/WORD") { Helpers.screen(this, "section_challenges_result/{sectionName}", k0.c_2(RouteContent(it, 16), true, 1724280689)) }
        // Formatted with 1 and 3: one right answer out of the section's three challenges.
        waitFor("the section's result") { app.getString(R.string.section_challenge_result, 1, 3) in texts() }
        click(app.getString(R.string.retry))
        // Retry opens the section's challenges; the route is checked as its pattern.
        assertEquals("challenge/{sectionName}", nav.currentDestination?.route)
        // Goes back to start without removing it, so the result screen and its view model are
        // left.
        nav.popBackStack("start", false)
        settle()
        // Leaving the result (its section view model cleared) keeps the course open.
        assertEquals(8, graph.courseViewModel.get().uiState.value.courseId)
    }

    @Test
    fun conversationTogglesTheTranslation() {
        (app.generatedComponent() as DatabaseModule).courseViewModel.get().uiState.update { it.copy(courseContent = ModelContent(
            conversation = CourseDetail(conversation_content = listOf(ConversationRow(id = 1, sentence = "Hello there", translate = "salam"))))) }
        val nav = open("conversation") { Helpers.screen(this, "conversation", k0.c_2(RouteContent(it, 17), true, 1734051250)) }
        waitFor("the course's conversation") { "Hello there" in texts() }
        // Translations start hidden.
        assertFalse("salam" in texts())
        click(app.getString(R.string.conversation_content_48c))
        // The toggle is checked in the entry's PlaylistViewModel before the screen redraws.
        assertTrue(ViewModelProvider(nav.currentBackStackEntry!!)[PlaylistViewModel::class.java].state.value.translationEnabled)
        waitFor("the row's translation") { "salam" in texts() }
    }

    @Test
    fun grammarShowsTheTranslationsAndPlaysAtTheChosenSpeed() {
        // An empty file stands at the course item path for "g.mp3".
        val file = "g.mp3".getCourseItemFilePath(app, CourseItemType.COURSE).also { java.io.File(it).writeText("") }
        // The shadow player treats that file as 3000 ms long with no preparation delay, so it can
        // play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file), ShadowMediaPlayer.MediaInfo(3000, 0))
        (app.generatedComponent() as DatabaseModule).courseViewModel.get().uiState.update { it.copy(courseContent = ModelContent(
            grammar = listOf(CourseDetail(file_name = "g.mp3", grammar_course = listOf(GrammarCourse(text = "Present simple", translate = "hal-e sade")))))) }
        val nav = open("grammar") { Helpers.screen(this, "grammar", k0.c_2(ScreenContent(it, 0), true, 1743821811)) }
        waitFor("the lesson's row and its translation") { texts().containsAll(listOf("Present simple", "hal-e sade")) }
        // The stored speed before the click; the button's label is built from its name.
        val before = runBlocking { DataStores.getSystemSetting(app).data.first().grammarSpeed }
        click(app.getString(R.string.grammar_speed, before.name))
        // A click must store a speed other than the previous one.
        waitFor("the next speed") { runBlocking { DataStores.getSystemSetting(app).data.first().grammarSpeed } != before }
        click(app.getString(R.string.grammar_play_pause))
        // Playing is read from the entry's GrammarViewModel player.
        waitFor("the lesson's sound playing") { ViewModelProvider(nav.currentBackStackEntry!!)[GrammarViewModel::class.java].player.player.isPlaying }
    }

    @Test
    fun reviewRequestRatingQueuesTheSubmission() {
        open("review_request") { Helpers.screen(this, "review_request", k0.c_2(ScreenContent(it, 28), true, 1153491443)) }
        // Picks the last clickable node that shows no text.
        nodes().last { SemanticsActions.OnClick in it.config && shownTexts(it).isEmpty() }.config[SemanticsActions.OnClick].action!!() // a star (the first is the top bar's back)
        settle()
        // Rating sets userRated in the primary settings.
        assertTrue(runBlocking { DataStores.getPrimarySetting(app).data.first().userRated })
        // Exactly one work item tagged with SubmitRatingWorker's class name must be queued.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag(SubmitRatingWorker::class.java.name).get().size)
    }

    @Test
    fun reviewRequestLaterStoresWhenItWasShown() {
        val nav = open("review_request") { Helpers.screen(this, "review_request", k0.c_2(ScreenContent(it, 28), true, 1153491443)) }
        click(app.getString(R.string.review_request_later))
        // Choosing later stores a positive time for the request's last showing.
        assertTrue(runBlocking { DataStores.getPrimarySetting(app).data.first().lastShowReviewRequest } > 0)
        // The screen also closes back to start.
        assertEquals("start", nav.currentDestination?.route)
    }

    /**
     * The two words shared by the tests below; the assertions compare view model state to these
     * instances.
     */
    private val apple = VocabCourse(id = 1, translate = "sib", vocab = "apple")
    private val pear = VocabCourse(id = 2, translate = "golabi", vocab = "pear")
    /** The open course's extracted content, as the course manager (ServiceFactory's CourseViewModel) holds it: two words and a question. */
    private fun courseContent() = (app.generatedComponent() as DatabaseModule).courseViewModel.get().uiState
        .update { it.copy(courseContent = ModelContent(vocabs = listOf(CourseDetail(title = "Fruit", vocab_course = listOf(apple, pear),
            challenge = Challenge(listOf("sib", "golabi"), "sib", question = "apple"))))) }

    @Test
    fun reviewVocabularyOpensOnTheFirstWordAndStepsToTheNext() {
        courseContent()
        val nav = open("review_vocabulary") { Helpers.screen(this, "review_vocabulary", k0.c_2(ScreenContent(it, 1), true, 1753592372)) }
        waitFor("the first word") { texts().containsAll(listOf("apple", "sib")) }
        click(app.getString(R.string.action_next))
        // Next moves the playback view model's current item from apple to pear.
        assertEquals(pear, ViewModelProvider(nav.currentBackStackEntry!!)[CoursePlaybackViewModel::class.java].currentCourseFlow.value)
    }

    @Test
    fun learntVocabularyListPronouncesATappedWord() {
        courseContent()
        val nav = open("learnt_vocabulary_list") { Helpers.screen(this, "learnt_vocabulary_list", k0.c_2(ScreenContent(it, 2), true, 244829270)) }
        // The first commit's row (app.ui6.VocabCourseItem): the word, its meaning, and the toggle icon that pronounces it.
        assertTrue(texts().toString(), texts().containsAll(listOf("Apple", "sib")))
        // The first toggleable node is the pronounce icon; its click action runs directly.
        nodes().first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!()
        settle()
        // The tapped word becomes the entry's selected course.
        assertEquals(apple, ViewModelProvider(nav.currentBackStackEntry!!)[exercise.CourseViewModel::class.java].selectedCourse.value)
    }

    /**
     * A true/false challenge whose correct_answer holds the answer before the colon and, after it,
     * the text the right-answer feedback is expected to show.
     */
    private val redApple = Challenge(listOf("True", "False"), "True:Apples are red", id = 5, question = "An apple is red", question_type = ChallengeType2.TRUE_FALSE)
    /** The open course (7): a word lesson, then the word section's [challenges], each with its stored progress row (71, 72 ...). */
    private fun wordChallenges(vararg challenges: Challenge): MedalCourseDao {
        val graph = app.generatedComponent() as DatabaseModule
        val dao = graph.getDao3() as MedalCourseDao
        // One in-progress word challenge row per challenge, with ids 71, 72 and so on in argument
        // order.
        val rows = challenges.indices.map { CourseProgress(progressId = 71 + it, courseId = 7, section = SectionKind.WORD, contentType = ContentType.CHALLENGE, currentState = LessonState.IN_PROGRESS) }
        val stored = scope.launch { dao.setCourseProgresses(rows) } // Room's writes finish only while the main looper runs
        waitFor("the stored progress") { stored.isCompleted }
        // Course 7's content is one word lesson followed by one challenge item per challenge, each
        // tied to its own stored row.
        graph.courseViewModel.get().uiState.update { it.copy(courseId = 7, courseContent = ModelContent(vocabs = listOf(CourseDetail(title = "Fruit", vocab_course = listOf(apple))) +
            challenges.mapIndexed { i, challenge -> CourseDetail(type = ContentType.CHALLENGE, progress = rows[i], challenge = challenge) })) }
        return dao
    }
    /** The stored state and wrong answer of progress row [id]. */
    private fun stored(dao: MedalCourseDao, id: Int) =
        dao.database.openHelper.readableDatabase.query("SELECT _current_state, _incorrect_answer FROM CourseProgress WHERE _progress_id = $id").use { it.moveToFirst(); it.getInt(0) to it.getString(1) }
    /**
     * The section is fixed to WORD, the section wordChallenges seeds.
     */
    private fun openChallenges() = open("challenge/WORD") { Helpers.screen(this, "challenge/{sectionName}", k0.c_2(RouteContent(it, 15), true, 1714510128)) }

    @Test
    fun challengeAsksTheSectionsFirstChallengeAndARightAnswerMovesOn() {
        // Two challenges, so a right answer to the first must lead to the second.
        val dao = wordChallenges(redApple, Challenge(listOf("True", "False"), "False:Bananas are yellow", id = 6, question = "A banana is blue", question_type = ChallengeType2.TRUE_FALSE))
        openChallenges()
        waitFor("the first challenge's question") { "An apple is red" in texts() }
        click("True")
        click(app.getString(R.string.action_check))
        waitFor("the right answer's feedback") { "Apples are red" in texts() }
        // After a right answer, row 71 holds state 3 and no wrong answer.
        assertEquals(3 to null, stored(dao, 71))
        click(app.getString(R.string.action_next))
        // Next shows the second challenge's question.
        waitFor("the next challenge") { "A banana is blue" in texts() }
    }

    @Test
    fun backConfirmedLeavesTheChallenges() {
        wordChallenges(redApple)
        val nav = openChallenges()
        waitFor("the question") { "An apple is red" in texts() }
        // Back on the challenges asks for confirmation first; OK confirms and leaves.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        click(app.getString(R.string.ok_button))
        waitFor("the challenges left") { nav.currentDestination?.route == "start" }
    }

    @Test
    fun anArrangedSentenceIsBuiltFromItsPiecesInTapOrder() {
        // A single arrange challenge whose answer is "good morning Ali".
        val dao = wordChallenges(Challenge(correct_answer = "good morning Ali", id = 7, question = "Put in order", question_type = ChallengeType2.ARRANGE_SENTENCE_VOICE))
        openChallenges()
        waitFor("the sentence's pieces") { texts().containsAll(listOf("good", "morning", "Ali")) }
        // Tap trace: good, Ali, Ali again removes Ali, then morning and Ali, which builds "good
        // morning Ali".
        for (piece in listOf("good", "Ali", "Ali", "morning", "Ali")) click(piece) // a placed piece's second tap takes it out
        click(app.getString(R.string.action_check))
        // The right answer is stored as state 3 with no wrong answer.
        waitFor("the right answer stored") { stored(dao, 71) == 3 to null }
    }

    @Test
    fun aWrongAnswerToTheLastChallengeIsKeptAndOpensTheSectionsResult() {
        val dao = wordChallenges(redApple)
        val nav = openChallenges()
        waitFor("the question") { "An apple is red" in texts() }
        // "False" is wrong for redApple, whose answer is "True".
        click("False")
        click(app.getString(R.string.action_check))
        // With no challenge left, a wrong answer still moves on to the section's result.
        waitFor("the section's result") { nav.currentDestination?.route == "section_challenges_result/{sectionName}" }
        assertEquals("WORD", nav.currentBackStackEntry?.arguments?.getString("sectionName"))
        // Row 71 keeps the chosen wrong answer beside state 3.
        assertEquals(3 to "False", stored(dao, 71))
    }

    @Test
    fun quizAsksTheCoursesQuestionAndEndsOnAnAnswer() {
        // The quiz uses the course content's challenge: question "apple", answers "sib" and
        // "golabi".
        courseContent()
        open("quiz/1") { Helpers.screen(this, "quiz/{COURSE_ID}", k0.c_2(RouteContent(it, 12), true, 1704739567)) }
        // An answer's tap target is the toggle drawn under its text once the text is measured (WordCards.SizedLabel).
        fun answer() = nodes().firstOrNull { "sib" in shownTexts(it) }?.boundsInRoot?.center
            ?.let { at -> nodes().firstOrNull { SemanticsActions.OnClick in it.config && it.boundsInRoot.contains(at) } }
        // Laying out on each poll lets the toggle appear once the text is measured.
        waitFor("the question and its answers") { layOut(activity.window.decorView); texts().containsAll(listOf("apple", "golabi")) && answer() != null }
        answer()!!.config[SemanticsActions.OnClick].action!!()
        // The quiz ends on the answer: its end text shows and the question is gone.
        waitFor("the quiz's end") { app.getString(R.string.quiz_composables_3c1) in texts() && "apple" !in texts() }
    }

    @Test
    fun chainRepairPurchaseSelectsAProduct() {
        // Two products on the backend: cr1 at price 5 and cr2 at price 9.
        for ((id, price) in listOf("cr1" to 5, "cr2" to 9))
            backend.addContent("products", JsonObject().apply { addProperty("id", id); addProperty("market_id", id); addProperty("title", id); addProperty("price", price); addProperty("subscription", "") })
        // A login code is put in the backend's SMS outbox, and the token returned by the login is
        // saved, so the purchase request is sent as a logged-in user.
        backend.smsOutbox["09120000018"] = "1818"
        EncryptedPreferences(app).saveToken(backend.loginBySms("09120000018", "1818")!!)
        // a market app whose billing service binds (it still answers every purchase unpaid)
        val market = Intent("ir.mservices.market.InAppBillingService.BIND").setPackage("ir.mservices.market")
        shadowOf(app.packageManager).addResolveInfoForIntent(market, ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "ir.mservices.market"; name = "Billing" } })
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(market, ComponentName("ir.mservices.market", "Billing"), Binder())
        val nav = open("chain_repair_purchase") { Helpers.screen(this, "chain_repair_purchase", k0.c_2(ScreenContent(it, 26), true, 928768540)) }
        waitFor("the products' rows") { "cr۱" in texts() && "cr۲" in texts() } // their titles, shown in Persian digits
        click("cr۱") // the dearest one comes selected
        val offer = ViewModelProvider(nav.currentBackStackEntry!!)[SubscriptionOfferViewModel::class.java]
        assertEquals("cr1", offer.purchaseFlow.value.selectedProduct?.id)
        // Buy is clicked only once the market connection is up.
        waitFor("the market bound") { offer.isConnected }
        click(app.getString(R.string.component_buy))
        // The backend must receive a purchase for cr1's price of 5 that is still unpaid.
        waitFor("cr1's purchase asked of the backend") { backend.purchases.values.any { it["dynamic_price"].asString == "5" && !it["paid"].asBoolean } }
    }

    @Test
    fun dashboardDialogAsksToReadTheOpenCourseFirst() {
        // The dialog's arguments are the dialog kind READ_NOT_LOCKED_COURSE and the course title
        // "Basics".
        val nav = open("dashboard_dialog/READ_NOT_LOCKED_COURSE/Basics") {
            DialogRoutes.dialog(this, "dashboard_dialog/{dialog}/{reading_course}", k0.c_2(DialogContent(it, 4), true, 653350499))
        }
        // The message names the course passed in the route.
        assertTrue(texts().toString(), app.getString(R.string.read_course_first, "Basics") in texts())
        click(app.getString(R.string.component_buy))
        // Buy navigates to the purchase placeholder.
        assertEquals("purchase", nav.currentDestination?.route)
    }

    @Test
    fun termDetailShowsTheStoredTermsProgressAndSkillScores() {
        val dao = (app.generatedComponent() as DatabaseModule).getDao3() as MedalCourseDao
        // Room's writes finish only while the main looper runs.
        val stored = scope.launch {
            // Course 7 in "Term 1" at progress 0.5, which the screen is expected to show as 50.
            dao.database.runDbTransaction(setCourseChaptersLambda(listOf(Course(courseId = 7, groupTitle = "Term 1", progress = 0.5f))))
            // A finished word challenge, expected to score vocabulary at 100% HIGH.
            dao.setCourseProgresses(listOf(CourseProgress(progressId = 70, courseId = 7, section = SectionKind.WORD,
                contentType = ContentType.CHALLENGE, currentState = LessonState.FINISHED)))
            // The current term's title matches the course's group title, so the screen shows this
            // term.
            DataStores.getPrimarySetting(app).updateData { it.copy(currentTermTitle = "Term 1") }
        }
        // The screen opens only after all three writes complete.
        waitFor("the stored term") { stored.isCompleted }
        open("term_detail") { Helpers.screen(this, "term_detail", k0.c_2(ScreenContent(it, 29), true, 1685198445)) }
        // The progress text uses the same resource with 50 and "Term 1", converted through
        // localizeDigits as shown on screen.
        waitFor("the term's progress and its vocabulary score") {
            localizeDigits(app.getString(R.string.course_composables_4d0, 50, "Term 1")) in texts() && "VOCABULARY 100% HIGH" in texts()
        }
    }
}
