/*
 * Runs nine separate coroutine bodies through one resumable state machine. caseIndex picks the
 * body, resumeState records where a suspended body picks up again, and progress, value and
 * receiver carry the captured arguments plus any locals that must survive a suspension. invoke
 * builds a fresh instance through create and runs its first step with invokeSuspend. Every later
 * resumption re-enters invokeSuspend, which branches on caseIndex and then on resumeState. Cases
 * 0–2 share one flow that records activity, logs a finish event, computes a score and saves
 * progress, while cases 3–8 drive transition states, animatables, per-frame loops and a story item
 * step.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package app.sync2
import M3.*
import c0.*
import l1.*

import app.course.CourseItemType
import app.data.ConfigRepository
import app.lesson.StoryItem
import app.story2.StoryItemLambda
import app.story2.StoryViewModel
import com.melritia.shiva.util.ModelFirebase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Animatable
import androidx.navigation.NavBackStackEntry

// Several suspend lambda bodies share this class; caseIndex selects the body.
class SpeechSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Starts at 0 for the first run. Before each suspending call the body stores the branch that
     * must handle the result, and any label the current case does not handle throws
     * IllegalStateException.
     */
    @JvmField
    var resumeState = 0

    /**
     * Fixed at construction and copied by create into each new instance. Values above 7 fall to
     * the else branches, which treat value as a StoryViewModel and receiver as a StoryItem.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Holds the captured float argument. In cases 0–2 and 7 it also keeps a float across a
     * suspension so the resume branch can read it back.
     */
    @JvmField
    var progress = 0f

    /**
     * Depending on the case, this is the lambda argument set by create (cases 0, 1, 2 and 7) or a
     * captured object (cases 3–6 and 8). In cases 0–2 it also holds the owner saved before
     * computeScore suspends, and finishProgress clears it to null.
     */
    @JvmField
    var value: Any? = null

    /**
     * Captured object cast by each case to a view model, repository, NavBackStackEntry,
     * Animatable, Interaction, AnimationSpec, InfiniteTransition or StoryItem.
     */
    @JvmField
    val receiver: Any?

    constructor(
        progress: Float,
        value: Any?,
        receiver: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int,
    ) : super(2, completion) {
        // Used by create for cases 3 and 4. The float comes first, and that parameter order is
        // what separates this overload from the value-first one below.
        this.caseIndex = caseIndex
        this.progress = progress
        this.value = value
        this.receiver = receiver
    }

    /**
     * Value-first overload used by create for cases 6 and 8. It swaps the first two parameter
     * types relative to the progress-first constructor.
     */
    constructor(
        value: Any?,
        progress: Float,
        receiver: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.value = value
        this.progress = progress
        this.receiver = receiver
    }

    /**
     * Used for cases 0, 1, 2 and 7. progress stays 0, and create fills value from the invocation
     * argument after construction.
     */
    constructor(receiver: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
    }

    // The third argument is not used.
    constructor(
        animatable: Animatable<*, *>,
        progress: Float,
        unused: F4.f_2?,
        interaction: Interaction?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        // Always case 5. The animatable goes into value and the optional interaction into
        // receiver, which matches the casts in create and invokeSuspend.
        this.caseIndex = 5
        this.value = animatable
        this.progress = progress
        this.receiver = interaction
    }

    /**
     * Builds a fresh instance for one invocation from this instance's captured state. For cases 0,
     * 1, 2 and 7 the incoming argument becomes value; the other cases ignore it and copy
     * this.value instead. A receiver or value of the wrong type fails here with
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex) {
            0 -> {
                val n = SpeechSuspendLambda(receiver as DictationViewModel, completion as Continuation<Any?>?, 0)
                n.value = value
                n
            }
            1 -> {
                val n = SpeechSuspendLambda(receiver as SpeakingViewModel, completion as Continuation<Any?>?, 1)
                n.value = value
                n
            }
            2 -> {
                val n = SpeechSuspendLambda(receiver as StoryRepository, completion as Continuation<Any?>?, 2)
                n.value = value
                n
            }
            3 -> SpeechSuspendLambda(progress, this.value as SeekableTransitionState<Any?>, receiver as NavBackStackEntry, completion as Continuation<Any?>?, 3)
            4 -> SpeechSuspendLambda(progress, this.value as Pa.c_2, receiver as Animatable<*, *>, completion as Continuation<Any?>?, 4)
            5 -> SpeechSuspendLambda(this.value as Animatable<*, *>, progress, null, receiver as Interaction?, completion as Continuation<Any?>?)
            6 -> SpeechSuspendLambda(this.value, progress, receiver as AnimationSpec<*>, completion as Continuation<Any?>?, 6)
            7 -> {
                val n = SpeechSuspendLambda(receiver as InfiniteTransition, completion as Continuation<Any?>?, 7)
                n.value = value
                n
            }
            else -> SpeechSuspendLambda(this.value as StoryViewModel, progress, receiver as StoryItem, completion as Continuation<Any?>?, 8)
        } as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            // For cases 0–2 the first argument is the progress float, which create stores in
            // value. invokeSuspend then reads it as Float?, so a null argument ends with Unit and
            // nothing is saved.
            0, 1, 2 -> (create(p1 as Float?, p2 as Continuation<*>) as SpeechSuspendLambda).invokeSuspend(Result.success(Unit))
            4 -> {
                (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SpeechSuspendLambda).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SpeechSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when a callee suspends, leaving resumeState set for the next
     * call. Otherwise it returns Unit or the result of the final helper. Each branch calls
     * result.getOrThrow() first, so a failure from the suspended callee is rethrown inside the
     * body.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseIndex) {
            0 -> {
                val vm = receiver as DictationViewModel
                val suspended = COROUTINE_SUSPENDED
                when (resumeState) {
                    0 -> {
                        result.getOrThrow()
                        // A null or NaN progress returns Unit at once, with no activity record,
                        // event or save.
                        val pv = value as Float?
                        if (pv == null || pv.isNaN()) return Unit
                        // Any progress other than exactly 1.0, such as 0.5, skips the activity
                        // record and finish event and goes straight to scoring. Only 1.0 takes the
                        // full finish path.
                        if (pv != 1.0f) return awaitDictationScore(vm, pv)
                        // The float is kept in value and resumeState set to 1 before
                        // recordActivity. If that call suspends, branch 1 reads the float back and
                        // continues with finishDictationPath.
                        value = pv
                        resumeState = 1
                        if (vm.chainCalendarManager.recordActivity(CourseItemType.DICTATION, vm.dictationState.value.dictation_id, vm.dictationState.value.title, this) === suspended) return suspended
                        finishDictationPath(vm, pv)
                    }
                    1 -> {
                        val pv = value as Float
                        result.getOrThrow()
                        finishDictationPath(vm, pv)
                    }
                    // Reached after computeScore suspended. awaitDictationScore stored the view
                    // model in value and the float in progress, and the result now carries the
                    // score.
                    2 -> {
                        val pv = progress
                        val owner = value as DictationViewModel
                        val score = result.getOrThrow()
                        finishProgress(owner.configRepository, owner.selectedIdFlow.value, pv, score)
                    }
                    // Final resume after saveProgress suspended; nothing remains but checking the
                    // result.
                    3 -> {
                        result.getOrThrow()
                        Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Same flow as case 0, using the speaking id, title, event name and view model.
            1 -> {
                val vm = receiver as SpeakingViewModel
                val suspended = COROUTINE_SUSPENDED
                when (resumeState) {
                    0 -> {
                        result.getOrThrow()
                        val pv = value as Float?
                        if (pv == null || pv.isNaN()) return Unit
                        if (pv != 1.0f) return awaitSpeakingScore(vm, pv)
                        value = pv
                        resumeState = 1
                        if (vm.chainCalendarManager.recordActivity(CourseItemType.SPEAKING, vm.speakingState.value.speaking_id, vm.speakingState.value.title, this) === suspended) return suspended
                        finishSpeakingPath(vm, pv)
                    }
                    1 -> {
                        val pv = value as Float
                        result.getOrThrow()
                        finishSpeakingPath(vm, pv)
                    }
                    2 -> {
                        val pv = progress
                        val owner = value as SpeakingViewModel
                        val score = result.getOrThrow()
                        finishProgress(owner.configRepository, owner.selectedIdFlow.value, pv, score)
                    }
                    3 -> {
                        result.getOrThrow()
                        Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Same flow as case 0, using the story id, title and repository. Its finish path
            // writes into selectedStoryIdState rather than selectedIdFlow.
            2 -> {
                val vm = receiver as StoryRepository
                val suspended = COROUTINE_SUSPENDED
                when (resumeState) {
                    0 -> {
                        result.getOrThrow()
                        val pv = value as Float?
                        if (pv == null || pv.isNaN()) return Unit
                        if (pv != 1.0f) return awaitStoryScore(vm, pv)
                        value = pv
                        resumeState = 1
                        if (vm.chainCalendarManager.recordActivity(CourseItemType.STORY, vm.storyState.value.story_id, vm.storyState.value.title, this) === suspended) return suspended
                        finishStoryPath(vm, pv)
                    }
                    1 -> {
                        val pv = value as Float
                        result.getOrThrow()
                        finishStoryPath(vm, pv)
                    }
                    2 -> {
                        val pv = progress
                        val owner = value as StoryRepository
                        val score = result.getOrThrow()
                        finishProgress(owner.configRepository, owner.selectedIdFlow.value, pv, score)
                    }
                    3 -> {
                        result.getOrThrow()
                        Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // With a positive progress, calls repo.N with the progress and repo.d.value, which may
            // suspend. Only a progress of exactly 0 then snaps to the captured back stack entry. A
            // negative value such as -0.1 runs neither step and returns Unit.
            3 -> {
                val repo = value as SeekableTransitionState<Any?>
                val pv = progress
                val suspended = COROUTINE_SUSPENDED
                when (resumeState) {
                    0 -> {
                        result.getOrThrow()
                        if (pv > 0.0f) {
                            resumeState = 1
                            if (repo.N(pv, repo.d.value, this) === suspended) return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // For a positive progress like 0.4 the body ends here after the first call. The
                // snap is also skipped when repo.g is null, or when repo.e.value and repo.d.value
                // both already equal the entry.
                if (pv == 0.0f) {
                    val rv = receiver as NavBackStackEntry
                    // Set before the snap so that, if startFrame suspends, the resume goes to
                    // branch 2 and returns Unit.
                    resumeState = 2
                    val g = repo.g
                    val r = if (g == null || repo.e.value == rv && repo.d.value == rv) {
                        Unit
                    } else {
                        sc.startFrame(this) { repo.snapTo(rv) }
                    }
                    if (r === suspended) return suspended
                }
                Unit
            }
            // Loops forever, alternating an animation with an av.e call, and stores label 1 or 2
            // before each step so a resume re-enters the loop at the matching point.
            4 -> {
                val p = value as Pa.c_2
                val pv = progress
                val suspended = COROUTINE_SUSPENDED
                when (resumeState) {
                    0 -> result.getOrThrow()
                    1 -> {
                        result.getOrThrow()
                        val av = receiver as Animatable<Float, *>
                        // Branch 1 runs after the animation finished and calls av.e with p.c * 2 +
                        // progress. For example, p.c = 10 and progress = 5 gives 25.
                        val snapTarget = p.c * 2 + pv
                        resumeState = 2
                        if (av.e(this, snapTarget) === suspended) return suspended
                    }
                    2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // Repeats the animation until the coroutine is cancelled.
                do {
                    // The quotient is truncated before multiplying, so pv = 5 and p.b = 2 gives 2
                    // * 100 = 200, not 250. With p.c = 10 the animation target is -30.
                    val pct = (pv / p.b).toInt() * 100
                    val av = receiver as Animatable<Float, *>
                    val target = -p.c * 3
                    val spec = t.c_2.t<Float>(pct, 0, t.v_2.d, 2)
                    resumeState = 1
                    // If the animation suspends, the loop breaks with resumeState 1 and the body
                    // returns COROUTINE_SUSPENDED. The resume runs branch 1 and then re-enters the
                    // loop.
                    if (animateToFrame(av, target, spec, this) === suspended) break
                    val next = receiver as Animatable<Float, *>
                    val snapTarget = p.c * 2 + pv
                    resumeState = 2
                } while (next.e(this, snapTarget) !== suspended)
                // The loop only exits when a call suspends, so this body never returns Unit. It
                // ends only when result.getOrThrow() rethrows, for example on cancellation.
                suspended
            }
            // Acts only when l1.f_2.a finds that the animatable's current value differs from the
            // target progress. Every path that animates sets resumeState 2, and the resume is
            // handled by the branch that only checks the result.
            5 -> {
                val pv = progress
                val a = value as Animatable<l1.f_2, *>
                when (resumeState) {
                    0 -> {
                        result.getOrThrow()
                        if (!l1.f_2.a((a.e.value as l1.f_2).a, pv)) {
                            val prev = (a.e.value as l1.f_2).a
                            // The first matching condition picks an interaction built from the
                            // previous value, and spec stays null when none holds.
                            val spec: Any? = when {
                                l1.f_2.a(prev, 0.0f) -> PressInteraction.Press(androidx.compose.ui.geometry.Offset.Zero)
                                l1.f_2.a(prev, 0.0f) -> HoverInteraction.Enter()
                                l1.f_2.a(prev, 0.0f) -> FocusInteraction.Focus()
                                else -> null
                            }
                            val selected = receiver as Interaction?
                            resumeState = 2
                            val linear = W.A0_2.b
                            val spring = W.A0_2.a
                            // A non-null selected interaction wins. Press, drag start, hover enter
                            // or focus choose W.A0_2.a, and any other interaction type gives null
                            // even when spec is set. Only with no selected interaction does spec
                            // choose W.A0_2.b or W.A0_2.c.
                            val cfg: TweenSpec<l1.f_2>? = if (selected != null) {
                                when (selected) {
                                    is PressInteraction.Press, is DragInteraction.Start, is HoverInteraction.Enter, is FocusInteraction.Focus -> spring
                                    else -> null
                                }
                            } else if (spec != null) {
                                when (spec) {
                                    is PressInteraction.Press, is DragInteraction.Start -> linear
                                    is HoverInteraction.Enter -> W.A0_2.c
                                    is FocusInteraction.Focus -> linear
                                    else -> null
                                }
                            } else null

                            // A null cfg calls a.e with the target instead of animating with a
                            // spec.
                            val ret = if (cfg != null) {
                                animateToFrame(a, l1.f_2(pv), cfg, this)
                            } else {
                                a.e(this, l1.f_2(pv))
                            }
                            if (ret === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    1, 2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Animates the object returned by stateLayerAlpha(value) toward progress with the
            // captured spec. It has a single suspension point, label 1, and then returns Unit.
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                when (resumeState) {
                    0 -> {
                        result.getOrThrow()
                        val av = stateLayerAlpha(value)
                        val target = progress
                        val spec = receiver as AnimationSpec<Float>
                        resumeState = 1
                        if (animateToFrame(av, target, spec, this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                val pv: Float
                val scope: CoroutineScope
                when (resumeState) {
                    0 -> {
                        result.getOrThrow()
                        // On the first run, value is the scope argument stored by create, and
                        // t.c_2.n derives the float from its coroutine context. progress and value
                        // keep both across each frame suspension.
                        scope = value as CoroutineScope
                        pv = t.c_2.n(scope.coroutineContext)
                    }
                    1 -> {
                        pv = progress
                        scope = value as CoroutineScope
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // Runs once per frame while the scope stays active.
                while (scope.isActive) {
                    // Each pass builds a new Sa.c_2 callback from the same float and the captured
                    // transition, then hands it with this continuation to c0.b_2.u(context).U. The
                    // resume re-enters through branch 1 and checks isActive again.
                    val onFrame = Sa.c_2(pv, 2, receiver as InfiniteTransition)
                    value = scope
                    progress = pv
                    resumeState = 1
                    if (c0.b_2.u(context).U(onFrame, this) === suspended) return suspended
                }
                // Reached only once the scope is no longer active when the loop condition is
                // tested.
                Unit
            }
            else -> {
                // Sets resumeState 1 up front. When isSoundOnFlow is true, it sets
                // translateVisibleState to true without suspending. Otherwise it runs a
                // StoryItemLambda body with this continuation, so that body's resume comes back
                // here as label 1.
                when (resumeState) {
                    0 -> {
                        result.getOrThrow()
                        val cimp = value as StoryViewModel
                        val pv = progress
                        val item = receiver as StoryItem
                        resumeState = 1
                        // A non-Boolean flow value would throw ClassCastException here.
                        if (cimp.isSoundOnFlow.value as Boolean) {
                            val flow = cimp.translateVisibleState
                            while (true) {
                                val old = flow.value
                                // Retries until no concurrent write lands between reading old and
                                // storing true.
                                if (flow.compareAndSet(old, true)) break
                            }
                        } else {
                            val r = StoryItemLambda(cimp, pv, item, this).invokeSuspend(Result.success(Unit))
                            if (r === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
        }
    }

    /**
     * The compare-and-set writes selectedIdFlow's own current value back. finish_dictation is
     * logged once, after the first successful exchange, and scoring follows.
     */
    private fun finishDictationPath(vm: DictationViewModel, pv: Float): Any? {
        while (true) {
            val old = vm.selectedIdFlow.value
            if (vm.selectedIdFlow.compareAndSet(old, vm.selectedIdFlow.value)) {
                vm.eventLogger4.logEvent("finish_dictation", listOf(ModelFirebase("title", vm.dictationState.value.title)))
                break
            }
        }
        return awaitDictationScore(vm, pv)
    }

    /**
     * Same sequence as finishDictationPath, with the speaking flow, logger and finish_speaking
     * event.
     */
    private fun finishSpeakingPath(vm: SpeakingViewModel, pv: Float): Any? {
        while (true) {
            val old = vm.selectedIdFlow.value
            if (vm.selectedIdFlow.compareAndSet(old, vm.selectedIdFlow.value)) {
                vm.eventLogger.logEvent("finish_speaking", listOf(ModelFirebase("title", vm.speakingState.value.title)))
                break
            }
        }
        return awaitSpeakingScore(vm, pv)
    }

    /**
     * Unlike the other two finish paths, this one copies selectedIdFlow's value into
     * selectedStoryIdState before logging finish_story.
     */
    private fun finishStoryPath(vm: StoryRepository, pv: Float): Any? {
        while (true) {
            val old = vm.selectedStoryIdState.value
            if (vm.selectedStoryIdState.compareAndSet(old, vm.selectedIdFlow.value)) {
                vm.eventLogger3.logEvent("finish_story", listOf(ModelFirebase("title", vm.storyState.value.title)))
                break
            }
        }
        return awaitStoryScore(vm, pv)
    }

    /**
     * Stores vm, pv and label 2 before computeScore, so a suspended score returns to branch 2,
     * which reads them back. A score that arrives at once goes straight to finishProgress.
     */
    private fun awaitDictationScore(vm: DictationViewModel, pv: Float): Any? {
        value = vm
        progress = pv
        resumeState = 2
        val score = vm.computeScore(this)
        if (score === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return finishProgress(vm.configRepository, vm.selectedIdFlow.value, pv, score)
    }

    /**
     * Same as awaitDictationScore, for the speaking view model.
     */
    private fun awaitSpeakingScore(vm: SpeakingViewModel, pv: Float): Any? {
        value = vm
        progress = pv
        resumeState = 2
        val score = vm.computeScore(this)
        if (score === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return finishProgress(vm.configRepository, vm.selectedIdFlow.value, pv, score)
    }

    /**
     * Same as awaitDictationScore, for the story repository.
     */
    private fun awaitStoryScore(vm: StoryRepository, pv: Float): Any? {
        value = vm
        progress = pv
        resumeState = 2
        val score = vm.computeScore(this)
        if (score === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return finishProgress(vm.configRepository, vm.selectedIdFlow.value, pv, score)
    }

    /**
     * Truncates the score to an Int, so 87.9 becomes 87, and saves it with the progress. The
     * completion flag is true only for progress 1.0, and a null selected id is replaced with an
     * empty string. A score that is not a Number throws ClassCastException.
     */
    private fun finishProgress(repository: ConfigRepository, selectedId: String?, pv: Float, score: Any?): Any? {
        val id = (score as Number).toInt()
        // value is cleared and label 3 set before saveProgress, so a suspended save resumes in
        // branch 3, which only checks the result.
        value = null
        resumeState = 3
        val r = repository.saveProgress(selectedId ?: "", pv, id, pv == 1.0f, this)
        return if (r === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
    }
}
