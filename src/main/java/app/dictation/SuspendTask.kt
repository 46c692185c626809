/*
 * Runs one of many small suspend blocks from a single resumable class: kind picks the block,
 * argument and target carry its inputs, and label records where a block stopped so that a later
 * call to o resumes there. A caller uses it as a two-argument function: invoke builds a fresh task
 * through a, binding the continuation and, for some kinds, the invocation's first argument, then
 * starts it with o(Unit). Before each suspending call, a block sets the next label and passes this
 * task as the continuation, returning COROUTINE_SUSPENDED if that call did. Values needed after a
 * suspension are kept in argument, because o's locals do not survive it. The blocks range from
 * loading screen details and reporting answers to reflective calls into Compose Foundation and
 * Firebase Sessions internals.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package app.dictation
import l1.*

import android.content.Context
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.challenge.AnswerTask
import app.challenge.StoryChallengeViewModel
import app.content.ContentTask
import app.db.DaoStatement
import app.events.StartEvent
import app.feedback.ResultCallback
import v8.LeitnerRepository
import app.model.ContentType
import app.options.AnswerOption
import app.player.SeekDirection
import app.practice.PracticeViewModel
import app.result.AnswerResult
import app.result.AnswerStatus
import app.review.WordReviewViewModel
import app.setup.SetupTask
import app.speaking.SpeakingViewModel
import app.startup.StartupManager
import app.state.ChallengeState
import app.storage.DataStores
import app.story2.StoryViewModel
import app.tasks.SettingTask
import app.user.TokenSaver
import app.user.UserManager
import app.util.MediaUrls
import com.google.android.gms.tasks.Task
import com.melritia.shiva.model.datastore.UserInfo
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import androidx.datastore.core.DataStore
import androidx.compose.foundation.interaction.HoverInteraction
import com.google.firebase.sessions.api.FirebaseSessionsDependencies
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import app.ui6.CalendarChange
import androidx.compose.ui.unit.Density

/**
 * Suspend blocks shared by several screens and services; [kind] selects the block that runs.
 */
