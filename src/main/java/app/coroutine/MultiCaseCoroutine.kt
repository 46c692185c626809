/*
 * Runs one of thirty suspend bodies behind a single suspend (Any?) -> Any? value, chosen by
 * caseIndex, so call sites share one class instead of one class per lambda. Each call to invoke
 * builds a fresh instance through create, which for some cases puts the argument into component1,
 * and then invokeSuspend casts the components to the types its branch expects. Most branches hand
 * the values to view models, DAOs, gesture detectors, paging or WorkManager code and return Unit;
 * the last cases delegate to private helpers at the end of the class. The components are
 * read-only, so instances share no mutable state. The file-level suppression lets the code reach
 * members Kotlin would otherwise reject as not visible.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.coroutine

import android.content.Context
import android.view.View
import androidx.compose.ui.platform.compositionContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.actions.CompletionAction
import app.analytics.Analytics
import app.analytics.UiErrors
import app.auth.IdTokenHandler
import app.common.ServiceBuilder
import androidx.work.impl.model.WorkSpec
import app.compose.util.ComposeUtils
import app.config.SyncConstraints
import app.content.ContentType
import app.content.EntryType
import app.course.CourseFetchViewModel
import app.sync2.DictationViewModel
import app.sync2.SpeechSuspendLambda
import app.sync2.SpeakingViewModel
import app.sync2.StoryRepository
import androidx.credentials.GetCredentialResponse
import androidx.credentials.CustomCredential
import app.database.CourseDaoImpl
import app.database.FinishCourseQuery
import app.database.GameDaoImpl
import app.database.InsertGameQuery
import app.database.SaveProgressQuery
import app.database.SetStateQuery
import app.download.DownloadApi
import app.downloads.DownloadState
import app.entity.ContentState
import app.course.Course
import app.course.CourseProgress as CourseItem
import app.entity.CourseKeys
import app.entity.GameRecord
import app.entity.SaveState
import app.entity.SectionType
import app.errors.ErrorType
import app.events.EventProcessor
import app.events.UpdateLambda
import app.fetch.FetchState
import app.flow.ForwardingCollector
import app.game.GameSavedCallback
import app.game.GameViewModel
import app.game.state.GameUiState
import app.gestures.PressGestures
import app.gestures.TapGestures
import app.handlers.LookupQuery
import app.handlers.StateTapHandler
import androidx.compose.runtime.State
import com.melritia.shiva.R
import okhttp3.ResponseBody
import androidx.compose.ui.input.pointer.PointerInputScope
import app.purchase.PurchaseHelper
import app.messaging.SaveValueLambda
import app.model.EventPayload
import app.paging.LevelFlow
import androidx.paging.PageEvent
import app.paging.PageStore
import app.paging.remote.RemoteSourceWrapper
import app.parsing.CredentialParser
import app.press.PressHandler
import app.press.PressLambda
import app.profile.ProfileViewModel
import app.progress.CourseEvent
import app.content2.CourseProgressManager
import app.course.progress.CourseProgressChanges as CourseProgress
import app.reminders.ReminderViewModel
import app.requests.CredentialQuery
import app.screens.ScreenAction
import app.screens.ScreenCollector
import app.screens.ScreenLambda
import app.screens.ScreenViewModel
import kotlinx.coroutines.flow.map
import app.signin.CredentialClient
import app.signin.google.GoogleIdOption
import app.storage.DataStores
import app.support.LifecycleScopeLambda
import app.text.Strings
import app.util.DbUtils
import app.util.StreamUtils
import androidx.compose.runtime.MutableState
import androidx.work.OneTimeWorkRequest
import androidx.work.Logger
import androidx.work.impl.constraints.controllers.BaseConstraintController
import app.work.controllers.WatcherCloseAction
import app.work.controllers.WatcherListener
import app.work.impl.WorkRuntime
import app.work.privateFieldValue
import app.work.privateMethod
import app.work.trackers.TrackerLog
import com.melritia.shiva.notification.FirebaseMessage
import com.melritia.shiva.util.ModelFirebase
import com.melritia.shiva.worker.sync.SyncFetchGameBackupWorker
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import androidx.compose.ui.geometry.Offset

// Suspend lambda shared by several call sites; caseIndex selects the body that runs.
// component1 is either the lambda argument or the first captured value, component2 the second captured value.
internal class MultiCaseCoroutine(
    private val caseIndex: Int,
    private val component1: Any?,
    private val component2: Any?
) : suspend (Any?) -> Any? {

    // The call sites pass the captured values first and the case last, as the compiled lambda's constructor took them,
    // with a null completion between; a single captured value is the second component.
    constructor(first: Any?, second: Any?, caseIndex: Int) : this(caseIndex, first, second)
    /**
     * The completion continuation is accepted and dropped, so an instance holds no continuation
     * and can be invoked again later.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, caseIndex: Int) : this(caseIndex, first, second)
    /**
     * With one captured value, component1 stays null until create fills it from the argument. For
     * example, case 28 reads the download state argument from component1 and the helper from
     * component2.
     */
    constructor(captured: Any?, completion: Continuation<*>?, caseIndex: Int) : this(caseIndex, null, captured)

    // These cases take the lambda argument as their first component
    private fun create(value: Any?): MultiCaseCoroutine {
        // create always returns a new instance and leaves this one unchanged, so the same object
        // can be invoked many times, or at once, with different arguments. Cases missing from the
        // list, such as 0, 3 or 25, ignore the argument completely.
        return when (caseIndex) {
            // For example, case 9 built as (null, viewModel, 9) and invoked with an exception
            // becomes (9, exception, viewModel), which is the pair its branch casts.
            1, 2, 5, 9, 13, 14, 20, 24, 28, 29 -> MultiCaseCoroutine(caseIndex, value, component2)
            else -> MultiCaseCoroutine(caseIndex, component1, component2)
        }
    }

    /**
     * The result is whatever the branch returns. That is Unit for most cases, a Result for case 4,
     * and the called code's own result for cases 14, 20, 22, 24, 26 and 27.
     */
    override suspend fun invoke(value: Any?): Any? {
        return create(value).invokeSuspend()
    }

    /**
     * Generic casts are unchecked, so a component of the wrong class fails with ClassCastException
     * when the branch runs, not when the instance is built.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun invokeSuspend(): Any? {
        // The else branch runs for any index above 28 or below 0. Only index 29 gets its argument
        // placed in component1 by create.
        return when (caseIndex) {
            0 -> {
                // This timeout path reports the constraint as not met when no network callback has
                // arrived within one second.
                delay(1000L)
                Logger.get().debug(
                    NetworkConstraintLog.TAG,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
                )
                val producer = component2 as ProducerScope<Any?>
                // trySend never suspends. If the producer's channel is already closed, the failure
                // comes back as a result that is ignored here rather than thrown.
                producer.trySend(ConstraintsNotMet(7))
                Unit
            }
            1 -> {
                val event = component1 as EventPayload
                val handler = component2 as EventProcessor
                // The event is applied to the processor before its repository store is updated, so
                // the UpdateLambda sees the state after applyEvent.
                EventProcessor.applyEvent(handler, event)
                val repository = handler.repository
                repository.store.update(UpdateLambda(handler, event, null, 0))
                Unit
            }
            2 -> {
                val producer = component1 as ProducerScope<Any?>
                val controller = component2 as BaseConstraintController<Any?>
                // The listener forwards constraint changes from this controller to the producer's
                // channel.
                val listener = WatcherListener(controller, producer)
                val tracker = controller.tracker
                // Adding the listener, starting tracking and sending the first state happen under
                // the tracker's lock, so another listener cannot be added halfway through.
                synchronized(tracker.lock) {
                    // When add returns false, nothing else happens under the lock: no state is
                    // read and no state is sent.
                    if (tracker.listeners.add(listener)) {
                        // The first listener reads the initial state and starts tracking
                        if (tracker.listeners.size == 1) {
                            // The state is read once, by the first listener, before startTracking.
                            // Later listeners get the cached currentState.
                            tracker.currentState = tracker.readState()
                            Logger.get().debug(
                                TrackerLog.TAG,
                                tracker.javaClass.simpleName + ": initial state = " + tracker.currentState
                            )
                            tracker.startTracking()
                        }
                        // Each newly added listener gets the current state at once instead of
                        // waiting for the next change.
                        listener.onConstraintChanged(tracker.currentState)
                    }
                }
                // awaitClose suspends until the producer's channel is closed or the collector is
                // cancelled, and only then runs the close action built from the controller and
                // listener.
                producer.awaitClose(WatcherCloseAction(0, controller, listener))
                Unit
            }
            3 -> {
                val lifecycle = (component1 as LifecycleOwner).lifecycle
                val block = ScreenLambda(component2 as ScreenViewModel, null, 3)
                // A destroyed lifecycle skips the block entirely. Any other state runs it inside
                // coroutineScope, which returns only after the block and its children finish.
                if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    coroutineScope(LifecycleScopeLambda(lifecycle, block, null))
                }
                Unit
            }
            4 -> {
                val url = component1 as String
                try {
                    val builder = ServiceBuilder(12)
                    builder.baseUrl("https://placeholder.com/")
                    // The API is built for each download, and api.download runs before the target
                    // file is opened, so a failed request creates no file.
                    val api = builder.build().create(DownloadApi::class.java) as DownloadApi
                    val body = api.download(url) as ResponseBody
                    // The file name is the text after the last slash, or the whole string if there
                    // is none: "files/a.zip" gives "a.zip", and "a.zip" stays "a.zip".
                    val fileName = url.substringAfterLast('/', url)
                    // component2 is the target directory. FileOutputStream creates the file or
                    // truncates an existing one with the same name.
                    val file = File(component2 as String, fileName)
                    // The nested use blocks close both the response stream and the file stream,
                    // even when the copy throws.
                    FileOutputStream(file).use { stream ->
                        body.source().inputStream().use { input ->
                            StreamUtils.copy(input, stream)
                        }
                    }
                    Result.success(file.absolutePath)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    Result.failure(exception)
                }
            }
            5 -> {
                val scope = component1 as PointerInputScope
                val lambda = PressLambda(component2 as PressHandler, null, 0)
                // The PressLambda wraps the handler and is given to the gesture detector, which
                // runs on this pointer input scope.
                PressGestures.detect(scope, lambda)
                Unit
            }
            6 -> {
                val store = DataStores.messageStore(component1 as FirebaseMessage)
                val lambda = SaveValueLambda(0, component2 as String, null)
                // The message's store is updated with a lambda that carries the string from
                // component2.
                store.update(lambda)
                Unit
            }
            7 -> {
                val holder = component1 as State<*>
                val action = component2 as ScreenAction
                // Waits on the state holder for the given screen action.
                ComposeUtils.awaitAction(holder, action)
                Unit
            }
            8 -> {
                val flow = component1 as Flow<Any?>
                val collector = SpeechSuspendLambda(component2 as DictationViewModel, null, 0) as suspend (Any?) -> Unit
                // collectLatest cancels the running collector body whenever the flow emits a new
                // value, so only the newest value's work finishes. Cases 10 and 11 do the same
                // with other targets and selector values 1 and 2.
                flow.collectLatest(collector)
                Unit
            }
            9 -> {
                val exception = component1 as Exception
                val viewModel = component2 as CourseFetchViewModel
                exception.printStackTrace()
                val analytics = viewModel.analytics
                // The fetch state is set to STOPPED before anything is logged, so the UI stops
                // even if logging throws.
                viewModel.fetchState.update { FetchState.STOPPED }
                // The event records the classified error type's name, using the same classify
                // arguments as the check below.
                analytics.logEvent(
                    "fetch_course_exception",
                    listOf(ModelFirebase("type", UiErrors.classify(exception, false).name))
                )
                // Only errors classified as UNKNOWN_ERROR are also recorded as exceptions.
                // Classified errors are only counted as events.
                if (UiErrors.classify(exception, false) == ErrorType.UNKNOWN_ERROR) {
                    Analytics.recordException(exception)
                }
                Unit
            }
            10 -> {
                val flow = component1 as Flow<Any?>
                val collector = SpeechSuspendLambda(component2 as SpeakingViewModel, null, 1) as suspend (Any?) -> Unit
                flow.collectLatest(collector)
                Unit
            }
            11 -> {
                val flow = component1 as Flow<Any?>
                val collector = SpeechSuspendLambda(component2 as StoryRepository, null, 2) as suspend (Any?) -> Unit
                flow.collectLatest(collector)
                Unit
            }
            12 -> {
                val viewModel = component1 as GameViewModel
                val gameDao = viewModel.gameDao
                val title = (viewModel.uiHolder.state.value as GameUiState).title
                // A null title is stored as an empty string.
                val text = title ?: ""
                // With no level id, the branch returns before anything is saved, and the callback
                // is never called.
                val levelId = viewModel.levelId.value as Int? ?: return Unit
                val record = GameRecord(
                    timestamp = (System.currentTimeMillis() / 1000).toInt(),
                    levelId = levelId,
                    title = text,
                    saveState = SaveState.SAVED_LOCALLY
                )
                val dao = gameDao as GameDaoImpl
                // The insert suspends and returns the new row id as a Number. That id then drives
                // the lookup below.
                val id = (DbUtils.performSuspending(dao.db, false, true, InsertGameQuery(dao, record, 0)) as Number).toLong()
                // The saved row is read back on the current thread, so the callback gets the
                // record as stored, not the object built above.
                val savedRecord = DbUtils.performBlocking(dao.db, true, false, LookupQuery(dao, 5, id)) as GameRecord
                (component2 as GameSavedCallback).invoke(savedRecord)
                Unit
            }
            13 -> {
                val scope = component1 as PointerInputScope
                // The tap handler wraps the MutableState<Offset?> from component2 and is used as
                // the detector's onTap.
                val handler = StateTapHandler(component2 as MutableState<Offset?>, 1)
                TapGestures.detect(scope, onTap = handler)
                Unit
            }
            14 -> {
                // Coil's AsyncImagePainter request step (the mapLatest block of its onRemembered, inlined here): the
                // request is updated for the painter, run by the painter's image loader and turned into the painter's
                // state, through the painter's private updateRequest and toState.
                val request = component1 as coil.request.ImageRequest
                val painter = component2 as coil.compose.AsyncImagePainter
                // The painter's private updateRequest is found by name and called with the
                // incoming request. Its result is the request that actually runs.
                val newRequest = privateMethod(coil.compose.AsyncImagePainter::class.java, "updateRequest").invoke(painter, request)
                val result = painter.imageLoader.execute(newRequest as coil.request.ImageRequest)
                // The value returned by toState is this case's result, not Unit.
                privateMethod(coil.compose.AsyncImagePainter::class.java, "toState").invoke(painter, result)
            }
            15 -> {
                val context = component1 as Context
                val credentialClient = CredentialClient()
                val serverClientId = context.getString(R.string.get_string_1ef)
                // An empty client id throws before any credential request is made. The throw is
                // outside the try, so it reaches the caller and is not shown to the user.
                if (serverClientId.length <= 0) {
                    throw IllegalArgumentException("serverClientId should not be empty")
                }
                val option = GoogleIdOption(
                    ComposeUtils.prepareClientId(serverClientId),
                    ComposeUtils.prepareClientId(serverClientId)
                )
                if (serverClientId.length <= 0) {
                    throw IllegalArgumentException("serverClientId should not be empty")
                }
                val options = ArrayList<Any>()
                options.add(option)
                val query = CredentialQuery(options.toList())
                try {
                    // Any exception from getCredential is caught below and shown to the user, not
                    // thrown.
                    val response = credentialClient.getCredential(context, query) as GetCredentialResponse
                    val credential = response.credential
                    // Only a CustomCredential of the Google ID token type is parsed. Any other
                    // credential is ignored silently, and the handler is not called.
                    if (credential is CustomCredential &&
                        (credential.type as String) == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
                    ) {
                        val idCredential = CredentialParser.parse(credential.data)
                        (component2 as IdTokenHandler).invoke(idCredential.idToken)
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    val message = exception.message
                    // The exception's message is shown when it has one; otherwise the fixed
                    // fallback text is shown.
                    UiErrors.showMessage(
                        context,
                        message ?: "\u062e\u0637\u0627 \u062f\u0631 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u06af\u0648\u06af\u0644"
                    )
                }
                Unit
            }
            16 -> {
                val pair = component2 as Pair<*, *>
                val manager = component1 as CourseProgressManager
                val startCourseId = (pair.first as Course).courseId
                // When the manager says the starting course should not complete, nothing is
                // emitted or written.
                if (!(CourseProgressManager.shouldComplete(manager, startCourseId) as Boolean)) {
                    return Unit
                }
                // The event is emitted before the score is computed and saved.
                manager.events.emit(CourseEvent(1, null, null))
                val course = pair.first as Course
                val items = pair.second as List<*>
                // Finished challenge items make up the denominator. Their childProgress values are
                // summed into total.
                val finishedChallenges = ArrayList<Any?>()
                for (item in items) {
                    val courseItem = item as CourseItem
                    if (courseItem.currentState == ContentState.FINISHED && courseItem.contentType == ContentType.CHALLENGE) {
                        finishedChallenges.add(item)
                    }
                }
                val size = finishedChallenges.size
                var total = 0
                var index = 0
                while (index < size) {
                    val item = finishedChallenges[index]
                    index++
                    total += (item as CourseItem).childProgress
                }
                // Correct challenges are the finished ones with a null or empty incorrectAnswer.
                // Their childProgress is summed into correct, so correct never counts an item that
                // total leaves out.
                val correctChallenges = ArrayList<Any?>()
                for (item in items) {
                    val courseItem = item as CourseItem
                    if (courseItem.currentState == ContentState.FINISHED && courseItem.contentType == ContentType.CHALLENGE) {
                        val incorrectAnswer = courseItem.incorrectAnswer
                        if (incorrectAnswer != null && incorrectAnswer.length != 0) {
                            continue
                        }
                        correctChallenges.add(item)
                    }
                }
                val correctSize = correctChallenges.size
                var correct = 0
                var correctIndex = 0
                while (correctIndex < correctSize) {
                    val item = correctChallenges[correctIndex]
                    correctIndex++
                    correct += (item as CourseItem).childProgress
                }
                // For example, finished challenges worth 4 and 6, where the one worth 6 has an
                // incorrect answer, give 4 / 10 * 100 = 40. With no finished challenges, 0.0 / 0
                // is NaN and toInt gives 0.
                val percent = (correct.toDouble() / total * 100).toInt()
                val courseDao = manager.courseDao as CourseDaoImpl
                val courseId = course.courseId
                val finished = ContentState.FINISHED
                // At least 90 gives 3 stars and at least 70 gives 2; anything lower, including 0,
                // gives 1. So 40 gives 1, and 9 of 10 gives 90 and 3 stars.
                val stars = if (percent >= 90) 3 else if (percent >= 70) 2 else 1
                // The course is marked finished with its stars and percent before the history
                // entry and completeCourse, so those steps see the saved result.
                DbUtils.performSuspending(
                    courseDao.db, false, true,
                    FinishCourseQuery(courseDao, finished, stars, percent, courseId)
                )
                val finishedCourse = pair.first as Course
                // The history entry uses the course's string id and a title of the form "group |
                // title".
                manager.history.addEntry(
                    EntryType.COURSE,
                    CourseKeys.stringId(finishedCourse),
                    Strings.concat(finishedCourse.groupTitle, " | ", finishedCourse.title)
                )
                val completedCourse = pair.first as Course
                CourseProgressManager.completeCourse(manager, completedCourse)
                Unit
            }
            17 -> {
                val manager = component2 as CourseProgressManager
                val progress = component1 as CourseProgress?
                if (progress?.percent != null) {
                    val courseDao = manager.courseDao as CourseDaoImpl
                    val courseId = progress.course.courseId
                    val percent: Float = progress.percent
                    DbUtils.performSuspending(courseDao.db, false, true, SaveProgressQuery(courseId, percent))
                    // Only an exact 100.0f emits the event with the course id. A value of 99.9
                    // saves progress but emits nothing.
                    if (progress.percent == 100.0f) {
                        val finishedId: Int? = progress.course.courseId
                        manager.events.emit(CourseEvent(1, finishedId, null))
                    }
                }
                // A null or incomplete progress stops here, after any percent has been saved.
                if (progress == null || !progress.completed) {
                    return Unit
                }
                // Challenges, reviews and lessons are synced in this order, all with the same
                // course and items.
                CourseProgressManager.syncChallenges(manager, progress.course, progress.items)
                CourseProgressManager.syncReviews(manager, progress.course, progress.items)
                CourseProgressManager.syncLessons(manager, progress.course, progress.items)
                val course = progress.course
                val items = progress.items
                val listeningSpeakingState = course.listeningSpeakingState
                val finished = ContentState.FINISHED
                // The listening and speaking state is written as finished only if it is not
                // finished already and the items contain that section, so a repeat completion
                // writes nothing.
                if (listeningSpeakingState != finished &&
                    CourseProgressManager.hasSection(items, SectionType.LISTENING_SPEAKING)
                ) {
                    val courseDao = manager.courseDao as CourseDaoImpl
                    val courseId = course.courseId
                    DbUtils.performSuspending(courseDao.db, false, true, SetStateQuery(courseDao, finished, courseId, 2))
                }
                Unit
            }
            18 -> {
                val gamesSynced = DataStores.getPrimarySetting(component2 as Context).data.map { it.isBackupFetched }
                // Only when the stored flag is false is the backup fetch enqueued. first() reads
                // the current setting value and stops collecting.
                if (gamesSynced.first() == false) {
                    val workManager = WorkRuntime.getInstance(component2 as Context)
                    val builder = OneTimeWorkRequest.Builder(SyncFetchGameBackupWorker::class.java)
                    val constraints = SyncConstraints.create()
                    (builder.spec as WorkSpec).constraints = constraints
                    // The work is enqueued as unique under a fixed name, so any existing work with
                    // that name is handled by the given policy value, not duplicated.
                    workManager.enqueueUniqueWork(
                        "SYNC_FETCH_USER_GAMES_DATA",
                        1,
                        (builder.setInitialDelay(0L, TimeUnit.MILLISECONDS) as OneTimeWorkRequest.Builder).build() as OneTimeWorkRequest
                    )
                }
                Unit
            }
            19 -> {
                // The profile reloads before the completion action runs.
                ProfileViewModel.reload(component1 as ProfileViewModel)
                (component2 as CompletionAction).invoke()
                Unit
            }
            20 -> {
                // Compose UI's text input method start (the session block of AndroidPlatformTextInputSession's
                // startInputMethod: the text input service starts its input, and the block waits until cancelled, when
                // the session is disposed), the library's own lambda in place of its inlined copy.
                libraryLambda("androidx.compose.ui.platform.AndroidPlatformTextInputSession\$startInputMethod\$3", component2)
                    .invoke(component1)
            }
            21 -> {
                // Compose UI's window recomposer policy (its unset job): once the recomposer has shut down, the
                // view's composition context is cleared if it is still this recomposer.
                val runner = component1 as androidx.compose.runtime.Recomposer
                val view = component2 as View
                try {
                    // Suspends until the recomposer's state is ShutDown or lower.
                    runner.currentState.first { it <= androidx.compose.runtime.Recomposer.State.ShutDown }
                } finally {
                    // The identity check leaves the view alone when it has since been given a
                    // different composition context.
                    if (view.compositionContext === runner) {
                        view.compositionContext = null
                    }
                }
                Unit
            }
            22 -> {
                // Foundation's text input session: each stylus handwriting trigger starts handwriting on the input
                // method manager (the launched block of platformSpecificTextInputSession), the library's own lambda in
                // place of its inlined copy; the lambda does not read its scope.
                libraryLambda(
                    "androidx.compose.foundation.text.input.internal.AndroidTextInputSession_androidKt\$platformSpecificTextInputSession\$3\$2\$1",
                    component1, component2,
                ).invoke(null)
            }
            23 -> {
                val data = DataStores.settingsStore(component1 as Context).data
                // collectLatest restarts the reminder collector on each settings change and
                // cancels work still running for the previous value.
                val collector = ScreenCollector(component2 as ReminderViewModel, null, 26)
                data.collectLatest(collector)
                Unit
            }
            24 -> {
                // Paging's PageFetcher flow block (the library's own lambda, made with the fetcher's remote mediator)
                // run on the producer, in place of its inlined copy.
                val fetcher = component2 as Any
                // The fetcher's private remoteMediator field is read by reflection and passed,
                // with the fetcher, to the library lambda, which runs on the producer in
                // component1.
                val remoteMediator = fetcher.privateFieldValue<Any?>(fetcher.javaClass, "remoteMediator")
                libraryLambda("androidx.paging.PageFetcher\$flow\$1", remoteMediator, fetcher).invoke(component1)
            }
            // Cases 25 to 28 are handled by the helpers below. Case 28 alone gets its argument in
            // component1.
            25 -> collectFlow()
            26 -> collectChannel()
            27 -> produceAndClose()
            28 -> awaitDownloaded()
            else -> {
                // A page event from the argument is dispatched to the page store of the wrapped
                // source.
                val event = component1 as PageEvent<*>
                val source = (component2 as RemoteSourceWrapper).source
                (source.store as PageStore).dispatch(UpdateLambda(source, event, null, 10))
                Unit
            }
        }
    }

    private suspend fun collectFlow(): Any? {
        // distinctUntilChanged drops consecutive equal values, so the producer gets each change
        // only once: 1, 1, 2 forwards 1, 2.
        val flow = (component1 as LevelFlow).flow.distinctUntilChanged()
        // Collection suspends until the level flow completes or this coroutine is cancelled. Only
        // then does Unit return.
        flow.collect(ForwardingCollector(component2 as ProducerScope<Any?>, 3))
        return Unit
    }

    private suspend fun collectChannel(): Any? {
        // Paging's page event forwarding (PageFetcherSnapshot's pageEventFlow: its page event channel sent on to the
        // producer), the library's own lambda in place of its inlined copy; the lambda does not read its scope.
        return libraryLambda("androidx.paging.PageFetcherSnapshot\$pageEventFlow\$1\$2", component1, component2).invoke(null)
    }

    private suspend fun produceAndClose(): Any? {
        // Paging's simpleChannelFlow producer (the block run on the channel, which is closed after it, or with the
        // failure), the library's own lambda in place of its inlined copy; the lambda does not read its scope.
        return libraryLambda("androidx.paging.SimpleChannelFlowKt\$simpleChannelFlow\$1\$1\$producer\$1", component1, component2).invoke(null)
    }

    private suspend fun awaitDownloaded(): Any? {
        val state = component1 as DownloadState
        // Every state other than DOWNLOADED does nothing.
        if (state == DownloadState.DOWNLOADED) {
            val weakReference = component2 as PurchaseHelper
            // A disposed helper is skipped, so the model is prepared only while the helper is
            // still live.
            if (!weakReference.disposed) {
                PurchaseHelper.prepareVoskModel(weakReference)
            }
        }
        return Unit
    }
}
