/*
 * Runs one of twenty-two coroutine bodies, chosen by resumeIndex, inside a single suspend lambda,
 * so many call sites share one class. Each run starts through invoke, which builds a fresh
 * instance at label 0 and drives invokeSuspend until the body finishes or first suspends.
 * invokeSuspend dispatches first on resumeIndex and then on label, the resume point inside the
 * chosen body. A label that a body does not handle throws IllegalStateException. Objects needed
 * after a suspension live in state or input, because locals do not survive a return of
 * COROUTINE_SUSPENDED. The bodies open a game, extract and publish course content, queue
 * downloads, fetch purchase products, request an SMS token, drive action modes, paging and
 * draggable observers, save progress, read a store, and fetch-then-save content in workers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.fetch

import android.os.Looper
import api.model.GamesResponse
import api.model.GetSubscriptionsResult
import api.model.GetVideoStoriesResponse
import api.model.RequestSmsToken
import app.achievements.AchievementsViewModel
import app.achievements.model.AchievementProgress
import app.anchors.AnchorReader
import androidx.compose.material3.internal.AnchoredDraggableState
import app.arman.game.ArmanManager
import app.arman.game.progressStore
import app.arman.game.update
import app.ui.screens.PhoneNumberInputState
import app.blocks.CollectBlock
import app.blocks2.AnchorBlock
import app.callbacks.ExtractionCallback
import app.collectors.PagingCallback
import app.config.MarketConfig
import app.content.response.DictationsResponse
import app.content.response.SpeakingsResponse
import app.content.response.StoriesResponse
import app.content2.CourseFlowSource
import app.content2.CourseViewModel
import app.course.CourseItem
import app.course.Dictation
import app.course.Speaking
import app.course.Story
import app.download.CourseItemType
import app.download.DownloadState
import androidx.paging.UiReceiver
import androidx.paging.PagingData
import androidx.paging.PagingDataPresenter
import app.flowops.FlowOps
import app.games.GameType
import app.login.LoginViewModel
import app.progress.ProgressEntry
import app.runnables.ScopeRunnable
import app.state.reader.ValueReader
import app.store.StoreReadError
import app.store.StoreReader
import app.store.StoreState
import app.sync2.DictationDashboardSection
import app.sync2.EncryptedAdSession
import app.sync2.ProductType
import app.sync2.PurchaseInitial
import app.sync2.PurchaseViewModel
import app.sync2.SaveProgressBlock
import app.sync2.SpeakingViewModel
import app.text.StringFormatter
import app.ui.util.PracticeScope
import app.ui.util.ScopeRequest
import app.ui.util.ScopeState
import app.ui4.ComposeLambdaAction
import app.ui4.PracticeCallback
import app.ui4.PracticeEmitter
import app.ui4.ScopeHelper
import app.ui4.ScopeHolder
import app.work.WorkStatus
import com.melritia.shiva.model.content.DictationContent
import com.melritia.shiva.model.content.ModelContent
import com.melritia.shiva.model.content.SpeakingContent
import com.melritia.shiva.util.ModelFirebase
import com.melritia.shiva.worker.content.DictationFetchWorker
import com.melritia.shiva.worker.content.FetchGamesWorker
import com.melritia.shiva.worker.content.SpeakingFetchWorker
import com.melritia.shiva.worker.content.StoryFetchWorker
import com.melritia.shiva.worker.functionality.ObtaNorFetchWorker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda shared by several call sites; [resumeIndex] selects the body that runs,
 * [label] is the resume point inside that body.
 */
class FetchContinuation : SuspendLambda, (Continuation<Any?>) -> Any? {

