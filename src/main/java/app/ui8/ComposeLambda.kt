/*
 * Runs one of several single-argument callbacks for Compose screens from a single Function1 class.
 * The constructor stores up to three captured values and a case number, and invoke casts those
 * captures and its argument to the types the chosen case expects before running it. The cases fill
 * lazy lists, draw an animated canvas, feed scroll and drag results back into Compose gesture
 * code, and react to contact, chat, settings and speech events. The secondary constructors place
 * their arguments in the capture slots in the order the matching case reads them, so each capture
 * order must be paired with its case number. Case 4 builds a case-5 instance of this same class as
 * its callback.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.ui8
import M3.*
import com.melritia.shiva.R
import l0.a_5
import l0.b
import D.*
import c0.*
import w0.*
import y0.*
import v0.*

import conversations.ConversationItemContent as ItemContentLambda
import androidx.compose.foundation.lazy.LazyListState
import entities.SettingType
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
import lazyitems.DisposeLambda
import androidx.compose.material.BottomSheetScaffoldState
import effects.EffectLambda
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.S_2
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableLongState
import com.melritia.shiva.util.Support
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import app.chat.ChatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.NestedScrollScope
import app.work.privateFieldValue
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.runtime.snapshots.StateListIterator
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.core.content.ContextCompat
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.activity.compose.ManagedActivityResultLauncher
import kotlinx.coroutines.Job
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.Color

/**
 * Groups several single-argument lambdas in one class; [switchCase] selects which body [invoke] runs.
 */
