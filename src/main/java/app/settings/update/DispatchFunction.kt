/*
 * Many unrelated one-argument callbacks share this class: each instance stores a target and a kind
 * number, and invoke casts target and argument to the types that kind's branch expects and runs
 * that branch. Every secondary constructor discards its extra arguments, so only target and kind
 * decide behaviour. Each branch returns either a computed value or Unit. A kind with no branch of
 * its own falls to the else branch, which treats the target as another DispatchFunction. A target
 * or argument of the wrong type fails with ClassCastException at the cast.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.settings.update
import M3.*
import y0.*

import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.ui.layout.PinnableContainer.PinnedHandle as T_2
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.nativeCanvas
import coil.compose.AsyncImagePainter
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import api.model.NewSubscriptions
import api.model.SyncChainResponse
import callback.Callbacks
import com.melritia.shiva.model.content.ModelContent
import config.StoreConfig
import app.content2.CourseUiState as ContentUiState
import app.content2.CourseViewModel as ContentViewModel
import course.CourseSection
import effect.EffectDisposer
import effect.EffectHost
import list.ListController
import main.RouteCallback
import model.AppEvent
import model.NotificationAction
import navigation.Routes
import pager.PagerController
import paging.PageChange
import payment.CardInfo
import payment.PaymentHandler
import payment.PaymentMethod
import payment.PaymentUiState
import transition.PageTransition
import ui.ActionButton
import kotlinx.coroutines.sync.Mutex
import androidx.compose.foundation.text.Handle
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.foundation.lazy.LazyListState
import androidx.navigation.NavDestination
import androidx.navigation.NavBackStackEntry
import androidx.compose.ui.graphics.drawscope.DrawScope

class DispatchFunction(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    // the extra arguments are not kept
    constructor(kind: Int, target: Any?, extra: Any?) : this(target, kind)

    /**
     * As with the constructor above, flag and extra are dropped; only target and kind reach the
     * primary constructor.
     */
    constructor(extra: Any?, flag: Boolean, target: Any?, kind: Int) : this(target, kind)

    /**
     * Only kind selects the branch. Branches 0, 1, 2, 8, 10, 11 and 22 never read o, so any
     * argument, including null, works for them.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val item = target as SyncChainResponse
                // The !! throws NullPointerException when the response has no repair chains,
                // instead of returning null.
                return item.data.repair_chains!!
            }
            4 -> {
                val fn = target as D.n_2
                return fn.G(o as Int, fn.f)
            }
            // A Loading state is rebuilt with the stored painter when one was given; every other
            // state is returned unchanged.
            20 -> {
                val settings = target as androidx.compose.ui.graphics.painter.Painter?
                return when (val level = o as AsyncImagePainter.State) {
                    is AsyncImagePainter.State.Loading -> if (settings != null) AsyncImagePainter.State.Loading(settings) else level
                    is AsyncImagePainter.State.Error -> level
                    else -> level
                }
            }
            // Kinds 8, 10 and 11 each wrap their target in an EffectDisposer with the tag 0, 1 or
            // 3 and ignore the argument.
            10 -> {
                val fn = target as F.v_2
                return EffectDisposer(fn, 1)
            }
            27 -> {
                val fn = target as Q.b_2
                val measurable = o as M.a
                fn.q.invoke(
                    measurable,
                    O0.f_2.i(fn, LocalContext),
                )
                return Unit
            }
            28 -> {
                // This reverses the usual roles: the argument is the function, and the stored
                // target is passed into it.
                val fn = target as M.a
                (o as Function1<Any?, Any?>).invoke(fn)
                return Unit
            }
            // Returns null when the entry has no destination or navigate returns null. If navigate
            // returns the same destination, the original entry is returned; a different
            // destination gets a new back-stack entry built through b(), with that destination's
            // default arguments added.
            21 -> {
                val fn = target as androidx.navigation.Navigator<NavDestination>
                val node = o as NavBackStackEntry
                val scheduler = node.h
                var item: NavDestination? = node.destination
                if (item == null) item = null
                if (item != null) {
                    scheduler.a()
                    val next = fn.navigate(item, scheduler.arguments, null, null)
                    if (next != null) {
                        return if (next == item) node else fn.b().createBackStackEntry(next, next.addInDefaultArgs(scheduler.arguments))
                    }
                }
                return null
            }
            26 -> {
                val fn = target as ActionButton
                val entry = o as ActionButton
                // Buttons match by id alone, so two distinct ActionButton objects with equal ids
                // give true.
                return entry.id == fn.id
            }
            2 -> {
                val fn = target as e0.e_2
                val elements = fn.content
                val count = fn.size
                var i = 0
                // Releases the handles in the first size slots of content; slots at or past size
                // are never read.
                while (i < count) {
                    val dispatch = elements[i] as T_2
                    dispatch.release()
                    i++
                }
                return Unit
            }
            11 -> {
                val fn = target as F.G_2
                return EffectDisposer(fn, 3)
            }
            17 -> {
                val fn = target as RouteCallback
                // A null action, or one not listed below, returns Unit without calling the route
                // callback; listed actions pass a route string to it.
                val action = o as NotificationAction?
                val adjustedAction =
                    when (action) {
                        NotificationAction.ENHANCEMENT -> Routes.route(CourseSection.ENHANCEMENT)
                        NotificationAction.EDUCATION -> Routes.route(CourseSection.EDUCATION)
                        NotificationAction.USER_DASHBOARD -> "user_dashboard"
                        NotificationAction.LEADERBOARD -> "leaderboard"
                        NotificationAction.PURCHASE -> "purchase"
                        NotificationAction.CHANGE_REMINDER_MESSAGE -> "change_reminder_message"
                        NotificationAction.LEITNER_REVIEW -> "leitner_review"
                        else -> return Unit
                    }
                fn.invoke(adjustedAction)
                return Unit
            }
            25 -> {
                val fn = target as android.graphics.drawable.Drawable
                val draw_scope = o as DrawScope
                val canvas = draw_scope.drawContext.canvas
                // Splits the Long from e(): the high 32 bits become the right bound and the low 32
                // bits the bottom bound. Each half is read as float bits and truncated, so 100.7f
                // gives 100.
                fn.setBounds(
                    0,
                    0,
                    Float.fromBits((draw_scope.e() shr 32).toInt()).toInt(),
                    Float.fromBits((draw_scope.e() and 0xffffffffL).toInt()).toInt(),
                )
                fn.draw(canvas.nativeCanvas)
                return Unit
            }
            6 -> {
                val fn = target as E.t_2
                val value = o as Int
                return fn.d(value)
            }
            7 -> {
                val fn = target as androidx.compose.foundation.lazy.grid.LazyGridState
                // The grid's own scroll step (the sign is flipped here and again on return).
                return -fn.onScroll(-((o as Float)))
            }
            3 -> {
                val fn = target as PagerController
                val request = o as PageChange
                // The timer is cancelled before onPageChanged runs, which receives the previous
                // and next pages wrapped in a PageTransition.
                fn.session.timer.cancel()
                fn.onPageChanged(PageTransition(request.previous, request.next))
                return Unit
            }
            24 -> {
                val fn = target as ListController
                val index = o as Int
                fn.select(index, Callbacks(23))
                return Unit
            }
            18 -> {
                val fn = target as androidx.compose.foundation.text.selection.OffsetProvider
                val substitution = o as SemanticsPropertyReceiver
                // Attaches cursor handle info at the position from provide(), anchored in the
                // middle, with the last flag set to true.
                substitution[SelectionHandleInfoKey] = SelectionHandleInfo(Handle.Cursor, fn.provide(), SelectionHandleAnchor.Middle, true)
                return Unit
            }
            19 -> {
                val fn = target as TextFieldScrollerPosition
                val amount = o as Float
                val scrollState = fn
                val newBack = scrollState.offset + amount
                // Clamps the move so offset stays within 0..maximum and returns the amount
                // actually used. For example, offset 90, maximum 100 and amount 30 give 10; offset
                // 5 and amount -20 give -5.
                val adjustedAmount =
                    if (newBack > fn.maximum) {
                        fn.maximum - scrollState.offset
                    } else if (newBack < 0.0f) {
                        -scrollState.offset
                    } else {
                        amount
                    }
                scrollState.offset = scrollState.offset + adjustedAmount
                return adjustedAmount
            }
            5 -> {
                val fn = target as LazyListState
                // Same flow as kind 7, on the list's own scroll step.
                return -fn.onScroll(-((o as Float)))
            }
            16 -> {
                val fn = target as PaymentHandler
                fn.handle(o as AppEvent)
                return Unit
            }
            1 -> {
                val fn = target as Mutex
                // Unlocks with no owner; kotlinx Mutex.unlock throws IllegalStateException if the
                // mutex is not locked.
                fn.unlock(null)
                return Unit
            }
            13 -> {
                val fn = target as G.K_2
                val value = o as Float
                // The zero check means a zero divisor yields 0 instead of Infinity or NaN before
                // the value goes to R.
                val substitution = if (fn.b.o() != 0) value / fn.b.o() else 0f
                val newValue = fn.b.j(fn.b.k() + ic.a.R(substitution))
                fn.b.s.i(newValue)
                return Unit
            }
            14 -> {
                val fn = target as kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
                val index = o as Int
                // Kinds 9 and 14 give the same text for element index, for example "id:
                // kotlin.Int".
                return fn.getElementName(index) + ": " + fn.getElementDescriptor(index).serialName
            }
            8 -> {
                val fn = target as EffectHost
                return EffectDisposer(fn, 0)
            }
            9 -> {
                val fn = target as kotlinx.serialization.descriptors.SerialDescriptor
                val index = o as Int
                return fn.getElementName(index) + ": " + fn.getElementDescriptor(index).serialName
            }
            22 -> {
                val fn = target as M4.d_2
                fn.k = true
                return Unit
            }
            12 -> {
                // With no registry, every value counts as saveable; otherwise the registry
                // decides.
                val registry = target as androidx.compose.runtime.saveable.SaveableStateRegistry?
                return if (registry != null) registry.canBeSaved(o as Any) else true
            }
            15 -> {
                val data = target as NewSubscriptions.SubscriptionData
                val state = o as PaymentUiState
                val available = mutableListOf<PaymentMethod>()
                // CARD is added only when the card flag for the configured store ordinal is set.
                // ONLINE is always added, so the list holds one or two entries, and singleMethod
                // is true only when ONLINE is the sole method.
                when (StoreConfig.store.ordinal) {
                    0 -> {
                        if (data.setting.card_bazaar) {
                            available += PaymentMethod.CARD
                        }
                    }
                    1 -> {
                        if (data.setting.card_myket) {
                            available += PaymentMethod.CARD
                        }
                    }
                    2 -> {
                        if (data.setting.card_direct) {
                            available += PaymentMethod.CARD
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                available += PaymentMethod.ONLINE
                val singleMethod = available.size == 1
                val enamad =
                    data.setting.enamad_url
                val merchant =
                    CardInfo(
                        data.setting.card_title ?: "",
                        data.setting.card_number ?: ""
                    )
                // products is replaced by the result of g1 over the subscription products with
                // IndexedComparator(5); every other field the copy does not name keeps its current
                // value.
                return state.copy(
                    products = Tb.m_2.g1(
                        data.subscriptions.products,
                        IndexedComparator(5)
                    ),
                    enamadUrl = enamad, availablePaymentMethods = available,
                    justOnlinePaymentAvailable = singleMethod, subscriptionData = data, cardPaymentInfo = merchant
                )
            }
            23 -> {
                val fn = target as ContentViewModel
                val response = o as ModelContent?
                if (response != null) {
                    // Rereads and retries compareAndSet until no other update came between the
                    // read and the write, so only courseContent changes and the latest values of
                    // the other fields remain. A null response leaves the state untouched.
                    val stateFlow = fn.uiState
                    var expected: Any?
                    do {
                        expected = stateFlow.value
                    } while (!stateFlow.compareAndSet(expected as ContentUiState, expected.copy(courseContent = response)))
                }
                return Unit
            }
            else -> {
                // The argument must be of type Q.a, otherwise IllegalStateException is thrown; its
                // o field is forwarded to the target callback and true is returned.
                val callback = target as DispatchFunction
                val node = o as TraversableNode
                if (node !is Q.a) {
                    throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
                callback.invoke(node.o)
                return true
            }
        }
    }
}
