/*
 * Runs one of several unrelated jobs chosen by kind, casting target to the type that branch needs,
 * so a target of another type makes the cast throw. The branches persist a preference queue as one
 * string, finish a timed-out service intent request, continue a side sheet settle, and apply
 * queued keyboard commands. Others update text field end icons, call into analytics helpers, load
 * emoji font metadata, or check content capture for vanished and new nodes. Kinds with no branch,
 * including any above 14, cancel target as an optional CancellableJob, so a null target does
 * nothing there.
 */
package app.task

import android.content.SharedPreferences
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import capture.CaptureEvent
import capture.CaptureEventType
import capture.CaptureManager

import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout

import emoji.EmojiMetadata
import emoji.FontMetadataLoader
import emoji.MetadataReader

import endicon.ClearIconDelegate
import endicon.DropdownIconDelegate

import files.FileMapping

import fonts.TypefaceImpls

import ime.ImeCommand
import ime.TextInputController

import io.appmetrica.analytics.impl.d2_2
import io.appmetrica.analytics.impl.t1_2
import io.appmetrica.analytics.impl.y0_2

import java.util.ArrayDeque

import keyboard.KeyboardController
import keyboard.KeyboardHolder

import prefs.PreferencesQueue

import sheets.SettleTracker

import tracing.TraceLabels

import work.CancellableJob

