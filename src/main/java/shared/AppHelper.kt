/*
 * Collects unrelated helpers in one class. Instances implement many interfaces with pass-through
 * values, constants or exceptions, and kind only changes toString. The companion keeps a list of
 * TimeoutNode entries sorted by deadline: scheduleTimeout creates its head and a daemon watchdog
 * thread on first use and inserts nodes, while awaitNextTimeout, which needs that head to exist,
 * removes due nodes or waits on the shared condition. The other companion methods keep no state: a
 * binary search over newline-separated rules, Gson conversions, enum lookups by code and builders
 * for a ViewModelProvider and a NavBackStackEntry.
 */
package shared

import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.Lifecycle
import api.model.Style
import app.adapters.ScrollListener
import app.course.AnswerChoice
import app.course.LessonState
import com.google.firebase.components.ComponentRegistrar
import com.melritia.shiva.database.CourseAssistantProgressInfoSectionType
import com.melritia.shiva.database.CourseAssistantProgressInfoStringType
import com.melritia.shiva.database.StoryStyleSectionType
import com.melritia.shiva.database.StoryStyleStringType
import components.ComponentDefinition
import defaults.DefaultViewModelFactory
import android.content.Context
import factories.ComponentFactory
import hooks.ShutdownHook
import okio.Path
import io.TimeoutNode
import io.WatchdogThread
import java.nio.charset.StandardCharsets
import java.util.UUID
import java.util.concurrent.TimeUnit
import com.google.gson.Gson
import layout.Sized
import media.MediaClock
import navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavViewModelStoreProvider
import playback.Seekable
import progress.CourseAssistantProgressInfo
import state.StateHolder
import stream.ByteStream
import ui.ViewState
import androidx.lifecycle.viewmodel.CreationExtras
import viewmodel.Disposable

