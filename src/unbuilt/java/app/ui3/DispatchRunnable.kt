/*
 * Runs deferred UI and background work, choosing the branch by kind. Each branch casts target to
 * the type that kind expects, so a mismatched pair fails with ClassCastException. Some branches
 * run this same instance again: the audio progress tick every 100 ms, the smooth-scroll step on
 * each animation frame, and the task-queue drain after a failing task. The other branches are
 * one-shot state resets, animation starts or flushes of pending item animations, and any kind not
 * listed drives the scheduler's connection attempt.
 */
package app.ui3

import android.os.SystemClock
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView.SearchAutoComplete
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.audio.AudioPlayer
import app.cache.TaskScheduler
import app.identity.IdentityTasks
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.perf.metrics.AppStartTrace
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level
import popup.MaterialView
import gesture.GestureView
import batch.BatchManager
import lifecycle.ReleasableResource
import recycler.ViewHolderInfo
import recycler.ChangeInfo
import recycler.SlideAnimator
import recycler.DefaultAnimator
import recycler.PostAnimationRunnable
import recycler.AnimatorListener
import recycler.ChangeInfoHolder
import scheduling.TaskQueue
import logging.TaskLogger
import scroll.SmoothScroller
import drag.DragHelper
import ui.drawable.AnimatedDrawable
import chaining.TaskContinuation
import completion.TaskCompletion