class ComposeLambda(
    val capturedA: Any?,
    val capturedB: Any?,
    val capturedC: Any?,
    val switchCase: Int
) : Function1<Any?, Any?> {

    /**
     * The DefaultFlingBehavior argument is not stored and only tells this overload apart from the others.
     */
    constructor(previousValue: Ref.FloatRef, scrollScope: ScrollScope, velocity: Ref.FloatRef, ignored: DefaultFlingBehavior) :
        this(previousValue, scrollScope, velocity, 13)

    /**
     * Stores the scope as capturedA and the view model as capturedB, the reverse of the parameter
     * order, because case 8 reads the scope from the first slot and the view model from the
     * second.
     */
    constructor(chatViewModel: ChatViewModel, coroutineScope: CoroutineScope, effectState: BottomSheetScaffoldState) :
        this(coroutineScope, chatViewModel, effectState, 8)

    /**
     * The UpdatableAnimationState argument is not stored. Case 12 gets the job as capturedB and the scope as
     * capturedC.
     */
    constructor(scrollingLogic: ContentInViewNode, ignored: UpdatableAnimationState, job: Job, scope: NestedScrollScope) :
        this(scrollingLogic, job, scope, 12)

    /**
     * Every case casts the captures and arg without checks, so a capture order that does not match
     * the case fails here with ClassCastException. Any switchCase outside 0..15 runs the home-list
     * branch at the end.
     */
    override fun invoke(arg: Any?): Any? {
        // Every case returns this value except case 3, which returns a DisposeLambda.
        val unit = Unit
        val third = capturedC
        val second = capturedB
        val first = capturedA
        when (switchCase) {
            0 -> {
                val scope = first as CoroutineScope
                val lazyState = second as LazyListState
                val targetState = third as MutableState<Any?>
                (arg as Int)
                // Passes the scope, two nulls, a mode-0 ComposeSuspendLambda built from lazyState
                // and targetState, and 3 to sc.A_2.x.
                sc.A_2.x(scope, null, null, ComposeSuspendLambda(lazyState, targetState, null, 0), 3)
                return unit
            }
            1 -> {
                // Draws rotating rays, expanding rings and drifting particles around the canvas center.
                val timeMillis = first as MutableLongState
                val circles = second as SnapshotStateList<particles.Particle>
                val angle = third as State<Any?>
                val drawScope = arg as DrawScope
                // The long returned by drawScope.e() holds two floats: the high 32 bits are read
                // as width and the low 32 bits as height.
                val width = java.lang.Float.intBitsToFloat((drawScope.e() shr 32).toInt())
                val two = 2f
                val halfHeight = java.lang.Float.intBitsToFloat((drawScope.e() and 0xffffffffL).toInt()) / two
                val halfWidthBits = java.lang.Float.floatToRawIntBits(width / two).toLong()
                // Packs half the width into the high 32 bits and half the height into the low 32
                // bits, matching the layout unpacked above. For example, 400 by 300 gives a center
                // of (200, 150).
                val center = java.lang.Float.floatToRawIntBits(halfHeight).toLong() and 0xffffffffL or (halfWidthBits shl 32)
                // Half the diagonal of the same two floats. For 400 by 300 this is hypot(400, 300)
                // / 2 = 250, the distance at which waves and particles fade to zero alpha.
                val maxRadius = Math.hypot(
                    java.lang.Float.intBitsToFloat((drawScope.e() shr 32).toInt()).toDouble(),
                    java.lang.Float.intBitsToFloat((drawScope.e() and 0xffffffffL).toInt()).toDouble()
                ).toFloat() / 2.0f
                // The halving and doubling cancel, so rayLength is the value v0.d_2.c returns for
                // drawScope.e().
                val rayLength = v0.d_2.c(drawScope.e()) / 2.0f * 2.0f
                for (i in 0 until 12) {
                    // The 12 rays are spaced 30 degrees apart and all turn by angle.value. With
                    // angle 10, ray 3 points at 3 * 30 + 10 = 100 degrees before the radians
                    // conversion.
                    val rayAngle = Math.toRadians((360.0f / 12 * i + (angle.value as Number).toFloat()).toDouble()).toFloat()
                    val path = Path()
                    val centerXBits = (center shr 32).toInt()
                    val centerX = java.lang.Float.intBitsToFloat(centerXBits)
                    val centerYBits = (center and 0xffffffffL).toInt()
                    path.moveTo(centerX, java.lang.Float.intBitsToFloat(centerYBits))
                    val leftOriginX = java.lang.Float.intBitsToFloat(centerXBits)
                    // Each ray is a thin triangle: its apex is the center and its far edge runs
                    // from 0.05 rad before to 0.05 rad after the ray angle, at distance rayLength.
                    val leftAngle = rayAngle - 0.05f
                    val leftX = Math.cos(leftAngle.toDouble()).toFloat() * rayLength + leftOriginX
                    val leftOriginY = java.lang.Float.intBitsToFloat(centerYBits)
                    val leftY = Math.sin(leftAngle.toDouble()).toFloat() * rayLength + leftOriginY
                    val leftPoint = java.lang.Float.floatToRawIntBits(leftX).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(leftY).toLong() and 0xffffffffL)
                    val rightOriginX = java.lang.Float.intBitsToFloat(centerXBits)
                    val rightAngle = rayAngle + 0.05f
                    val rightX = Math.cos(rightAngle.toDouble()).toFloat() * rayLength + rightOriginX
                    val rightOriginY = java.lang.Float.intBitsToFloat(centerYBits)
                    val rightY = Math.sin(rightAngle.toDouble()).toFloat() * rayLength + rightOriginY
                    val rightPoint = java.lang.Float.floatToRawIntBits(rightX).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(rightY).toLong() and 0xffffffffL)
                    path.lineTo(java.lang.Float.intBitsToFloat((leftPoint shr 32).toInt()), java.lang.Float.intBitsToFloat((leftPoint and 0xffffffffL).toInt()))
                    path.lineTo(java.lang.Float.intBitsToFloat((rightPoint shr 32).toInt()), java.lang.Float.intBitsToFloat((rightPoint and 0xffffffffL).toInt()))
                    path.close()
                    val fadedColor = Color.b(Color.e, 0.25f)
                    val startColor = w0.s_2(fadedColor)
                    val endColor = Color.h_2
                    // The fill uses the faded and end colors and receives the same center and
                    // rayLength as the triangle geometry.
                    y0.d_2.h(drawScope, path, p2.q_2.h(Tb.n_2.m0(arrayOf(startColor, w0.s_2(endColor))), center, rayLength, 8), 0.0f, null, 60)
                }
                val elapsed = timeMillis.f()
                for (i in 0 until 3) {
                    // Three waves start 1000 ms apart and repeat every 8000 ms. Kotlin's % keeps
                    // the sign, so when elapsed is below i * 1000 the result is negative and is
                    // raised to 0. For example, elapsed 9500 and i 2 give (9500 - 2000) % 8000 =
                    // 7500.
                    var progress = (elapsed - i * 1000L) % 8000
                    if (progress < 0L) {
                        progress = 0L
                    }
                    // Radius grows linearly with progress, and alpha falls as the radius grows.
                    // With progress 7500 and maxRadius 250, the radius is 234.375 and alpha is
                    // 0.0625.
                    val waveRadius = progress / 8000.0f * maxRadius
                    val waveAlpha = 1.0f - waveRadius / maxRadius
                    val waveColor = Color.b(Color.e, mc.h.f(waveAlpha, 0.0f, 1.0f))
                    val strokeWidth = drawScope.X(3)
                    y0.d_2.d(drawScope, waveColor, waveRadius, center, 0.0f, y0.h(strokeWidth, 0.0f, 0, 0, null, 30), 104)
                }
                val iterator: ListIterator<*> = circles.listIterator()
                while (true) {
                    val stateIterator = iterator as StateListIterator<Any?>
                    if (!stateIterator.hasNext()) {
                        break
                    }
                    val particle = stateIterator.next() as particles.Particle
                    // Each draw pass moves every particle outward by its speed, so movement
                    // depends on how often this block runs. The change is made on the list element
                    // itself.
                    particle.distance += particle.speed
                    val radians = Math.toRadians(particle.angle.toDouble())
                    val originX = java.lang.Float.intBitsToFloat((center shr 32).toInt())
                    val particleX = Math.cos(radians).toFloat() * particle.distance + originX
                    val originY = java.lang.Float.intBitsToFloat((center and 0xffffffffL).toInt())
                    val particleY = Math.sin(radians).toFloat() * particle.distance + originY
                    val position = java.lang.Float.floatToRawIntBits(particleX).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(particleY).toLong() and 0xffffffffL)
                    // Alpha reaches 0 when the particle has travelled maxRadius, and goes negative
                    // beyond that before it is passed to mc.h.f with 0 and 1.
                    val alpha = 1.0f - particle.distance / maxRadius
                    y0.d_2.d(drawScope, Color.b(particle.color, mc.h.f(alpha, 0.0f, 1.0f)), particle.radius, position, 0.0f, null, 120)
                }
                Tb.s_2.E0(circles, EffectLambda(4, maxRadius))
                // Tops the list up until it holds exactly 30 particles, and adds none when it
                // already holds 30 or more. Each new particle's angle, speed and radius come from
                // random.h() scaled by 360, 1 and 15, with offsets 0, 0.2 and 3.
                while (circles.size < 30) {
                    val random = kc.d_2.a_5
                    val particleAngle = random.h() * 360.0f
                    val particleSpeed = random.h() * 1.0f + 0.2f
                    val particleRadius = random.h() * 15.0f + 3.0f
                    val baseColor = Color.e
                    circles.add(particles.Particle(particleAngle, particleSpeed, particleRadius, baseColor))
                }
                return unit
            }
            2 -> {
                val speechViewModel = first as speech.SpeechViewModel
                val navController = second as M3.i_2
                val lifecycleOwnerState = third as MutableState<Any?>
                // Acts only while the owner held in the state has not reached DESTROYED. It stops
                // the speech view model before passing the "speech_error" string to M3.i_2.a.
                if ((lifecycleOwnerState.value as LifecycleOwner).lifecycle.currentState != androidx.lifecycle.Lifecycle.State.DESTROYED) {
                    speechViewModel.stop()
                    M3.i_2.a(navController, "speech_error", null, 6)
                }
                return unit
            }
            3 -> {
                // Registers a saveable state entry for the key and returns its dispose handle.
                val stateHolder = first as l0.c_2
                val registryHolder = third as SaveableStateRegistryWrapper
                val holders = stateHolder.b
                // A key already present in holders raises IllegalArgumentException before anything
                // changes, so a duplicate leaves both maps as they were.
                if (holders.b(second)) {
                    val message = "Key " + second + " was used multiple times "
                    throw IllegalArgumentException(message)
                }
                // Removes the key from stateHolder.a_5 before it is added to holders under the
                // same key.
                stateHolder.a_5.remove(second)
                holders.m(second, registryHolder)
                // The returned DisposeLambda captures the same holder, key and registry, so the
                // caller can undo this registration with it.
                return DisposeLambda(stateHolder, second, registryHolder, 2)
            }
            4 -> {
                val viewModel = first as contact.ContactViewModel
                val context = second as Context
                val navController = third as M3.i_2
                val support = arg as Support
                // The case-5 callback gets context, navController and support in the slots case 5
                // reads as first, second and third.
                val openIntent = ComposeLambda(context, navController, support, 5)
                // ContactTask receives the view model, the chosen support and the case-5 callback.
                // S_2.g(viewModel) is passed as the scope argument of sc.A_2.x.
                sc.A_2.x(S_2.g(viewModel), null, null, contact.ContactTask(viewModel, support, openIntent, null, 1), 3)
                return unit
            }
            5 -> {
                val context = first as Context
                val navController = second as M3.i_2
                val support = third as Support
                val intent = arg as Intent?
                if (intent != null) {
                    // A null intent does nothing. Any exception from starting the activity is
                    // caught here and reported with a toast, so it does not propagate to the
                    // caller.
                    try {
                        context.startActivity(intent)
                        // Runs only after startActivity returns without throwing. If the launch
                        // fails, navController.b() is skipped.
                        navController.b()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val title = context.getString(support.title)
                        // Formats R.string.get_string_3d with the resolved title string of the
                        // selected support entry.
                        val message = context.getString(R.string.get_string_3d, title)
                        messages.Toasts.showToast(context, message)
                    }
                }
                return unit
            }
            6 -> {
                val conversation = first as conversations.Conversation?
                val conversationSkillPerformance = second as List<*>
                val courses = third as List<*>
                val lazyListScope = arg as LazyListScope
                // Items are added in a fixed order: the conversation item only when a conversation
                // exists, one item per skill performance in list order, the courses item, then the
                // footer.
                if (conversation != null) {
                    val content = ItemContentLambda(conversation, 20)
                    A1.c_2.m(lazyListScope, k0.c_2(content, true, -225993607))
                }
                // The list is cast to Iterable of SkillPerformance without checks, so a foreign
                // element fails only when the loop reaches it.
                for (performance in conversationSkillPerformance as Iterable<entities.SkillPerformance>) {
                    val content = ItemContentLambda(performance, 21)
                    A1.c_2.m(lazyListScope, k0.c_2(content, true, -771706051))
                }
                val coursesContent = coursecards.CoursesLambda(courses, 1)
                A1.c_2.m(lazyListScope, k0.c_2(coursesContent, true, 825355934))
                A1.c_2.m(lazyListScope, report.ReportSingletons.footer)
                return unit
            }
            7 -> {
                val permissionLauncher = first as ManagedActivityResultLauncher<Any?, Any?>
                val context = second as Context
                val settingsViewModel = third as settings.SettingsViewModel
                val item = arg as entities.SettingItem
                // Setting items of any other type are ignored.
                if (item.type == SettingType.NOTIFICATIONS) {
                    // The first two requests, counts 0 and 1, use the in-app path. From a count of
                    // 2 the system notification settings for this package are opened instead.
                    if (item.requestCount < 2) {
                        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older
                        // versions toggle the setting directly.
                        if (Build.VERSION.SDK_INT >= 33) {
                            // A nonzero result means the permission is not granted
                            // (PERMISSION_GRANTED is 0), so the request is launched and nothing is
                            // toggled here. If it is already granted, the setting is toggled.
                            if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                                permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                            } else {
                                settingsViewModel.toggle(SettingType.NOTIFICATIONS)
                            }
                        } else {
                            settingsViewModel.toggle(SettingType.NOTIFICATIONS)
                        }
                    } else {
                        // Builds the settings intent with the app package extra so the screen
                        // opens for this app. No exception handling surrounds startActivity.
                        val intent = Intent()
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName())
                        context.startActivity(intent)
                    }
                }
                return unit
            }
            8 -> {
                val chatViewModel = second as ChatViewModel
                val coroutineScope = first as CoroutineScope
                val effectState = third as BottomSheetScaffoldState
                val conversation = arg as conversations.Conversation
                val viewModelScope = S_2.g(chatViewModel)
                // Starts two separate pieces of work: ViewModelJob on the view model's scope for
                // the chosen conversation, and EffectTask on the captured scope for the bottom
                // sheet state.
                sc.A_2.x(viewModelScope, zc.d_2.c, null, jobs.ViewModelJob(chatViewModel, conversation, null, 26), 2)
                sc.A_2.x(coroutineScope, null, null, effects.EffectTask(effectState, null, 14), 3)
                return unit
            }
            9 -> {
                val courses = first as List<*>
                val currentReadingCourse = second as Function0<Any?>
                val readingActions = third as reading.ReadingActions
                val lazyListScope = arg as LazyListScope
                val keyLambda = keys.KeyLambda(18)
                // The item count is the course list size when this runs, and the key, content-type
                // and content lambdas all read the same list. Unlike cases 10, 11 and 15, no
                // footer is added.
                val size = courses.size
                val keyProvider = app.ui.compose2.IndexKeyLambda(12, keyLambda, courses)
                val contentType = rows.ContentTypeLambda(courses, 21)
                val itemContent = cards.CardItemLambda(courses, currentReadingCourse, readingActions, 10)
                lazyListScope.n(size, keyProvider, contentType, k0.c_2(itemContent, true, 802480018))
                return unit
            }
            10 -> {
                val dictationsState = first as State<Any?>
                val dictationViewModel = second as dalteno.DictationViewModel
                val navController = third as M3.i_2
                val lazyListScope = arg as LazyListScope
                // The state is read once, so the size and both lambdas refer to the same list
                // snapshot. No key lambda is passed.
                val value = dictationsState.value as List<*>
                val size = value.size
                val contentType = rows.ContentTypeLambda(value, 25)
                val itemContent = cards.CardItemLambda(value, dictationViewModel, navController, 12)
                lazyListScope.n(size, null, contentType, k0.c_2(itemContent, true, 802480018))
                // The footer goes after the dictation rows.
                A1.c_2.m(lazyListScope, dictation.DictationSingletons.footer)
                return unit
            }
            11 -> {
                val speakingsState = first as State<Any?>
                val speakingViewModel = second as speaking.SpeakingViewModel
                val navController = third as M3.i_2
                val lazyListScope = arg as LazyListScope
                // The state is read once for size and lambdas, as in case 10. Content type uses
                // variant 27 and item content uses variant 13.
                val value = speakingsState.value as List<*>
                val size = value.size
                val contentType = rows.ContentTypeLambda(value, 27)
                val itemContent = cards.CardItemLambda(value, speakingViewModel, navController, 13)
                lazyListScope.n(size, null, contentType, k0.c_2(itemContent, true, 802480018))
                A1.c_2.m(lazyListScope, speaking.SpeakingSingletons.footer)
                return unit
            }
            12 -> {
                // Cancels the scroll animation when the scroll delta is not fully consumed.
                val scrollingLogic = first as ContentInViewNode
                val job = second as Job
                val scope = third as NestedScrollScope
                val delta = arg as Float
                // sign is 1 when reverseDirection is true and -1 otherwise. Multiplying by it
                // before the scroll and again after it puts consumed in the same direction and
                // units as delta.
                val sign: Float = if (scrollingLogic.privateFieldValue<Boolean>(ContentInViewNode::class.java, "reverseDirection")) 1.0f else -1.0f
                val reverseDelta = sign * delta
                val orientation = scrollingLogic.privateFieldValue<x.v0_2>(ContentInViewNode::class.java, "scrollingLogic")
                val offset = with(orientation) { reverseDelta.reverseIfNeeded().toOffset() }
                val scrollable = scope
                // The scroll goes through the nested scroll scope as user input. The returned
                // value is converted back through the same reverseIfNeeded before the sign is
                // applied.
                val consumed = with(orientation) { scrollable.scrollBy(offset, androidx.compose.ui.input.nestedscroll.NestedScrollSource.UserInput).toFloat().reverseIfNeeded() } * sign
                // Only a shortfall cancels. For example, delta 10 with consumed 6 cancels the job,
                // while consumed 10 lets the animation continue.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    val message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + delta + ")"
                    val cancellation = CancellationException(message)
                    cancellation.initCause(null)
                    job.cancel(cancellation)
                }
                return unit
            }
            13 -> {
                // Scrolls by each animation step and stops the animation once scrolling falls behind.
                val previousValue = first as Ref.FloatRef
                val scrollScope = second as ScrollScope
                val velocity = third as Ref.FloatRef
                val animationScope = arg as androidx.compose.animation.core.AnimationScope<Float, *>
                // previousValue holds the last animation value, so delta is only the step since
                // the previous frame. From 100 to 120 the step is 20.
                val delta = animationScope.value - previousValue.element
                val consumed = scrollScope.scrollBy(delta)
                previousValue.element = animationScope.value
                // The last animation velocity is kept in the shared ref, where the code holding
                // that ref can read it after the animation ends.
                velocity.element = animationScope.velocity
                // More than 0.5 px left unconsumed stops the animation. For example, step 20 with
                // 15 consumed leaves 5 and cancels. previousValue is updated before this check.
                if (Math.abs(delta - consumed) > 0.5f) {
                    animationScope.cancelAnimation()
                }
                return unit
            }
            14 -> {
                // Feeds the final pointer change to the velocity tracker and sends the resulting velocity.
                val velocityTracker = first as VelocityTracker
                val pointerInputNode = second as PointerInputScope
                val draggable = third as DragGestureNode
                velocityTracker.addPointerInputChange(arg as PointerInputChange)
                val node = pointerInputNode as SuspendingPointerInputModifierNodeImpl
                val maxVelocity = node.viewConfiguration.maximumFlingVelocity
                // Velocity is capped at the view's maximum fling velocity on both axes.
                val velocity = velocityTracker.calculateVelocity(androidx.compose.ui.unit.Velocity(maxVelocity, maxVelocity))
                // Tracking is reset even when no channel exists, so the next drag starts with an
                // empty tracker.
                velocityTracker.resetTracking()
                val channel: SendChannel<Any?>? = draggable.privateFieldValue(DragGestureNode::class.java, "channel")
                if (channel != null) {
                    // NaN components are replaced with 0, so a drag with too few samples still
                    // sends a finite velocity.
                    val sanitizedVelocity = androidx.compose.ui.unit.Velocity(
                        if (java.lang.Float.isNaN(velocity.x)) 0.0f else velocity.x,
                        if (java.lang.Float.isNaN(velocity.y)) 0.0f else velocity.y
                    )
                    // trySend does not suspend, and its result is not checked, so a full or closed
                    // channel drops the event silently.
                    channel.trySend(androidx.compose.foundation.gestures.DragEvent.DragStopped(sanitizedVelocity, false))
                }
                return unit
            }
            15 -> {
                val storiesState = first as State<Any?>
                val storiesViewModel = second as storylist.StoriesViewModel
                val navController = third as M3.i_2
                val lazyListScope = arg as LazyListScope
                // The same pattern as cases 10 and 11, with the stories footer appended after the
                // rows.
                val value = storiesState.value as List<*>
                val size = value.size
                val contentType = rows.ContentTypeLambda(value, 1)
                val itemContent = cards.CardItemLambda(value, storiesViewModel, navController, 15)
                lazyListScope.n(size, null, contentType, k0.c_2(itemContent, true, 802480018))
                A1.c_2.m(lazyListScope, storylist.StoriesSingletons.footer)
                return unit
            }
            else -> {
                val uiState = first as State<Any?>
                val homeViewModel = second as home.HomeViewModel
                val navController = third as M3.i_2
                val lazyListScope = arg as LazyListScope
                val header = sections.SectionLambda(uiState, 17)
                A1.c_2.m(lazyListScope, k0.c_2(header, true, 361875207))
                // The items section is added only when HomeUiState.items is non-empty. The header,
                // the following section, the home items and the navigation row are always added,
                // in this order.
                if (!(uiState.value as home.HomeUiState).items.isEmpty()) {
                    val itemsSection = sections.SectionLambda(uiState, 18)
                    A1.c_2.m(lazyListScope, k0.c_2(itemsSection, true, 1749670796))
                }
                val section = sections.SectionLambda(uiState, 19)
                A1.c_2.m(lazyListScope, k0.c_2(section, true, -1759050960))
                val homeItems = home.HomeItemLambda(uiState, homeViewModel, navController, 0)
                A1.c_2.m(lazyListScope, k0.c_2(homeItems, true, -524986673))
                val navigationRow = rows.RowContentLambda(uiState, navController, 5)
                A1.c_2.m(lazyListScope, k0.c_2(navigationRow, true, 709077614))
                return unit
            }
        }
    }
}