    /**
     * Resume point inside the selected body. It is 0 on first entry, and each body sets it to the
     * next point just before a suspending call, so the following invokeSuspend call continues from
     * that point.
     */
    var label = 0
    /**
     * Fixed at construction and never changed. It picks the body that runs. invoke copies it into
     * the new instance, except that values it does not list become 21, which the final else branch
     * handles.
     */
    val resumeIndex: Int
    /**
     * Argument fixed at construction and cast by each body to the type it expects. For example, it
     * is a GameType in body 0, a Story in body 2, a PurchaseViewModel in body 5 and a worker in
     * bodies 17 and up.
     */
    val input: Any?
    var state: Any? = null

    /**
     * Leaves state null at the start. Bodies built this way write state themselves before
     * suspending: body 8 stores the LoginViewModel, body 15 stores the read failure, and bodies 17
     * to 21 store their worker.
     */
    constructor(input: Any?, completion: Continuation<Any?>?, resumeIndex: Int) : super(1, completion) {
        this.resumeIndex = resumeIndex
        this.input = input
    }

    /**
     * Fills state from the start with the receiver a body needs, usually a view model. Bodies 5
     * and 10 are the exceptions: they read their main object from input and a second value, a
     * ProductType or a PagingDataPresenter, from state.
     */
    constructor(state: Any?, input: Any?, completion: Continuation<Any?>?, resumeIndex: Int) : super(1, completion) {
        this.resumeIndex = resumeIndex
        this.state = state
        this.input = input
    }

    /**
     * Builds a new instance instead of reusing this one, so repeated invocations of the same
     * lambda never share label or state. It then runs that copy at once and returns Unit, a body's
     * result such as body 15's Pair, or COROUTINE_SUSPENDED.
     */
    override fun invoke(completion: Continuation<Any?>): Any? {
        // Bodies 8, 15 and 17 and up only carry the input, the others also carry their state
        val continuation = when (resumeIndex) {
            // For example, resumeIndex 5 keeps the ProductType in state and the PurchaseViewModel
            // in input, and both are needed before the first suspension.
            0, 1, 2, 3, 4, 5, 6, 7, 9, 10, 11, 12, 13, 14, 16 ->
                FetchContinuation(state, input, completion, resumeIndex)
            // These bodies start with state null. Bodies 17 to 20 put their worker there before
            // the network call and clear it again before saving.
            8, 15, 17, 18, 19, 20 -> FetchContinuation(input, completion, resumeIndex)
            else -> FetchContinuation(input, completion, 21)
        }
        // A successful Unit result marks first entry. Each label 0 branch calls getOrThrow on it
        // only so that a failed start would rethrow there.
        return continuation.invokeSuspend(Result.success(Unit))
    }