class AppHelper(@JvmField val kind: Int) : MediaClock, ByteStream, StateHolder, ShutdownHook, Disposable,
    ScrollListener, Seekable, Sized {

    /**
     * Returns the given time unchanged, so no unit conversion happens.
     */
    override fun convertTime(timeUs: Long): Long {
        return timeUs
    }

    override fun setVolume(volume: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    /**
     * Milliseconds since boot from the monotonic clock, counting deep sleep, so wall-clock changes
     * do not move it.
     */
    override val now: Long
        get() =SystemClock.elapsedRealtime()


    /**
     * Reports every requested byte as read without writing into source: a call with byteCount 8
     * returns 8 and leaves the array as it was.
     */
    override fun read(source: ByteArray, offset: Int, byteCount: Int): Int {
        return byteCount
    }

    override fun getMaxBlobBytes(): ViewState {
        throw IllegalStateException("not implemented")
    }

    override fun matches(value: Float): Boolean {
        return false
    }

    /**
     * Fixed state: always empty, scale 1, offset 0 and ready.
     */
    override val isEmpty: Boolean
        get() = true

    override val scale: Float
        get() = 1.0F

    override val offset: Float
        get() = 0.0F
    override val isReady: Boolean
        get() = true




    /**
     * The scroll callbacks and shutdown do nothing.
     */
    override fun onScrollLimit(offset: Int, limit: Int, overshoot: Int, atStart: Boolean) {}

    override fun onScrollProgress(offset: Int, previousOffset: Int, limit: Int, progress: Int) {}

    override fun shutdown() {}

    /**
     * Only kind 29 gets a fixed name; every other kind falls back to the default class name and
     * hash form.
     */
    override fun toString(): String {
        return when (kind) {
            29 -> {
                "CompositionErrorContext"
            }

            else -> {
                super.toString()
            }
        }
    }


    /**
     * Rebuilds each registered component around a ComponentFactory made from its name and the
     * original; components with no name pass through unchanged, so the list keeps its size and
     * order.
     */
    fun getComponentsWithIds(componentRegistrar: ComponentRegistrar): List<ComponentDefinition<*>> {
        return componentRegistrar.components.map { ogComponent ->
            val name = ogComponent.name ?: return@map ogComponent
            ComponentDefinition(
                name,
                ogComponent.providedInterfaces,
                ogComponent.dependencies,
                ogComponent.instantiationType,
                ogComponent.type,
                ComponentFactory(0, name, ogComponent),
                ogComponent.publishedEvents,
            )
        }
    }

    companion object {

        /**
         * Volatile, so a write from one thread is seen by readers on other threads.
         */
        @Volatile
        @JvmField
        var instance: AppHelper? = null

        @JvmField
        var pendingInstance: AppHelper? = null

        /**
         * Inserts node into the list sorted by timeoutAt, starting a daemon watchdog thread the
         * first time the head is missing. At least one of a nonzero timeoutNanos or node2 must be
         * given.
         */
        @JvmStatic
        fun scheduleTimeout(node: TimeoutNode, timeoutNanos: Long, node2: Boolean) {
            if (TimeoutNode.Companion.head == null) {
                TimeoutNode.Companion.head = TimeoutNode()
                WatchdogThread("Okio Watchdog").apply {
                    isDaemon = true
                    start()
                }
            }
            val now = System.nanoTime()
            // With both, the earlier deadline wins: now 1000, timeoutNanos 500 and nowNanos() 1300
            // give timeoutAt 1000 + min(500, 300) = 1300.
            if (timeoutNanos != 0L && node2) {
                node.timeoutAt = now + Math.min(timeoutNanos, node.nowNanos() - now)
            } else if (timeoutNanos != 0L) {
                node.timeoutAt = now + timeoutNanos
            } else if (node2) {
                node.timeoutAt = node.nowNanos()
            } else {
                // Zero timeout with node2 false leaves nothing to schedule and is rejected.
                throw AssertionError()
            }
            // nanoTime is only meaningful as a difference, so the ordering compares times
            // remaining from now rather than raw timeoutAt values.
            val remainingNanos = node.timeoutAt - now
            var prev: TimeoutNode = TimeoutNode.Companion.head!!
            while (true) {
                val next = prev.next
                // Nodes due no later than this one are passed, so equal deadlines keep insertion
                // order.
                if (next != null && remainingNanos >= next.timeoutAt - now) {
                    prev = next
                } else {
                    node.next = next
                    prev.next = node
                    // Only a new first entry shortens the watchdog's wait, so only then is the
                    // waiter woken.
                    if (prev === TimeoutNode.Companion.head) {
                        TimeoutNode.Companion.condition.signal()
                    }
                    return
                }
            }
        }

        /**
         * Returns the first node once its deadline has passed, unlinked and with state 2;
         * otherwise it waits on the condition and returns null so the caller loops. Fails if
         * scheduleTimeout has never created the head.
         */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitNextTimeout(): TimeoutNode? {
            val head = TimeoutNode.Companion.head!!
            val node = head.next ?: run {
                val start = System.nanoTime()
                TimeoutNode.Companion.condition.await(
                   TimeoutNode.Companion.IDLE_TIMEOUT_MILLIS,
                    TimeUnit.MILLISECONDS
                )
                // After an idle wait the head itself is returned only if the list is still empty
                // and at least IDLE_TIMEOUT_NANOS passed; a new node or an early wake gives null.
                return if (TimeoutNode.Companion.head!!.next == null) {
                    val now = System.nanoTime()
                    if (now - start >= TimeoutNode.Companion.IDLE_TIMEOUT_NANOS) TimeoutNode.Companion.head!! else null
                } else {
                    null
                }
            }
            val now = System.nanoTime()
            val waitNanos = node.timeoutAt - now
            // Due or overdue: unlink it from the front and clear its link before handing it back.
            if (waitNanos <= 0) {
                val head2 = TimeoutNode.Companion.head!!
                head2.next = node.next
                node.next = null
                node.state = 2
                return node
            }
            // Not yet due: wait at most until its deadline; a signal for an earlier node ends the
            // wait sooner, and null makes the caller check again.
            TimeoutNode.Companion.condition.await(waitNanos, TimeUnit.NANOSECONDS)
            return null
        }

        /**
         * Case-insensitive, so Foo.CLASS also counts as a class file.
         */
        @JvmStatic
        fun isNotClassFile(resource: Path): Boolean {
            return !resource.path().endsWith(".class", ignoreCase = true)
        }

        /**
         * Binary-searches domain, rules that must be sorted by unsigned bytes and each end with a
         * newline, for one equal to the labels from labelIndex joined by dots, and returns it as
         * UTF-8 or null. With domain "com\norg\n" and labels ["org"], middle 4 steps back to the
         * newline at 3, reads "org" and returns it; labels ["com"] differ at the first byte,
         * narrow the range to 0..3 and then match.
         */
        @JvmStatic
        fun searchDomainSuffix(domain:ByteArray,reverseWildcardSegments:Array<ByteArray>,
                                  labelIndex:Int):String?  {
            var ruleLine = 0
            var ruleLineEnd = domain.size
            while (ruleLine < ruleLineEnd) {
                var middle = (ruleLine + ruleLineEnd) / 2
                // Step back to the newline that precedes the middle rule.
                while (middle > -1 && domain[middle] != '\n'.code.toByte()) {
                    middle--
                }
                val start = middle + 1
                // end starts at 1, so each rule is read as at least one byte, and the scan needs a
                // newline after the last rule as well.
                var end = 1
                while (domain[start + end] != '\n'.code.toByte()) {
                    end++
                }
                val pos = start + end
                val ruleSize = pos - start
                var segmentIndex = labelIndex
                var segmentByteIndex = 0
                var ruleByteIndex = 0
                var expectDot = false
                var compareResult: Int
                while (true) {
                    val compareByte: Int
                    if (expectDot) {
                        compareByte = '.'.code
                        expectDot = false
                    } else {
                        // Masking to 0..255 makes the comparison unsigned, matching the sort order
                        // of the rules.
                        compareByte = reverseWildcardSegments[segmentIndex][segmentByteIndex].toInt() and 0xff
                    }
                    val ruleByte = domain[start + ruleByteIndex].toInt() and 0xff
                    compareResult = compareByte - ruleByte
                    if (compareResult != 0) {
                        break
                    }
                    ruleByteIndex++
                    segmentByteIndex++
                    if (ruleByteIndex == ruleSize) {
                        // Rule bytes used up with all equal: the length check below decides.
                        break
                    }
                    if (reverseWildcardSegments[segmentIndex].size != segmentByteIndex) {
                        continue
                    }
                    // Last label used up with rule bytes left: also settled by the length check.
                    if (segmentIndex == reverseWildcardSegments.size - 1) {
                        break
                    }
                    // Move on to the next label, separated by a dot.
                    segmentIndex++
                    segmentByteIndex = -1
                    // segmentByteIndex was set to -1 because the dot comparison still increments
                    // it, so the next label starts at byte 0.
                    expectDot = true
                }
                // The input sorts after this rule, so the search continues after its newline.
                if (compareResult > 0) {
                    ruleLine = pos + 1
                    continue
                }
                if (compareResult == 0) {
                    // All compared bytes agree, so the side with more bytes left sorts later; the
                    // label bytes left are summed over every later label.
                    val ruleExtra = ruleSize - ruleByteIndex
                    var totalRemainingLength = reverseWildcardSegments[segmentIndex].size - segmentByteIndex
                    for (i in segmentIndex + 1 until reverseWildcardSegments.size) {
                        totalRemainingLength += reverseWildcardSegments[i].size
                    }
                    if (totalRemainingLength > ruleExtra) {
                        ruleLine = pos + 1
                        continue
                    }
                    if (totalRemainingLength == ruleExtra) {
                        return String(domain, start, ruleSize, StandardCharsets.UTF_8)
                    }
                }
                // A lower byte, or fewer input bytes left than rule bytes, narrows the search to
                // rules before this one.
                ruleLineEnd = middle
            }
            return null
        }

        @JvmStatic
        fun parseProgressInfo(jsonContent: String): CourseAssistantProgressInfo {
            // Reads with the Type supplied by its holder class; malformed JSON makes Gson throw
            // JsonSyntaxException.
            val type = CourseAssistantProgressInfoSectionType().type
            return Gson().fromJson(jsonContent, type)
        }

        @JvmStatic
        fun serializeProgress(progress: CourseAssistantProgressInfo): String {
            // Writing takes its Type from a different holder class than reading does.
            val type = CourseAssistantProgressInfoStringType().type
            return Gson().toJson(progress, type)
        }

        @JvmStatic
        fun parseStoryStyle(jsonContent: String): Style {
            val type = StoryStyleSectionType().type
            return Gson().fromJson(jsonContent, type)
        }

        @JvmStatic
        fun serializeStoryStyle(style: Style): String {
            val type = StoryStyleStringType().type
            return Gson().toJson(style, type)
        }

        @JvmStatic
        fun progressStateFromCode(code: Int): LessonState {
            // Unknown codes, and codes shared by more than one entry, fall back to LOCKED because
            // singleOrNull yields null in both cases.
            return LessonState.entries.singleOrNull { it.code == code } ?: LessonState.LOCKED
        }

        @JvmStatic
        fun progressStateCode(progressState: LessonState): Int {
            // Inverse of progressStateFromCode for any entry whose code is unique.
            return progressState.code
        }

        @JvmStatic
        fun storyStateFromCode(code: Int): AnswerChoice {
            // Same lookup as progressStateFromCode, with NONE as the fallback.
            return AnswerChoice.entries.singleOrNull { it.code == code } ?: AnswerChoice.NONE
        }


        /**
         * The default factory and the creation extras both come from the owner when it supplies
         * defaults, otherwise DefaultViewModelFactory and empty extras; a factory passed in still
         * gets the owner's extras.
         */
        @JvmStatic
        fun obtainViewModel(
            owner: ViewModelStoreOwner,
            factory: ViewModelProvider.Factory = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                DefaultViewModelFactory
            },
        ): ViewModelProvider {
            return ViewModelProvider(
                owner.viewModelStore,
                factory,
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    androidx.lifecycle.viewmodel.CreationExtras.Empty
                },
            )
        }

        @JvmStatic
        fun createNavBackStackEntry(
            component: Context?,
            destination: NavDestination,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            navStore: NavViewModelStoreProvider?,
        ): NavBackStackEntry {
            // A fresh random UUID per call keeps two entries for the same destination distinct.
            val id = UUID.randomUUID().toString()
            return NavBackStackEntry(
                component,
                destination,
                arguments,
                hostLifecycleState,
                navStore,
                id,
                null,
            )
        }
    }
}