class SuspendTask(
    @JvmField var argument: Any?,
    @JvmField val target: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : Yb.j_2(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running block, starting at 0. Each block writes the next value just
     * before a suspending call, so a resumed o knows which step finished; a label a block does not
     * expect makes it throw the "resume before invoke" IllegalStateException.
     */
    @JvmField
    var label = 0

    /**
     * Leaves argument null; kinds that take the invocation argument fill it in later through a.
     */
    constructor(target: Any?, completion: Continuation<Any?>?, kind: Int) : this(null, target, completion, kind)

    /** The forms StoryViewModel (argument, target, kind) and StoryTaskContinuation (target, kind) build. */
    constructor(argument: Any?, target: Any?, kind: Int) : this(argument, target, null, kind)

    /**
     * Builds a task with no continuation, as a template that invoke or a later copies with a real
     * continuation.
     */
    constructor(target: Any?, kind: Int) : this(null, target, null, kind)

    /**
     * Creates the runnable copy of this template for one invocation, bound to completion, so a
     * shared template is never run and its label stays 0. For example, a kind-10 template called
     * with a list of ids yields a task whose argument is that list, and any kind outside the
     * listed ones becomes kind 26, which o runs in its final branch.
     */
    override fun a(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (kind) {
            // These kinds keep the template's own argument and ignore value.
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 13, 15, 21, 22, 23, 24, 25 ->
                SuspendTask(argument, target, completion, kind)

            // These blocks receive the invocation argument as their state
            10, 12, 14, 16, 17, 18, 19, 20 -> {
                // This constructor leaves argument null, so it is overwritten with the
                // invocation's value on the next line.
                val task = SuspendTask(target, completion, kind)
                task.argument = value
                task
            }

            else -> SuspendTask(target, completion, 26)
        }
    }

    /**
     * Entry point for callers that treat this object as a suspend lambda: p1 is the block's input
     * and p2 its continuation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Always works on a fresh copy, so two invocations of one template never share a label or
        // argument.
        val task = a(p2 as Continuation<Any?>, p1) as SuspendTask
        // Kind 12 reports COROUTINE_SUSPENDED even when its collection returns, so the caller
        // waits on the continuation.
        if (kind == 12) {
            // The collection in this block never completes normally
            task.o(Unit)
            return COROUTINE_SUSPENDED
        }
        // Returns Unit or the block's value when it finishes without suspending, else
        // COROUTINE_SUSPENDED.
        return task.o(Unit)
    }

    /**
     * State machine for every kind. result is Unit on first entry and, on resumption, the outcome
     * of the suspending call that stopped the block.
     */
    override fun o(result: Any?): Any? {
        // Compared by identity with each call's result to decide whether to return and wait for a
        // later resume.
        val suspended = COROUTINE_SUSPENDED
        var value = result
        when (kind) {
            0 -> {
                when (label) {
                    // First entry: a missing DICTATION_DETAIL_ID key ends the block at once
                    // without touching the manager.
                    0 -> {
                        ed.k_2.V(value)
                        val detailId = (argument as SavedStateHandle).get<String>("DICTATION_DETAIL_ID")
                        if (detailId != null) {
                            val repository = (target as DictationViewModel).manager
                            label = 1
                            // label is set to 1 before the call, so a suspended findChallenge
                            // resumes into branch 1; its result is not used.
                            if (repository.findChallenge(detailId, this) === suspended) return suspended
                        }
                    }

                    // Resumed after findChallenge; the block then ends with Unit.
                    1 -> ed.k_2.V(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            1 -> {
                when (label) {
                    0 -> {
                        ed.k_2.V(value)
                        val reviewId = (argument as WordReviewViewModel).reviewId
                        label = 1
                        // The value obtained from reviewId is expected to be an Int or null once
                        // vc.n_2.s completes.
                        value = vc.n_2.s(reviewId, this)
                        if (value === suspended) return suspended
                    }

                    1 -> ed.k_2.V(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null result skips navigation; otherwise the target callback gets a route such
                // as "arman_word_review/7" for a result of 7.
                val number = value as Int?
                if (number != null) {
                    (target as (Any?) -> Unit).invoke("arman_word_review/" + number)
                }
                return Unit
            }

            2 -> {
                when (label) {
                    0 -> {
                        ed.k_2.V(value)
                        // Same shape as kind 0, but for the speaking screen and its
                        // SPEAKING_DETAIL_ID key.
                        val detailId = (argument as SavedStateHandle).get<String>("SPEAKING_DETAIL_ID")
                        if (detailId != null) {
                            val repository = (target as SpeakingViewModel).speakingManager
                            label = 1
                            if (repository.findSpeaking(detailId, this) === suspended) return suspended
                        }
                    }

                    1 -> ed.k_2.V(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            3 -> {
                when (label) {
                    0 -> {
                        ed.k_2.V(value)
                        // Passes the user store's DataStore data to vc.n_2.s; the block then
                        // expects a UserInfo or null.
                        val data = ((argument as UserManager).userStore.dataStore as DataStore<Any?>).data
                        label = 1
                        value = vc.n_2.s(data, this)
                        if (value === suspended) return suspended
                    }

                    1 -> ed.k_2.V(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null UserInfo counts as id 0, so neither a missing record nor an id of 0 or
                // below reaches n0.c_2.K.
                val info = value as UserInfo?
                // Only a signed-in user has a positive id
                if ((info?.user_id ?: 0L) > 0L) {
                    // target may be null, in which case nothing more happens even for a signed-in
                    // user.
                    val context = target as Context?
                    if (context != null) {
                        n0.c_2.K(context)
                    }
                }
                return Unit
            }

            4 -> {
                when (label) {
                    0 -> {
                        ed.k_2.V(value)
                        // contextRef can come back empty, and then the block ends without touching
                        // any store.
                        val context = (argument as TokenSaver).contextRef.get() as Context?
                        if (context != null) {
                            // The settings store is looked up from the recovered context each time
                            // the block runs.
                            val store = DataStores.primarySettings(context)
                            val task = target as Task<*>
                            val update = SettingTask(task, null, 20)
                            label = 1
                            // Hands the store's d a kind-20 SettingTask built around the target
                            // Task, with this task as continuation; the result is not read.
                            value = store.d(update, this)
                            if (value === suspended) return suspended
                        }
                    }

                    1 -> ed.k_2.V(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            5 -> {
                // StartupManager is read before the label switch because it is used after each
                // resume.
                val manager = target as StartupManager
                // The resume point is copied before label is overwritten, so the steps below can
                // tell which of the three calls already finished.
                val resumedAt = label
                when (resumedAt) {
                    0 -> {
                        ed.k_2.V(value)
                        val store = argument as DataStore<Any?>
                        // Step one: a kind-11 SetupTask with first value 2 is given to the
                        // DataStore's d.
                        val update = SetupTask(2, null, 11)
                        label = 1
                        if (store.d(update, this) === suspended) return suspended
                    }

                    // Label 1 means step one finished and prepare still has to run; label 2 means
                    // prepare finished.
                    1, 2 -> ed.k_2.V(value)
                    // Label 3 means handle has completed, which ends the block.
                    3 -> {
                        ed.k_2.V(value)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Order is store update, then prepare, then APP_START. For example, starting at 0
                // with every call returning at once, resumedAt stays 0 and all three run in turn;
                // resuming with label 2 skips straight to handle.
                if (resumedAt != 2) {
                    label = 2
                    if (manager.prepare(this) === suspended) return suspended
                }
                val event = StartEvent.APP_START
                label = 3
                if (manager.handle(event, this) === suspended) return suspended
                return Unit
            }

            6 -> {
                when (label) {
                    0 -> {
                        ed.k_2.V(value)
                        // argument is a StateFlow and target a Context; both come from the
                        // template, since kind 6 does not take the invocation argument.
                        val flow = argument as StateFlow<*>
                        val context = target as Context
                        val collector = SettingTask(context, null, 21)
                        label = 1
                        // Gives vc.n_2.h the flow and a kind-21 SettingTask built on the context;
                        // the block ends once that call completes.
                        if (vc.n_2.h(flow, collector, this) === suspended) return suspended
                    }

                    1 -> ed.k_2.V(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            7 -> {
                when (label) {
                    0 -> {
                        ed.k_2.V(value)
                        val source = argument as MutableInteractionSource
                        val interaction = target as HoverInteraction.Enter
                        label = 1
                        // Passes the hover-enter interaction to the source's a; kind 8 below does
                        // the same with the matching exit.
                        if (source.a(interaction, this) === suspended) return suspended
                    }

                    1 -> ed.k_2.V(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            8 -> {
                when (label) {
                    0 -> {
                        ed.k_2.V(value)
                        val source = argument as MutableInteractionSource
                        val interaction = target as HoverInteraction.Exit
                        label = 1
                        // Mirror of kind 7 for HoverInteraction.Exit, so enter and exit reach the
                        // same source.
                        if (source.a(interaction, this) === suspended) return suspended
                    }

                    1 -> ed.k_2.V(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            9 -> {
                when (label) {
                    0 -> {
                        ed.k_2.V(value)
                        // A null argument skips the job step and goes straight to the animation
                        // call below.
                        val job = argument as Job?
                        if (job != null) {
                            label = 1
                            if (job.W(this) === suspended) return suspended
                        }
                    }

                    1 -> ed.k_2.V(value)
                    2 -> {
                        ed.k_2.V(value)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Runs only after the job given as argument has finished, when one is present.
                // Foundation's MarqueeModifierNode restarting its animation: its private runAnimation (by reflection).
                val state = target as androidx.compose.ui.Modifier.Node
                // Label 2 marks the animation call; resuming with 2 ends the block without calling
                // it again.
                label = 2
                // The private method gets this task as its continuation argument, so its result is
                // compared with COROUTINE_SUSPENDED like any direct suspend call.
                if (app.work.privateMethod(state.javaClass, "runAnimation").invoke(state, this) === suspended) return suspended
                return Unit
            }

            10 -> {
                when (label) {
                    0 -> {
                        ed.k_2.V(value)
                        // The id list is the invocation's argument, copied in by a for kind 10.
                        val ids = argument as List<*>
                        val dao = (target as LeitnerRepository).leitnerDao
                        label = 1
                        // The statement text is assembled from this prefix, the id count given to
                        // X8.c1_2.x, and a closing parenthesis.
                        val builder = h5.h.u("UPDATE Leitner SET synced = 1  WHERE id in (")
                        X8.c1_2.x(ids.size, builder)
                        val sql = builder.append(")").toString()
                        // The ids travel inside DaoStatement with the value 5 next to the SQL;
                        // dao.database and this task go to X8.M0_2.k0, whose result only decides
                        // whether to suspend.
                        val done = X8.M0_2.k0(this, dao.database, false, true, DaoStatement(sql, 5, ids))
                        if (done === suspended) return suspended
                    }

                    1 -> ed.k_2.V(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            11 -> {
                // Read before the label switch because the view model is needed on every entry.
                val viewModel = argument as StoryChallengeViewModel
                when (label) {
                    0 -> {
                        ed.k_2.V(value)
                        // Set before the state check, so a missing challenge state or an empty
                        // selection still leaves answered true and the sound stopped.
                        viewModel.answered = true
                        viewModel.soundPlayer.stop()
                        // With no current challenge state the block ends without reporting
                        // anything.
                        val state = viewModel.uiState.challenge.value as ChallengeState?
                        if (state != null) {
                            val challenge = state.challenge
                            val selected = state.selectedOption
                            val callback = target as ResultCallback
                            label = 1
                            // An unselected option gives a null answer, and then nothing is
                            // submitted.
                            val option = selected.value as AnswerOption?
                            val answer: String? = option?.text
                            if (answer != null) {
                                // The selection is read again for each comparison; status is
                                // CORRECT only when the option text equals correct_answer exactly.
                                val current = selected.value as AnswerOption?
                                val status = if (current?.text == challenge.correct_answer) {
                                    AnswerStatus.CORRECT
                                } else {
                                    AnswerStatus.INCORRECT
                                }
                                // For correct answer "cat" and selection "dog", status is
                                // INCORRECT and wrongAnswer is "dog"; selecting "cat" gives
                                // CORRECT with a null wrongAnswer.
                                val id = challenge.id
                                val latest = selected.value as AnswerOption?
                                // Only a wrong answer is reported back
                                val wrongAnswer = if (latest?.text != challenge.correct_answer) answer else null
                                val submitted = progress.StoryProgress.StoryAnswers(id, wrongAnswer, status)
                                // AnswerTask takes this task as its continuation, so its
                                // resumption re-enters this block at label 1.
                                val task = AnswerTask(callback, viewModel, this)
                                task.result = submitted
                                task.status = status
                                // Runs the AnswerTask directly with its inputs set beforehand,
                                // instead of through invoke.
                                if (task.o(Unit) === suspended) return suspended
                            }
                        }
                    }

                    1 -> ed.k_2.V(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            12 -> {
                when (label) {
                    // First entry falls through to the collection after this switch.
                    0 -> {}
                    1 -> {
                        ed.k_2.V(value)
                        // Any resumption after the collection has started throws B7.s_2() instead
                        // of returning.
                        throw B7.s_2()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached only on first entry, since label 1 throws above.
                ed.k_2.V(value)
                val collector = argument as FlowCollector<Any?>
                // A fresh flag, starting false, shared with the forwarder for this collection
                // only.
                val ref = kotlin.jvm.internal.Ref.BooleanRef()
                val flow: Flow<Any?> = target as StateFlow<Any?>
                // The forwarder wraps the downstream collector that arrived as the invocation
                // argument.
                val forwarder = Aa.o_2(ref, collector)
                label = 1
                // The return value of c is ignored and the block always reports suspension,
                // matching the special case in invoke.
                flow.c(forwarder, this)
                return suspended
            }

            13 -> {
                val direction = argument as SeekDirection
                val viewModel = target as StoryViewModel
                when (label) {
                    0 -> {
                        ed.k_2.V(value)
                        // Ordinal 0 steps back and ordinal 1 steps forward; any other ordinal
                        // throws B7.s_2().
                        val ordinal = direction.ordinal
                        var index: Int
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw B7.s_2()
                            }
                            // Clamped to lastIndex: with currentIndex 4 and lastIndex 4, forward
                            // stays at 4.
                            index = viewModel.currentIndex + 1
                            val lastIndex = viewModel.lastIndex
                            if (index > lastIndex) {
                                index = lastIndex
                            }
                        } else {
                            // Clamped at the start: with currentIndex 0, backward stays at 0.
                            index = viewModel.currentIndex - 1
                            if (index < 0) {
                                index = 0
                            }
                        }
                        label = 1
                        // seekTo is expected to return a Number, used below as the position.
                        value = viewModel.seekTo(index, this)
                        if (value === suspended) return suspended
                    }

                    1 -> ed.k_2.V(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The position is converted to a float so the division below keeps fractions.
                val position = (value as Number).toInt().toFloat()
                val duration = viewModel.player.mediaPlayer.duration
                // A duration below 1 is treated as 1, so the division never uses zero or a
                // negative; position 3000 with duration 12000 gives 0.25.
                val fraction = position / (if (duration >= 1) duration else 1)
                // Passes a kind-8 ContentTask carrying the fraction and direction to sc.A_2.x on
                // viewModelScope; this block does not wait on it.
                sc.A_2.x(viewModel.viewModelScope, null, null, ContentTask(viewModel, fraction, direction, null, 8), 3)
                return Unit
            }

            14 -> {
                val viewModel = target as StoryViewModel
                val url: String?
                when (label) {
                    0 -> {
                        ed.k_2.V(value)
                        // A null path leaves url null, which later skips loading.
                        val path = argument as String?
                        url = if (path != null) {
                            MediaUrls.resolve(path, viewModel.mediaBase, ContentType.STORY)
                        } else {
                            null
                        }
                        val paused = viewModel.paused
                        // The resolved url is kept in argument because the local is lost if
                        // reading paused suspends.
                        argument = url
                        label = 1
                        value = vc.n_2.s(paused, this)
                        if (value === suspended) return suspended
                    }

                    // Restores the url saved before the suspension.
                    1 -> {
                        url = argument as String?
                        ed.k_2.V(value)
                    }

                    2 -> {
                        ed.k_2.V(value)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Only a Boolean true counts as paused; null or any other value plays.
                val isPaused = value == true
                // Empty urls and the url already loaded are skipped, so repeating the same path
                // neither reloads nor restarts playback.
                if (url != null && url.length != 0 && url != viewModel.currentUrl) {
                    viewModel.currentUrl = url
                    viewModel.player.load(url, false)
                    // The new url is loaded either way, but play runs only when not paused.
                    if (!isPaused) {
                        // The saved url is no longer needed once the block moves on to play.
                        argument = null
                        label = 2
                        if (viewModel.play(this) === suspended) return suspended
                    }
                }
                return Unit
            }

            15 -> {
                when (label) {
                    0 -> {
                        ed.k_2.V(value)
                        val detailId = (argument as SavedStateHandle).get<String>("STORY_DETAIL_ID")
                        if (detailId != null) {
                            val repository = (target as StoryViewModel).storyRepository
                            label = 1
                            if (repository.findStory(detailId, this) === suspended) return suspended
                        }
                    }

                    1 -> ed.k_2.V(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            16 -> {
                when (label) {
                    0 -> {
                        ed.k_2.V(value)
                        // Kind 16 takes the ProducerScope from the invocation and hands it to the
                        // ChannelFlow held as target.
                        val scope = argument as ProducerScope<Any?>
                        val flow = target as kotlinx.coroutines.flow.internal.ChannelFlow<Any?>
                        label = 1
                        if (flow.e(scope, this) === suspended) return suspended
                    }

                    1 -> ed.k_2.V(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            17 -> {
                when (label) {
                    0 -> {
                        ed.k_2.V(value)
                        val collector = argument as FlowCollector<Any?>
                        // Kind 17 takes the collector from the invocation and passes it to the
                        // operator's k.
                        val flow = target as kotlinx.coroutines.flow.internal.ChannelFlowOperator<Any?, Any?>
                        label = 1
                        if (flow.k(collector, this) === suspended) return suspended
                    }

                    1 -> ed.k_2.V(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            18 -> {
                when (label) {
                    0 -> {
                        ed.k_2.V(value)
                        // Kind 18 forwards the invocation argument as one item to the collector
                        // stored as target.
                        val item = argument
                        val collector = target as FlowCollector<Any?>
                        label = 1
                        if (collector.d(item, this) === suspended) return suspended
                    }

                    1 -> ed.k_2.V(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            19 -> {
                // The job is held in argument across the suspension and restored in branch 1.
                val job: Job
                when (label) {
                    0 -> {
                        ed.k_2.V(value)
                        // The job is launched before receiving. It is cancelled on every exit
                        // path: a failure while receiving, a failure on resume, or a normal
                        // return.
                        // Foundation's MouseWheelScrollingLogic.busyReceive: its private frame-loop job (by reflection).
                        job = sc.A_2.x(argument as CoroutineScope, null, null, app.work.newPrivate("androidx.compose.foundation.gestures.MouseWheelScrollingLogic\$busyReceive\$2\$job\$1", null) as Function2<*, *, *>, 3)
                        try {
                            val channel = target as ReceiveChannel<*>
                            // Replaces the scope in argument with the job, so the resumed branch
                            // can still reach it.
                            argument = job
                            label = 1
                            value = channel.i(this)
                            if (value === suspended) return suspended
                        } catch (e: Throwable) {
                            // A failure before or during the receive call stops the job and
                            // rethrows the original error.
                            job.a(null)
                            throw e
                        }
                    }

                    1 -> {
                        // On resume the job comes back from argument, where branch 0 stored it.
                        job = argument as Job
                        try {
                            ed.k_2.V(value)
                        } catch (e: Throwable) {
                            job.a(null)
                            throw e
                        }
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The launched job lives only until an event has been received
                try {
                    // The received value becomes the block's result, and the job is stopped on the
                    // way out by the finally below.
                    return value
                } finally {
                    job.a(null)
                }
            }

            20 -> {
                // Foundation's MouseWheelScrollingLogic receiving wheel events; its state is private (by reflection).
                val dragState = target as Any
                // Looked up on every entry; the static animation settings are read from this class
                // further down.
                val wheelKt = Class.forName("androidx.compose.foundation.gestures.MouseWheelScrollableKt")
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        ed.k_2.V(value)
                        scope = argument as CoroutineScope
                    }

                    // On resume the scope comes from argument, which is rewritten with it before
                    // each suspending call.
                    1, 2 -> scope = argument as CoroutineScope
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    // The resumed value is checked inside the try so a failure here also clears
                    // the job field below.
                    if (label != 0) {
                        ed.k_2.V(value)
                    }
                    // Label 1 means an event has just been received and must be handled before
                    // receiving again; label 2 means a dispatch finished, so the loop checks the
                    // scope first.
                    var hasEvent = label == 1
                    // Handle received events until the scope is no longer active
                    while (true) {
                        // When no event is pending, the loop ends once sc.A_2.u reports false for
                        // the scope's context.
                        if (!hasEvent) {
                            if (!sc.A_2.u(scope.coroutineContext)) {
                                break
                            }
                            // The channel, density and scrolling fields are fetched by reflection
                            // on each pass rather than cached.
                            val events = app.work.privateField(dragState.javaClass, "channel").get(dragState) as uc.e_2
                            argument = scope
                            label = 1
                            value = events.i(this)
                            if (value === suspended) return suspended
                        }
                        // Cleared so the next pass receives a fresh event after this one is
                        // dispatched.
                        hasEvent = false
                        val event = value
                        val density = app.work.privateField(dragState.javaClass, "density").get(dragState) as Density
                        // The threshold and speed come from static accessors and are passed
                        // through density.X before dispatch.
                        val first = density.X(app.work.privateMethod(wheelKt, "access\$getAnimationThreshold\$p").invoke(null) as Float)
                        val second = density.X(app.work.privateMethod(wheelKt, "access\$getAnimationSpeed\$p").invoke(null) as Float)
                        val scrollState = app.work.privateField(dragState.javaClass, "scrollingLogic").get(dragState)
                        argument = scope
                        label = 2
                        // The dispatch method is found by name with five parameters: the scrolling
                        // logic, the event, the two converted values and this task as
                        // continuation.
                        val dispatch = dragState.javaClass.declaredMethods.first { it.name == "dispatchMouseWheelScroll" && it.parameterCount == 5 }
                        dispatch.isAccessible = true
                        if (dispatch.invoke(dragState, scrollState, event, first, second, this) === suspended) return suspended
                    }
                } catch (e: Throwable) {
                    // On failure the job field is cleared before rethrowing, as on the normal exit
                    // below.
                    app.work.privateField(dragState.javaClass, "receivingMouseWheelEventsJob").set(dragState, null)
                    throw e
                }
                // Normal exit after the scope stops being active clears the same field.
                app.work.privateField(dragState.javaClass, "receivingMouseWheelEventsJob").set(dragState, null)
                return Unit
            }

            21 -> {
                when (label) {
                    0 -> {
                        ed.k_2.V(value)
                        // Passes the block held as target to the scroll state's f with UserInput
                        // priority.
                        val scrollState = argument as x.v0_2
                        val priority = MutatePriority.UserInput
                        val block = target as Function2<Any?, Any?, Any?>
                        label = 1
                        if (scrollState.f(priority, block, this) === suspended) return suspended
                    }

                    1 -> ed.k_2.V(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            22 -> {
                when (label) {
                    0 -> {
                        ed.k_2.V(value)
                        // Unlike kind 9, a job is required here; a null argument fails the cast.
                        val job = argument as Job
                        label = 1
                        if (job.W(this) === suspended) return suspended
                    }

                    1 -> ed.k_2.V(value)
                    2 -> {
                        ed.k_2.V(value)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // State's f is called only after the job step completes; label 2 marks it
                // finished.
                val state = target as x.b0_2
                label = 2
                if (state.f(this) === suspended) return suspended
                return Unit
            }

            23 -> {
                // Only labels 0 and 1 are valid for this block; anything else throws before any
                // work.
                val resumedAt = label
                if (resumedAt != 0 && resumedAt != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (resumedAt == 0) {
                    ed.k_2.V(value)
                }
                // On both first run and resume an IOException is logged and swallowed, so the
                // block still returns Unit; other exceptions propagate.
                try {
                    if (resumedAt == 1) {
                        ed.k_2.V(value)
                    } else {
                        // Firebase Sessions' SessionDatastoreImpl.updateSessionId block (the library's own lambda).
                        label = 1
                        if (app.coroutine.runLibraryStep(this, "com.google.firebase.sessions.SessionDatastoreImpl\$updateSessionId\$1", null, argument, target) === suspended) return suspended
                    }
                } catch (e: IOException) {
                    // Log tag and message are kept as plain strings for filtering in logcat.
                    Log.w("FirebaseSessionsRepo", "Failed to update session Id: " + e)
                }
                return Unit
            }

            24 -> {
                when (label) {
                    0 -> {
                        ed.k_2.V(value)
                        val dependencies = FirebaseSessionsDependencies.a_5
                        label = 1
                        // The dependencies object's a yields a map that the block treats as the
                        // registered subscribers.
                        value = dependencies.a(this)
                        if (value === suspended) return suspended
                    }

                    1 -> ed.k_2.V(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // An empty map logs that no dependent SDK registered and ends with Unit.
                val subscribers = value as Map<*, *>
                if (subscribers.isEmpty()) {
                    Log.d(
                        "SessionLifecycleClient",
                        "Sessions SDK did not have any dependent SDKs register as dependencies. Events will not be sent."
                    )
                } else {
                    val all = subscribers.values as Iterable<*>
                    if (all !is Collection<*> || !all.isEmpty()) {
                        val iterator = all.iterator()
                        if (iterator.hasNext()) {
                            iterator.next()!!
                            throw ClassCastException()
                        }
                    }
                    Log.d("SessionLifecycleClient", "Data Collection is disabled for all subscribers. Skipping this Event")
                }
                return Unit
            }

            25 -> {
                when (label) {
                    0 -> {
                        ed.k_2.V(value)
                        val repository = (argument as app.gateway.SubscriptionGateway).practiceRepository
                        val item = target as CalendarChange
                        label = 1
                        if (repository.submit(item, this) === suspended) return suspended
                    }

                    1 -> ed.k_2.V(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            else -> {
                // The cache is restored from argument on resume, where branch 0 stored it.
                val cache: z7.i_2
                when (label) {
                    0 -> {
                        ed.k_2.V(value)
                        cache = target as z7.i_2
                        val data = cache.a_5.data
                        // Saved because the cache is needed again after vc.n_2.q suspends.
                        argument = cache
                        label = 1
                        // Passes the cache's data to vc.n_2.q; the result is expected to be an
                        // o2.b_2.
                        value = vc.n_2.q(data, this)
                        if (value === suspended) return suspended
                    }

                    1 -> {
                        cache = argument as z7.i_2
                        ed.k_2.V(value)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The value's a() goes through Tb.B_2.T, and the resulting map is wrapped in a new
                // o2.b_2 with true and handed to updateConfigs.
                val map = Tb.B_2.T((value as o2.b_2).a())
                cache.updateConfigs(o2.b_2(map, true))
                return Unit
            }
        }
    }
}