// Runs one of several deferred actions on target, chosen by kind.
class DispatchRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                target as BottomSheetHolder
                // pending is cleared first. Content keeps showing while the drag helper is still
                // settling; otherwise C is called when L is 2.
                target.pending = false
                val bottomSheetBehavior = target.sheet as BottomSheetBehavior<*>
                val dragHelper = bottomSheetBehavior.M
                if (dragHelper != null && dragHelper.continueSettling()) {
                    target.showContent(target.content)
                } else if (bottomSheetBehavior.L == 2) {
                    bottomSheetBehavior.C(target.content)
                }
            }

            1 -> {
                target as GestureView
                // Removing its own callbacks first keeps a second queued copy of this runnable
                // from firing for the same event.
                target.removeCallbacks(this)
                val event = target.previousMotionEvent
                if (event != null) {
                    val isMouse = event.getToolType(0) == 3
                    val actionMasked = event.actionMasked
                    // Tool type 3 is MotionEvent.TOOL_TYPE_MOUSE. A mouse stops being replayed on
                    // ACTION_HOVER_EXIT (10) or ACTION_UP (1), and any other tool only on
                    // ACTION_UP.
                    if (if (isMouse) actionMasked != 10 && actionMasked != 1 else actionMasked != 1) {
                        // ACTION_HOVER_MOVE (7) and ACTION_HOVER_ENTER (9) are replayed as
                        // ACTION_HOVER_MOVE; everything else is replayed as ACTION_MOVE (2).
                        val action = if (actionMasked != 7 && actionMasked != 9) 2 else 7
                        target.sendMotionEvent(event, action, target.lastEventTime, false)
                    }
                }
            }

            2 -> {
                try {
                    (target as AudioPlayer).apply {
                        val duration = player.duration.toLong()
                        val progress = player.currentPosition.toLong()
                        // It re-posts itself before notifying listeners, so the 100 ms tick keeps
                        // going even if a listener throws and the catch below only prints the
                        // trace.
                        mainHandler.postDelayed(this@DispatchRunnable, 100)
                        errorListener?.apply {
                            // The percentage is taken on whole seconds: position 30500 ms of
                            // 120000 ms gives 30 / 120 * 100 = 25.
                            onThird((((progress / 1000).toDouble() / (duration / 1000)) * 100).toInt())
                            onFirst(player.currentPosition)
                            onSecond(player.currentPosition)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            3 -> {
                val manager = target as BatchManager
                for (item in manager.items) {
                    // Each registered item is unregistered with its own listener, and its
                    // registration and callback are dropped, so a repeat run does not unregister
                    // it twice.
                    item.reset(true)
                    val registration = item.registration
                    if (registration != null) {
                        registration.unregister(item.listener)
                        item.registration = null
                        item.callback = null
                    }
                }
                val slot = manager.resources
                val resource = slot.current as ReleasableResource?
                if (resource != null) {
                    resource.release()
                    slot.current = null
                }
                slot.attached = null
            }

            4 -> with(target as SlideAnimator) {
                // In state 1 the running animator is cancelled first, state 2 goes straight on,
                // and any other state returns without touching the animator.
                when (animationState) {
                    1 -> showHideAnimator.cancel()
                    2 -> Unit
                    else -> return
                }
                animationState = 3
                val valueAnimator = showHideAnimator
                // The animation runs from the current animated value down to 0 over 500 ms, so an
                // interrupted show fades out without a jump.
                valueAnimator.setFloatValues(valueAnimator.animatedValue as Float, 0.0f)
                valueAnimator.duration = 500
                valueAnimator.start()
            }

            5 -> {
                target as RecyclerView
                val itemAnimator = target.J
                if (itemAnimator != null) {
                    val animator = itemAnimator as DefaultAnimator
                    val duration = animator.removeDuration
                    val removals = animator.pendingRemovals
                    val removalsEmpty = removals.isEmpty()
                    val moves = animator.pendingMoves
                    val movesEmpty = moves.isEmpty()
                    val changes = animator.pendingChanges
                    val changesEmpty = changes.isEmpty()
                    val additions = animator.pendingAdditions
                    val additionsEmpty = additions.isEmpty()
                    // Removals start at once. Moves and changes wait removeDuration if any removal
                    // ran, and additions wait for everything before them.
                    if (!removalsEmpty || !movesEmpty || !additionsEmpty || !changesEmpty) {
                        for (holder in removals) {
                            val view = holder.itemView
                            val binding = view.animate()
                            animator.removeAnimations.add(holder)
                            binding.setDuration(duration).alpha(0.0f)
                                .setListener(AnimatorListener(animator, holder, binding, view))
                                .start()
                        }
                        removals.clear()
                        if (!movesEmpty) {
                            // The batch is copied before clearing, so the posted runnable keeps
                            // its own list while new moves queue up. The copy's first view only
                            // serves as the host to post on.
                            val arrayList = ArrayList<ChangeInfo>()
                            arrayList.addAll(moves)
                            animator.movesList.add(arrayList)
                            moves.clear()
                            val runnable = PostAnimationRunnable(animator, arrayList, 0)
                            if (!removalsEmpty) {
                                arrayList[0].holder.itemView.postOnAnimationDelayed(runnable, duration)
                            } else runnable.run()
                        }
                        if (!changesEmpty) {
                            val arrayList2 = ArrayList<ChangeInfoHolder>()
                            arrayList2.addAll(changes)
                            animator.changesList.add(arrayList2)
                            changes.clear()
                            val runnable = PostAnimationRunnable(animator, arrayList2, 1)
                            if (!removalsEmpty) {
                                arrayList2[0].holder.itemView.postOnAnimationDelayed(runnable, duration)
                            } else runnable.run()
                        }
                        if (!additionsEmpty) {
                            val arrayList3 = ArrayList<ViewHolderInfo>()
                            arrayList3.addAll(additions)
                            animator.additionsList.add(arrayList3)
                            additions.clear()
                            val runnable = PostAnimationRunnable(animator, arrayList3, 2)
                            if (removalsEmpty && movesEmpty && changesEmpty) {
                                runnable.run()
                            } else {
                                // With removeDuration 120, moveDuration 250 and changeDuration 200
                                // all pending, additions wait max(250, 200) + 120 = 370 ms.
                                val d = if (removalsEmpty) 0L else duration
                                val delay = maxOf(
                                    if (!movesEmpty) animator.moveDuration else 0L,
                                    if (!changesEmpty) animator.changeDuration else 0L
                                ) + d
                                arrayList3[0].itemView.postOnAnimationDelayed(runnable, delay)
                            }
                        }
                    }
                }
                target.x0 = false
            }

            6 -> (target as StaggeredGridLayoutManager).C0()

            // Runs queued tasks until none is left; a failing task hands this runnable on to the executor.
            7 -> while (true) {
                val taskQueue = target as TaskQueue
                // The next task is taken under the queue's lock, and a null result ends both the
                // loop and this run.
                val task = synchronized(taskQueue) {
                    taskQueue.nextTask()
                } ?: return
                val taskDefinition = task.info!!
                val isLoggable = TaskQueue.logger.isLoggable(Level.FINE)
                // The start time stays -1 when FINE logging is off, because elapsed time is
                // printed only under the same flag.
                val nanoTime: Long
                if (isLoggable) {
                    nanoTime = System.nanoTime()
                    TaskLogger.logFine(task, taskDefinition, "starting")
                } else nanoTime = -1L
                try {
                    TaskQueue.runTask(taskQueue, task)
                } catch (e: Throwable) {
                    try {
                        (taskQueue.backend.executor as ThreadPoolExecutor).execute(this)
                        throw e
                    } finally {
                        if (isLoggable) {
                            TaskLogger.logFine(task, taskDefinition, "failed a run in ${TaskLogger.formatDuration(System.nanoTime() - nanoTime)}")
                        }
                    }
                }
                if (isLoggable) TaskLogger.logFine(task, taskDefinition, "finished run in ${TaskLogger.formatDuration(System.nanoTime() - nanoTime)}")
            }

            8 -> with(target as SmoothScroller) {
                // Each frame may restart the ramp, then stops once the ramp-down has passed or
                // shouldAnimate is false. Otherwise it cancels the host's touch once, scrolls by a
                // delta and posts again for the next frame.
                val a3 = this.state
                val c3 = this.hostView
                if (!animating) return
                if (needsReset) {
                    needsReset = false
                    val startTime = AnimationUtils.currentAnimationTimeMillis()
                    a3.startTime = startTime
                    a3.stopTime = -1L
                    a3.previousTime = startTime
                    a3.stopValue = 0.5f
                }
                if (a3.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > a3.stopTime + a3.rampDownDuration || !shouldAnimate()) {
                    animating = false
                    return
                }
                if (needsCancel) {
                    needsCancel = false
                    val uptimeMillis = SystemClock.uptimeMillis()
                    // Action 3 is MotionEvent.ACTION_CANCEL, which makes the host drop any touch
                    // gesture it is tracking.
                    val event = MotionEvent.obtain(
                        uptimeMillis,
                        uptimeMillis,
                        3,
                        0.0f,
                        0.0f,
                        0
                    )
                    c3.onTouchEvent(event)
                    event.recycle()
                }
                if (a3.previousTime == 0L) throw RuntimeException("Cannot compute scroll delta before calling start()")
                val currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis()
                val interpolation = a3.valueAt(currentAnimationTimeMillis)
                val elapsed = currentAnimationTimeMillis - a3.previousTime
                a3.previousTime = currentAnimationTimeMillis
                // The factor 4i(1 - i) is 0 at i = 0 and at i = 1 and peaks at 1 when i = 0.5. A
                // 16 ms frame at i = 0.5 and velocity 2 scrolls by 32.
                val delta =
                    (elapsed * (interpolation * 4.0f + -4.0f * interpolation * interpolation) * a3.velocity).toInt()
                listView.scrollListBy(delta)
                c3.postOnAnimation(this@DispatchRunnable)
            }

            9 -> (target as TextInputLayout).c.g.apply {
                performClick()
                // Snaps the view's drawables to their current state without animating the
                // transition caused by the click.
                jumpDrawablesToCurrentState()
            }

            10 -> with(target as AnimatedDrawable) {
                animate(true)
                // Invalidates right after animate(true) so the drawable is redrawn.
                invalidateSelf()
            }

            11 -> (target as DragHelper).setDragState(0)
            12 -> (target as AppStartTrace).also {
                if (it.i == null) {
                    it.r = true
                }
            }

            13 -> with(target as MaterialView) {
                // pendingRunnable is nulled before drawableStateChanged runs.
                pendingRunnable = null
                drawableStateChanged()
            }

            14 -> (target as SearchAutoComplete).apply {
                // The soft keyboard is requested through the input_method service only when f is
                // set, and f is cleared afterwards so a repeat run does nothing.
                if (f) {
                    (context.getSystemService("input_method") as InputMethodManager).showSoftInput(
                        this,
                        0
                    )
                    f = false
                }
            }

            15 -> (target as Toolbar).a_5?.s?.let { menuPresenterCallback ->
                menuPresenterCallback.show()
            }

            else -> {
                val scheduler = target as TaskScheduler
                val executor = scheduler.scheduledExecutor
                // Nothing happens without a connection. Inside the stored backoff window the
                // attempt is deferred by retryLater. Otherwise both identity tasks are awaited,
                // whether they succeed or fail, before TaskContinuation runs on scheduledExecutor,
                // and TaskCompletion then waits for that continuation in turn.
                if (scheduler.canConnect()) {
                    val entry = scheduler.storage.currentEntry()
                    if (Date(scheduler.clock.currentTimeMillis()).before(entry.backoffEnd)) {
                        scheduler.retryLater()
                    } else {
                        val identityTasks = scheduler.identity as IdentityTasks
                        val firstTask = identityTasks.primaryTask()
                        val secondTask = identityTasks.secondaryTask()
                        val zero = Tasks.whenAllComplete(firstTask, secondTask)
                            .continueWithTask(executor, TaskContinuation(scheduler, firstTask, secondTask, 8))
                        Tasks.whenAllComplete(zero)
                            .continueWith(executor, TaskCompletion(16, scheduler, zero))
                    }
                }
            }
        }

    }
}