class DispatchRunnable(
    val target: Any?,
    val kind: Int,
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                val data = target as PreferencesQueue
                // Locks the queue so no other holder of its lock can change it while it is
                // serialized; commit writes the result synchronously on this thread.
                synchronized(data.queue as ArrayDeque<*>) {
                    (data.preferences as SharedPreferences).edit().putString(
                        data.queueName as String,
                        buildString {
                            // Each entry is followed by the separator, including the last one:
                            // entries "a" and "b" with separator "," give "a,b,".
                            for (v in data.queue as ArrayDeque<String>) {
                                append(v)
                                append(data.separator as String)
                            }
                        },
                    ).commit()
                }
            }

            1 -> {
                val ga = target as ServiceIntentRequest
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: ${ga.intent.action} finishing.",
                )
                // Completes the request with a null result after the timeout warning, so its
                // completion no longer stays pending.
                ga.completion.trySetResult(null)
            }

            2 -> {
                val self = target as SettleTracker
                // posted is cleared first, so a settle request made while this runs is not taken
                // as already pending.
                self.posted = false
                val b = self.behavior as SideSheetBehavior<*>
                val stateForDispatch = b.i
                if (stateForDispatch != null && stateForDispatch.continueSettling()) {
                    self.settleTo(self.targetState)
                } else {
                    if (b.h_2 == 2) {
                        b.r(self.targetState)
                    }
                }
            }

            3 -> {
                (target as com.google.android.material.timepicker.e_2).e()
            }

            4 -> {
                val self = target as TextInputController
                val d = self.imeHelper
                var restartImeState: Boolean? = null
                // pendingDispatch is cleared at the start, so this run is no longer recorded as
                // pending even when it returns early.
                self.pendingDispatch = null
                val contextStateForDispatch = self.commandQueue
                val viewForDispatch = self.view
                // If this view is not focused and the focused view is another text editor, the
                // queued commands are dropped without touching the keyboard.
                if (!viewForDispatch.isFocused) {
                    val focused = viewForDispatch.rootView.findFocus()
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        contextStateForDispatch.clear()
                        return
                    }
                }
                val commands = contextStateForDispatch.content
                val commandCount = contextStateForDispatch.size
                var showImeState: Boolean? = null
                // Folds the queue in order into two tri-state flags. Ordinal 0 sets both to true
                // and ordinal 1 sets both to false. Ordinals 2 and 3 set show to whether the event
                // is ShowKeyboard, unless restart is already false. For ordinal 1 followed by
                // ShowKeyboard, the result is restart false and show false.
                for (i in 0 until commandCount) {
                    val event = commands[i] as ImeCommand
                    when (event.ordinal) {
                        0 -> {
                            restartImeState = true
                            showImeState = restartImeState
                        }
                        1 -> {
                            restartImeState = false
                            showImeState = restartImeState
                        }
                        2, 3 -> {
                            if (restartImeState != false) {
                                showImeState = event == ImeCommand.ShowKeyboard
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // The queue is cleared before acting, so these commands are not replayed by a
                // later dispatch.
                contextStateForDispatch.clear()
                // A restart flag of true restarts input before the show or hide; false restarts it
                // after, and null restarts nothing.
                if (restartImeState == true) {
                    ((d.inputMethodManager as Lazy<*>).value as InputMethodManager).restartInput(d.view as View)
                }
                // A null show flag means no command set it, so the keyboard is left as it is.
                when (showImeState) {
                    true -> {
                        ((d.keyboardHolder as KeyboardHolder).controller as KeyboardController).show()
                    }
                    false -> {
                        ((d.keyboardHolder as KeyboardHolder).controller as KeyboardController).hide()
                    }
                    else -> {}
                }
                if (restartImeState == false) {
                    ((d.inputMethodManager as Lazy<*>).value as InputMethodManager).restartInput(d.view as View)
                }
            }

            5 -> {
                (target as ClearIconDelegate).animateIcon(true)
            }

            6 -> {
                val self = target as DropdownIconDelegate
                // Keeps the end icon's checked state and popupWasShowing in step with whether the
                // popup is showing now.
                val popupShowing = self.autoCompleteView.isPopupShowing
                self.setEndIconChecked(popupShowing)
                self.popupWasShowing = popupShowing
            }

            7 -> {
                (target as TextInputLayout).d.requestLayout()
            }

            8 -> {
                d2_2.a(target as d2_2)
            }

            9 -> {
                (target as io.appmetrica.analytics.impl.e_2).a()
            }

            10 -> {
                (target as t1_2).e()
            }

            11 -> {
                t1_2.a(target as Array<Any?>)
            }

            12 -> {
                (target as y0_2).o()
            }

            13 -> {
                loadEmojiFontAndMetadata()
            }

            14 -> {
                val lockedRunnable = target as CaptureManager
                // Nothing is done unless capturing is active; when it is, measureAndLayout runs
                // before any node is compared.
                val shouldRun = lockedRunnable.isCapturing()
                val root = lockedRunnable.view
                if (shouldRun) {
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        root.measureAndLayout(true)
                        val knownIds = lockedRunnable.knownIds
                        val elements = knownIds.elements
                        val metadata = knownIds.metadata
                        // With a metadata array of size 3, lastGroup is 1 and groups 0 and 1 are
                        // scanned; with size 1 it is -1 and the scan is skipped.
                        val lastGroup = metadata.size - 2
                        // Walks every occupied slot of the id set, eight metadata bytes per group.
                        if (lastGroup >= 0) {
                            var groupIndex = 0
                            while (true) {
                                var slots = metadata[groupIndex]
                                // The bit test on the whole group word decides whether its bytes
                                // are examined at all. Within a scanned group, a byte below 128
                                // marks a slot whose element is read at groupIndex times eight
                                // plus the slot index.
                                if ((slots.inv() shl 7) and slots and -9187201950435737472L != -9187201950435737472L) {
                                    // Evaluates to 8 for every group before lastGroup, because the
                                    // negative difference inverts to a non-negative value whose
                                    // top bit is 0. For lastGroup it evaluates to 7, because 0
                                    // inverts to -1 and ushr 31 gives 1.
                                    val shiftToLastByteCount = 8 - ((groupIndex - lastGroup).inv() ushr 31)
                                    for (slotIndex in 0 until shiftToLastByteCount) {
                                        if ((slots and 0xffL) < 128L) {
                                            val id = elements[(groupIndex shl 3) + slotIndex]
                                            // Each known id missing from the current nodes gets a
                                            // VIEW_DISAPPEAR event stamped with eventTime, and
                                            // boundsUpdates is signalled once per such id.
                                            if (!lockedRunnable.currentNodes().contains(id)) {
                                                lockedRunnable.events.add(
                                                    CaptureEvent(
                                                        id,
                                                        lockedRunnable.eventTime,
                                                        CaptureEventType.VIEW_DISAPPEAR,
                                                        null,
                                                    ),
                                                )
                                                lockedRunnable.boundsUpdates.trySend(Unit)
                                            }
                                        }
                                        // Moves the next slot's byte into the low eight bits.
                                        slots = slots shr 8
                                    }
                                    // A count other than 8 means the last group was just scanned,
                                    // so the walk stops.
                                    if (shiftToLastByteCount != 8) {
                                        break
                                    }
                                }
                                if (groupIndex == lastGroup) {
                                    break
                                } else {
                                    ++groupIndex
                                }
                            }
                        }
                        // Appear events compare the current semantics root with previousRoot; the
                        // nested section is ended in finally, so trace sections stay balanced if
                        // this throws.
                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        try {
                            lockedRunnable.sendAppearEvents(
                                root.getSemanticsOwner().rootNode(),
                                lockedRunnable.previousRoot,
                            )
                        } finally {
                            Trace.endSection()
                        }
                        // After both passes, the buffers and snapshot are refreshed from the
                        // current nodes, and checkingChanges is cleared last.
                        lockedRunnable.updateBuffers(lockedRunnable.currentNodes())
                        lockedRunnable.updateSnapshot()
                        lockedRunnable.checkingChanges = false
                    } finally {
                        Trace.endSection()
                    }
                }
            }

            else -> {
                (target as CancellableJob?)?.cancel(null)
            }
        }
    }

    /**
     * Returns at once if no callback is registered. Otherwise it fetches the font and builds a
     * typeface and emoji metadata from the mapped font file, then reports to the callback read
     * again under the lock. Any throwable from the try block, including one from onLoaded, is
     * passed to onFailed, and cleanUp runs after either report.
     */
    private fun loadEmojiFontAndMetadata() {
        val loader = target as FontMetadataLoader
        synchronized(loader.lock) {
            if (loader.callback == null) {
                return
            }
        }
        var th: Throwable? = null
        try {
            val fontResult = loader.retrieveFontInfo()
            val resultCode = fontResult.resultCode
            if (resultCode == 2) {
                synchronized(loader.lock) {}
            }
            // Any result code other than 0 aborts with an exception carrying the code, which then
            // reaches onFailed.
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. (" + resultCode + ")")
            }
            // Each catch ends only the trace sections opened so far and rethrows. A failure while
            // creating the typeface therefore closes both the inner and outer sections, while a
            // failure after that closes only the outer one.
            val metadata = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                Trace.beginSection(TraceLabels.label("TypefaceCompat.createFromFontInfo"))
                val typeface = try {
                    TypefaceImpls.current.createFromFontInfo(
                        loader.context,
                        arrayOf(fontResult),
                        0,
                    )
                } catch (t: Throwable) {
                    Trace.endSection()
                    throw t
                }
                Trace.endSection()
                val fromMappedByteBuffer = FileMapping.map(loader.context, fontResult.uri)
                // A null mapped buffer or null typeface aborts with "Unable to open file." and
                // goes to onFailed.
                if (fromMappedByteBuffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                val repo = try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    EmojiMetadata(typeface, MetadataReader.read(fromMappedByteBuffer))
                } catch (t: Throwable) {
                    Trace.endSection()
                    throw t
                }
                Trace.endSection()
                repo
            } catch (t: Throwable) {
                Trace.endSection()
                throw t
            }
            Trace.endSection()
            // The callback is read again under the lock because it can be null by now; when it is,
            // the built metadata is not delivered.
            synchronized(loader.lock) {
                val callback = loader.callback
                if (callback != null) {
                    callback.onLoaded(metadata)
                }
            }
            loader.cleanUp()
            return
        } catch (t: Throwable) {
            th = t
        }
        // Reached only when the try block threw, since the success path returns after cleanUp.
        synchronized(loader.lock) {
            val callback = loader.callback
            if (callback != null) {
                callback.onFailed(th)
            }
        }
        loader.cleanUp()
    }
}