    /**
     * On first entry this is called by invoke. Later it is called with the outcome of the pending
     * suspending call. Every branch either returns a final value or sets label and returns
     * COROUTINE_SUSPENDED, so the next call re-enters at the matching step.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (resumeIndex) {
            0 -> {
                // Body 0 logs an open event, waits for the Arman manager's content store to
                // refresh, and only then opens the game named by the GameType in input.
                val viewModel = state as MapViewModel
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        viewModel.analytics.log("open_arman_game", emptyList())
                        val manager = viewModel.armanManager
                        // The label is set before the call. If refresh suspends, the resume lands
                        // in branch 1, which only checks the result.
                        label = 1
                        if (manager.contentStore.refresh(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Resumed after refresh. A failed refresh rethrows here, so neither the game
                    // nor its teaser or map is opened.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The game opens at its teaser or its map, as the map's status picks them.
                viewModel.openGame(input as GameType)
                return Unit
            }
            1 -> {
                // Body 1 extracts the Dictation in input and publishes the outcome to
                // dictationContent, reporting progress through the section's download state.
                val viewModel = state as DictationDashboardSection
                val extracted: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val dictation = input as Dictation
                        label = 1
                        extracted = try {
                            // The state moves to EXTRACTING first. It ends at EXTRACTED when
                            // content comes back, or at EXTRACT_ERROR when the extractor returns
                            // null or throws. In both error cases an empty DictationContent is
                            // published, so the flow never receives null.
                            viewModel.setDownloadState(DownloadState.EXTRACTING)
                            val content = viewModel.contentExtractor.extract(dictation)
                            if (content == null) {
                                viewModel.setDownloadState(DownloadState.EXTRACT_ERROR)
                                DictationContent()
                            } else {
                                viewModel.setDownloadState(DownloadState.EXTRACTED)
                                content
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            viewModel.setDownloadState(DownloadState.EXTRACT_ERROR)
                            DictationContent()
                        }
                        if (extracted === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> extracted = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val content = extracted as DictationContent
                val contentState = viewModel.dictationContent
                // The compare-and-set loop retries only if another writer changed the value in
                // between. The new value does not depend on the old one, so the net effect is a
                // replace that tolerates concurrent writers.
                do {
                    val current = contentState.value
                } while (!contentState.compareAndSet(current, content))
                return Unit
            }
            2 -> {
                // Bodies 2, 3 and 4 share one shape. Each hands the item's URL, description, type
                // and both ids to downloader.sendMessage, waits for it to return, and then logs an
                // analytics event carrying the item's title.
                val viewModel = state as EncryptedAdSession
                val story = input as Story
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val downloader = viewModel.downloader
                        val downloadUrl = story.download_url
                        val id = story._id
                        val storyId = story.story_id
                        val type = CourseItemType.STORY
                        // The description is built from the title, a pipe and the description, in
                        // that order. The same layout is used for dictations and speakings.
                        val description = StringFormatter.concat(story.title, "|", story.description)
                        label = 1
                        if (downloader.sendMessage(downloadUrl, description, type, id, storyId, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // A failed send rethrows here, so the download_story event is logged only
                    // after sendMessage completes normally.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                viewModel.analytics.log("download_story", listOf(ModelFirebase("title", story.title)))
                return Unit
            }
            3 -> {
                val viewModel = state as EncryptedAdSession
                // Body 3 is body 2 for a Dictation: it passes dictation_id and the DICTATION type,
                // and logs download_dictation.
                val dictation = input as Dictation
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val downloader = viewModel.downloader
                        val downloadUrl = dictation.download_url
                        val id = dictation._id
                        val dictationId = dictation.dictation_id
                        val type = CourseItemType.DICTATION
                        val description = StringFormatter.concat(dictation.title, "|", dictation.description)
                        label = 1
                        if (downloader.sendMessage(downloadUrl, description, type, id, dictationId, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                viewModel.analytics.log("download_dictation", listOf(ModelFirebase("title", dictation.title)))
                return Unit
            }
            4 -> {
                val viewModel = state as EncryptedAdSession
                // Body 4 is body 2 for a Speaking: it passes speaking_id and the SPEAKING type,
                // and logs download_speaking.
                val speaking = input as Speaking
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val downloader = viewModel.downloader
                        val downloadUrl = speaking.download_url
                        val id = speaking._id
                        val speakingId = speaking.speaking_id
                        val type = CourseItemType.SPEAKING
                        val description = StringFormatter.concat(speaking.title, "|", speaking.description)
                        label = 1
                        if (downloader.sendMessage(downloadUrl, description, type, id, speakingId, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                viewModel.analytics.log("download_speaking", listOf(ModelFirebase("title", speaking.title)))
                return Unit
            }
            5 -> {
                // Body 5 fetches the product list for the ProductType in state and passes it to
                // refreshSubscription. When that returns normally, it resets the request state to
                // PurchaseInitial.
                val viewModel = input as PurchaseViewModel
                val response: GetSubscriptionsResult
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val fetched: Any?
                        when ((state as ProductType).ordinal) {
                            0 -> {
                                val api = viewModel.apiProvider.get()
                                val marketKey = MarketConfig.marketKey
                                label = 1
                                fetched = api.fetchSubscriptions(3, marketKey, this)
                            }
                            1 -> {
                                val api = viewModel.apiProvider.get()
                                val marketKey = MarketConfig.marketKey
                                label = 2
                                fetched = api.fetchProducts(3, marketKey, this)
                            }
                            2 -> {
                                val api = viewModel.apiProvider.get()
                                val marketKey = MarketConfig.marketKey
                                label = 3
                                fetched = api.fetchAll(3, marketKey, this)
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                        if (fetched === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        response = fetched as GetSubscriptionsResult
                    }
                    // Whichever endpoint ran, the result is read as a GetSubscriptionsResult and
                    // flows into the same refresh step below.
                    1, 2, 3 -> response = result.getOrThrow() as GetSubscriptionsResult
                    // Resumed after refreshSubscription. A failure rethrows here and skips the
                    // reset to PurchaseInitial.
                    4 -> {
                        result.getOrThrow()
                        viewModel.setRequestState(PurchaseInitial)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Label 4 is shared by the suspended and immediate paths. Both end by setting
                // PurchaseInitial, either in branch 4 or directly below.
                label = 4
                if (refreshSubscription(viewModel, response, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                viewModel.setRequestState(PurchaseInitial)
                return Unit
            }
            6 -> {
                // Body 6 extracts the Speaking in input through extractContent with an
                // ExtractionCallback on the same view model, then publishes the SpeakingContent to
                // speakingContentState with the same retrying replace as body 1.
                val viewModel = state as SpeakingViewModel
                val extracted: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val speaking = input as Speaking
                        val callback = ExtractionCallback(viewModel, 16)
                        label = 1
                        extracted = extractContent(viewModel, speaking, callback, this)
                        if (extracted === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> extracted = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val content = extracted as SpeakingContent
                val contentState = viewModel.speakingContentState
                do {
                    val current = contentState.value
                } while (!contentState.compareAndSet(current, content))
                return Unit
            }
            7 -> {
                val viewModel = state as CourseViewModel
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Body 7 first clears courseContent to an empty ModelContent. The UI state
                        // then no longer holds the previous item's content while runExtraction
                        // works on the new CourseItem.
                        val uiState = viewModel.uiState
                        do {
                            val current = uiState.value
                        } while (!uiState.compareAndSet(current, current.copy(courseContent = ModelContent())))
                        val item = input as CourseItem
                        val source = CourseFlowSource(viewModel, null, 1)
                        val callback = ExtractionCallback(viewModel, 23)
                        label = 1
                        // runExtraction receives a CourseFlowSource and an ExtractionCallback,
                        // both bound to this view model. The body has no step after it and simply
                        // returns Unit.
                        if (runExtraction(viewModel, item, source, callback, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            8 -> {
                // Body 8 requests an SMS token for the mobile number with its leading zero. It
                // stores the view model in state across the call and reads it back from there on
                // resume.
                var viewModel = input as LoginViewModel
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val api = viewModel.apiProvider.get()
                        val mobileNumber = viewModel.mobileNumberWithZero
                        // Stored before suspending because the local variable is lost when this
                        // method returns COROUTINE_SUSPENDED. Branch 1 restores it from state.
                        state = viewModel
                        label = 1
                        response = api.requestSmsToken(mobileNumber, this)
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        viewModel = state as LoginViewModel
                        response = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A false status leaves the UI state untouched. Only a true status moves the login
                // screen to the SMS code step.
                if ((response as RequestSmsToken).status) {
                    val step = PhoneNumberInputState.SMS
                    val uiState = viewModel.mutableState
                    do {
                        val current = uiState.value
                    } while (!uiState.compareAndSet(current, current.copy(screenState = step)))
                }
                return Unit
            }
            9 -> {
                // Body 9 shows an action mode for the PracticeScope in input and waits on the
                // ScopeHolder's deferred. It then dismisses the menu, finishes the mode, removes
                // any pending show and clears the mode. The same teardown runs whether the wait
                // ends normally, fails or is cancelled.
                val action = state as ComposeLambdaAction
                val menuState = action.menuState
                val view = action.view
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val holder = ScopeHolder()
                        val scope = input as PracticeScope
                        // The two ScopeHelpers wrap the same action and scope and differ only in
                        // their last argument, 0 or 1. The view is passed so the emitter works
                        // against the same view that shows the mode.
                        var emitter = PracticeEmitter(holder, ScopeHelper(action, scope, 0), ScopeHelper(action, scope, 1), view)
                        // The optional transform may replace the emitter. A null result from it
                        // keeps the original.
                        val transform = action.emitterTransform
                        if (transform != null) {
                            val transformed = transform.invoke(emitter) as PracticeEmitter?
                            if (transformed != null) {
                                emitter = transformed
                            }
                        }
                        // Comparing loopers tells whether this code runs on the view handler's
                        // thread. With no handler, handler?.looper is null, so the posted path is
                        // taken unless myLooper is also null.
                        val looper = Looper.myLooper()
                        val handler = view.handler
                        // Off the view's thread the action mode is started through a posted runnable
                        if (looper != handler?.looper) {
                            // The pending runnable is kept on the action so the cleanup below can
                            // remove it. Each start posts a new one for its own emitter and holder.
                            val pending = ScopeRunnable(action, emitter, holder, 6)
                            action.pendingShow = pending
                            view.post(pending)
                        } else {
                            // If the view does not start a mode, the body returns at once: there
                            // is no wait and no teardown. Otherwise the mode is stored on the
                            // action so the teardown can finish it.
                            val mode = view.startActionMode(PracticeCallback(emitter), 1) ?: return Unit
                            action.actionMode = mode
                        }
                        try {
                            label = 1
                            // The mode stays open for as long as the deferred is incomplete.
                            // Completing the holder's deferred is what ends this body.
                            if (holder.deferred.await(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            // A failure or cancellation at the start of the wait still tears down
                            // the menu, mode and pending post before rethrowing, so no mode is
                            // left open behind a failed coroutine.
                            menuState.dismiss()
                            action.actionMode?.finish()
                            action.pendingShow?.let { view.removeCallbacks(it) }
                            action.actionMode = null
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            // A resume carrying a failure, such as cancellation during the wait,
                            // gets the same teardown before it rethrows.
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            menuState.dismiss()
                            action.actionMode?.finish()
                            action.pendingShow?.let { view.removeCallbacks(it) }
                            action.actionMode = null
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                menuState.dismiss()
                action.actionMode?.finish()
                // Removing the callback matters when the wait ends before the posted show has run.
                // Without it, the mode could start after teardown.
                action.pendingShow?.let { view.removeCallbacks(it) }
                action.actionMode = null
                return Unit
            }
            10 -> {
                // Body 10 installs the PagingData's controller as the presenter's current one,
                // then collects the data's event flow with a PagingCallback until that flow
                // completes.
                val presenter = input as PagingData<*>
                val pagingState = state as PagingDataPresenter<*>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val controller = presenter.controller
                        val previous = pagingState.current
                        pagingState.current = controller
                        // A refresh is asked of the new controller only when the replaced one was
                        // a UiReceiver that was still active. Any other previous value skips it.
                        if (previous is UiReceiver && previous.active) {
                            controller.refresh()
                        }
                        val events = presenter.events
                        val collector = PagingCallback(6, pagingState, presenter)
                        label = 1
                        if (events.collect(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            11 -> {
                // Body 11 publishes the ScopeRequest in input as the active request while it waits
                // for the request's deferred. activeRequest is reset to null on normal completion,
                // failure or cancellation, so it holds the request only while the wait lasts.
                val request = input as ScopeRequest
                val activeRequest = (state as ScopeState).activeRequest
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            activeRequest.value = request
                            label = 1
                            if (request.deferred.await(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            // Cleared before rethrowing so a failed or cancelled wait does not
                            // leave a stale request visible.
                            activeRequest.value = null
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            activeRequest.value = null
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                activeRequest.value = null
                return Unit
            }
            12 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Body 12 observes the draggable state through a ValueReader and hands
                        // each value to a CollectBlock built around the Function3 in input. The
                        // body returns once FlowOps.observe completes.
                        val observed = state as androidx.compose.foundation.gestures.AnchoredDraggableState<*>
                        val reader = ValueReader(observed, 3)
                        val block = CollectBlock(input as Function3<Any?, Any?, Any?, Any?>, observed, null, 26)
                        label = 1
                        if (FlowOps.observe(reader, block, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            13 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Body 13 has the same shape as body 12 for the material3
                        // AnchoredDraggableState, using an AnchorReader and an AnchorBlock around
                        // the Function3 in input.
                        val anchorState = state as AnchoredDraggableState<*>
                        val reader = AnchorReader(anchorState, 0)
                        val block = AnchorBlock(input as Function3<Any?, Any?, Any?, Any?>, anchorState, null, 2)
                        label = 1
                        if (androidx.compose.material3.internal.a.a(reader, block, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            14 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Body 14 writes the ProgressEntry in input into the manager's progress
                        // store. It goes through update with a SaveProgressBlock and a true flag,
                        // and returns once the update completes.
                        val progressStore = (state as ArmanManager).progressStore
                        val block = SaveProgressBlock(input as ProgressEntry, null)
                        label = 1
                        if (progressStore.update(true, block, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            15 -> {
                // Body 15 reads the store and always returns a Pair of the outcome and true. A
                // read that throws or resumes with a failure becomes a StoreReadError holding the
                // store's current version and that throwable.
                val reader = input as StoreReader
                var storeState: StoreState? = null
                var failure: Throwable? = null
                var version: Any? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            label = 1
                            val read = StoreReader.read(reader, true, this)
                            if (read === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            storeState = read as StoreState
                        } catch (e: Throwable) {
                            // The exception is caught, not propagated, so a failing read still
                            // produces a value for the caller.
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            storeState = result.getOrThrow() as StoreState
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    2 -> {
                        // Resumed after the version lookup. The failure saved in state is
                        // restored, and the version comes from the result.
                        failure = state as Throwable
                        version = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A failed read is reported together with the current version
                if (storeState == null) {
                    // version is non-null here only when resuming at label 2, so the lookup runs
                    // at most once per read.
                    if (version == null) {
                        val versionSource = reader.versionSource()
                        // The failure is saved in state because currentVersion may suspend, and
                        // the local would not survive that.
                        state = failure
                        label = 2
                        version = versionSource.currentVersion()
                        if (version === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // For example, a read that throws while the version source reports 7 yields
                    // StoreReadError(7, that throwable). storeState is null only when a throwable
                    // was caught or restored, so failure is set here.
                    storeState = StoreReadError((version as Number).toInt(), failure!!)
                }
                return Pair(storeState, true)
            }
            16 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Body 16 saves the achievementCount from the AchievementProgress in input
                        // through the view model's repository, and returns once saveCount
                        // completes.
                        val repository = (state as AchievementsViewModel).achievementRepository
                        val achievementCount = (input as AchievementProgress).achievementCount
                        label = 1
                        if (repository.saveCount(achievementCount, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            17 -> {
                // Body 17 fetches dictations from the worker's API, then passes them to
                // saveDictations. The worker sits in state only across the fetch. Unlike bodies 18
                // and 21, failures propagate to the caller.
                val worker: DictationFetchWorker
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        worker = input as DictationFetchWorker
                        val api = worker.apiProvider.get()
                        state = worker
                        label = 1
                        response = api.getDictations(this)
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        worker = state as DictationFetchWorker
                        response = result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val dictations = response as DictationsResponse
                // Cleared before saving because the resume at label 2 only checks the result and
                // needs nothing from state.
                state = null
                label = 2
                if (saveDictations(worker, dictations, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            18 -> {
                // Body 18 does the same fetch-then-save for games. Both steps sit in a try, so any
                // Exception is logged as an analytics event and swallowed, and the worker still
                // completes with Unit. This includes an exception delivered on a later resume.
                val worker = input as FetchGamesWorker
                when (label) {
                    0 -> result.getOrThrow()
                    // Results for labels 1 and 2 are not checked here. They are checked inside the
                    // try below, so their failures reach the catch.
                    1, 2 -> Unit
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val fetchingWorker: FetchGamesWorker
                    val response: Any?
                    when (label) {
                        0 -> {
                            val api = worker.apiProvider.get()
                            state = worker
                            label = 1
                            response = api.getGames(3, this)
                            if (response === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            fetchingWorker = worker
                        }
                        1 -> {
                            fetchingWorker = state as FetchGamesWorker
                            response = result.getOrThrow()
                        }
                        else -> {
                            result.getOrThrow()
                            return Unit
                        }
                    }
                    val games = response as GamesResponse
                    state = null
                    label = 2
                    if (saveGames(fetchingWorker, games, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return Unit
                } catch (e: Exception) {
                    // The catch logs one event with a source attribute and does not rethrow, so a
                    // failed fetch or save looks like normal completion to the caller.
                    worker.analytics.log("fetch_game_products_exception", listOf(ModelFirebase("source", "myket")))
                    WorkStatus.DONE
                    return Unit
                }
            }
            19 -> {
                // Body 19 is body 17 for speakings: fetch with getSpeakings, then saveSpeakings,
                // with no try around either step.
                val worker: SpeakingFetchWorker
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        worker = input as SpeakingFetchWorker
                        val api = worker.apiProvider.get()
                        state = worker
                        label = 1
                        response = api.getSpeakings(this)
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        worker = state as SpeakingFetchWorker
                        response = result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val speakings = response as SpeakingsResponse
                state = null
                label = 2
                if (saveSpeakings(worker, speakings, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            20 -> {
                // Body 20 is body 17 for stories: fetch with getStories, then saveStories, with no
                // try around either step.
                val worker: StoryFetchWorker
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        worker = input as StoryFetchWorker
                        val api = worker.apiProvider.get()
                        state = worker
                        label = 1
                        response = api.getStories(this)
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        worker = state as StoryFetchWorker
                        response = result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val stories = response as StoriesResponse
                state = null
                label = 2
                if (saveStories(worker, stories, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            else -> {
                // The fallback body runs for resumeIndex 21, and for any index the branches above
                // do not list. It fetches video stories for an ObtaNorFetchWorker and saves them,
                // with the same try and logging as body 18.
                val worker = input as ObtaNorFetchWorker
                when (label) {
                    0 -> result.getOrThrow()
                    1, 2 -> Unit
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val fetchingWorker: ObtaNorFetchWorker
                    val response: Any?
                    when (label) {
                        0 -> {
                            val api = worker.apiProvider.get()
                            state = worker
                            label = 1
                            response = api.getVideoStories(this)
                            if (response === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            fetchingWorker = worker
                        }
                        1 -> {
                            fetchingWorker = state as ObtaNorFetchWorker
                            response = result.getOrThrow()
                        }
                        else -> {
                            result.getOrThrow()
                            return Unit
                        }
                    }
                    val videoStories = response as GetVideoStoriesResponse
                    state = null
                    label = 2
                    if (saveVideoStories(fetchingWorker, videoStories, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return Unit
                } catch (e: Exception) {
                    // Unlike body 18, the stack trace is printed before the event is logged. The
                    // exception is still swallowed.
                    e.printStackTrace()
                    worker.analytics.log("fetch_video_story_exception", listOf(ModelFirebase("source", "myket")))
                    WorkStatus.DONE
                    return Unit
                }
            }
        }
    }
}
