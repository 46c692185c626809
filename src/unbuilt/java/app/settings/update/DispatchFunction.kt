@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.settings.update
import M3.*
import y0.*

import K.v0_2
import M0.T_2
import O0.I0_2
import androidx.compose.ui.platform.LocalContext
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

/**
 * kind picks the branch, and target is cast to the type that branch expects. A mismatched pair
 * fails with ClassCastException.
 */
class DispatchFunction(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    // the extra arguments are not kept
    constructor(kind: Int, target: Any?, extra: Any?) : this(target, kind)

    constructor(extra: Any?, flag: Boolean, target: Any?, kind: Int) : this(target, kind)

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val item = target as SyncChainResponse
                // Throws NullPointerException when the response carries no repair_chains.
                return item.data.repair_chains!!
            }
            4 -> {
                val fn = target as D.n_2
                return fn.G(o as Int, fn.f)
            }
            20 -> {
                val settings = target as B0.b_2?
                return when (val level = o as K4.g_2) {
                    is K4.e_2 -> if (settings != null) K4.e_2(settings) else level
                    is K4.d_2 -> level
                    else -> level
                }
            }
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
                val fn = target as M.a
                (o as Function1<Any?, Any?>).invoke(fn)
                return Unit
            }
            21 -> {
                val fn = target as M3.A_2
                val node = o as M3.d_2
                val scheduler = node.h
                var item: M3.q_2? = node.b
                if (item == null) item = null
                if (item != null) {
                    scheduler.a()
                    val next = fn.c(item)
                    if (next != null) {
                        // If c gives back the same item, node is returned unchanged instead of
                        // building a new one.
                        return if (next == item) node else fn.b().b(next, next.e(scheduler.a()))
                    }
                }
                return null
            }
            26 -> {
                val fn = target as ActionButton
                val entry = o as ActionButton
                // Entries match by id alone.
                return entry.id == fn.id
            }
            2 -> {
                val fn = target as e0.e_2
                val elements = fn.a
                val count = fn.c
                var i = 0
                // Only the first count slots are visited. Any slots of elements past count are
                // skipped.
                while (i < count) {
                    val dispatch = elements[i] as T_2
                    dispatch.c()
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
                val action = o as NotificationAction?
                val adjustedAction =
                    when (action) {
                        // Any other action, including null, returns without calling the route
                        // callback.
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
                val draw_scope = o as y0.e_2
                val canvas = draw_scope.a0().p()
                // e() packs two floats as raw bits, the first in the high 32 bits and the second
                // in the low 32. Each is truncated toward zero, so 100.7 gives 100.
                fn.setBounds(
                    0,
                    0,
                    Float.fromBits((draw_scope.e() shr 32).toInt()).toInt(),
                    Float.fromBits((draw_scope.e() and 0xffffffffL).toInt()).toInt(),
                )
                fn.draw(w0.c_2.a(canvas))
                return Unit
            }
            6 -> {
                val fn = target as E.t_2
                val value = o as Int
                return fn.d(value)
            }
            7 -> {
                val fn = target as E.w_2
                // The sign is flipped here and again on return, so the caller gets the consumed
                // amount in its own direction.
                val value = -((o as Float))
                // A delta toward a side whose check (d() for negative, c() for positive) is false
                // is not taken, and -0 is returned.
                if (!(value < 0.0f && !fn.d() || value > 0.0f && !fn.c())) {
                    val pending = fn.g
                    if (!(kotlin.math.abs(pending) <= 0.5f)) {
                        A.b_2.c("entered drag with non-zero pending scroll")
                    }
                    // Fractions build up in g until their size passes 0.5. Only then is a whole
                    // step applied.
                    fn.g += value
                    if (kotlin.math.abs(fn.g) > 0.5f) {
                        val toConsume = fn.g
                        val rounded = ic.a.R(toConsume)
                        val scrolledY = (fn.e.value as E.m_2).a(rounded, !fn.b)
                        val updatedOffset =
                            if (scrolledY != null) {
                                val j = fn.c
                                if (j != null) {
                                    val next = j.a(rounded, true)
                                    if (next != null) {
                                        fn.c = next
                                    }
                                    next
                                } else {
                                    scrolledY
                                }
                            } else {
                                scrolledY
                            }
                        if (updatedOffset != null) {
                            fn.f(scrolledY, fn.b, true)
                            fn.r.value = Unit
                            fn.h(toConsume - fn.g, scrolledY)
                        } else {
                            val j = fn.j
                            if (j != null) {
                                j.k()
                            }
                            fn.h(toConsume - fn.g, fn.g())
                        }
                    }
                    var leftover = value
                    // A remainder above 0.5 that the step did not use is reported as not consumed
                    // and cleared, so it does not carry into the next call.
                    if (!(kotlin.math.abs(fn.g) <= 0.5f)) {
                        leftover -= fn.g
                        fn.g = 0.0f
                    }
                    return -leftover
                } else {
                    return -0f
                }
            }
            3 -> {
                val fn = target as PagerController
                val request = o as PageChange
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
                val fn = target as V.l_2
                val substitution = o as W0.k_2
                substitution.i(V.E_2.c, V.D_2(K.K_2.Cursor, fn.a(), V.C_2.Middle, true))
                return Unit
            }
            19 -> {
                val fn = target as v0_2
                val amount = o as Float
                val scrollState = fn.a
                // Clamps the result to 0..fn.b.f() and returns what was applied. At 90 with a
                // limit of 100, 25 becomes 10 and -120 becomes -90.
                val newBack = scrollState.f() + amount
                val adjustedAmount =
                    if (newBack > fn.b.f()) {
                        fn.b.f() - scrollState.f()
                    } else if (newBack < 0.0f) {
                        -scrollState.f()
                    } else {
                        amount
                    }
                scrollState.i(scrollState.f() + adjustedAmount)
                return adjustedAmount
            }
            5 -> {
                val fn = target as D.z_2
                val value = -((o as Float))
                // Same flow as kind 7, but d is set before accumulating and rounding uses
                // Math.round.
                if (!(value < 0.0f && !fn.d() || value > 0.0f && !fn.c())) {
                    val pending = fn.h
                    if (!(kotlin.math.abs(pending) <= 0.5f)) {
                        A.b_2.c("entered drag with non-zero pending scroll")
                    }
                    fn.d = true
                    fn.h += value
                    // For example, deltas of 0.3 and 0.3 leave h at 0.6, and Math.round turns that
                    // into a step of 1.
                    if (kotlin.math.abs(fn.h) > 0.5f) {
                        val toConsume = fn.h
                        val rounded = Math.round(toConsume)
                        val scrolledY = (fn.f.value as D.q_2).a(rounded, !fn.b)
                        val updatedOffset =
                            if (scrolledY != null) {
                                val j = fn.c
                                if (j != null) {
                                    val next = j.a(rounded, true)
                                    if (next != null) {
                                        fn.c = next
                                    }
                                    next
                                } else {
                                    scrolledY
                                }
                            } else {
                                scrolledY
                            }
                        if (updatedOffset != null) {
                            fn.g(scrolledY, fn.b, true)
                            fn.v_3.value = Unit
                            fn.i(toConsume - fn.h, scrolledY)
                        } else {
                            val j = fn.k
                            if (j != null) {
                                j.k()
                            }
                            fn.i(toConsume - fn.h, fn.h())
                        }
                    }
                    var leftover = value
                    if (!(kotlin.math.abs(fn.h) <= 0.5f)) {
                        leftover -= fn.h
                        fn.h = 0.0f
                    }
                    return -leftover
                } else {
                    return -0f
                }
            }
            16 -> {
                val fn = target as PaymentHandler
                fn.handle(o as AppEvent)
                return Unit
            }
            1 -> {
                val fn = target as Ac.d_2
                fn.b(null)
                return Unit
            }
            13 -> {
                val fn = target as G.K_2
                val value = o as Float
                // When o() is zero the step is 0, which avoids dividing by zero.
                val substitution = if (fn.b.o() != 0) value / fn.b.o() else 0f
                val newValue = fn.b.j(fn.b.k() + ic.a.R(substitution))
                fn.b.s.i(newValue)
                return Unit
            }
            14 -> {
                val fn = target as Gc.S_2
                val index = o as Int
                // index must be valid for e; otherwise IndexOutOfBoundsException is thrown.
                return fn.e[index] + ": " + fn.i(index).a()
            }
            8 -> {
                val fn = target as EffectHost
                return EffectDisposer(fn, 0)
            }
            9 -> {
                val fn = target as Ec.g_2
                val index = o as Int
                return fn.e[index] + ": " + fn.f[index].a()
            }
            22 -> {
                val fn = target as M4.d_2
                fn.k = true
                return Unit
            }
            12 -> {
                // With no registry, every value is accepted.
                val registry = target as l0.e_2?
                return if (registry != null) registry.a(o) else true
            }
            15 -> {
                val data = target as NewSubscriptions.SubscriptionData
                val state = o as PaymentUiState
                val available = mutableListOf<PaymentMethod>()
                // Only the card flag that matches the store ordinal is read. An ordinal past 2
                // throws.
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
                // ONLINE is always added, so singleMethod is true exactly when CARD was not
                // offered.
                available += PaymentMethod.ONLINE
                val singleMethod = available.size == 1
                val enamad =
                    data.setting.enamad_url
                // A missing card title or number becomes an empty string.
                val merchant =
                    CardInfo(
                        data.setting.card_title ?: "",
                        data.setting.card_number ?: ""
                    )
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
                    val stateFlow = fn.uiState
                    var expected: Any? = null
                    // Reads value again on every pass and loops until l returns true for that
                    // value and its copy.
                    do {
                        expected = stateFlow.value
                    } while (!stateFlow.compareAndSet(expected as ContentUiState, expected.copy(courseContent = response)))
                }
                return Unit
            }
            else -> {
                val callback = target as DispatchFunction
                val node = o as I0_2
                // Only Q.a nodes are accepted. Any other node throws before the callback runs.
                if (node !is Q.a) {
                    throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
                callback.invoke(node.o)
                return true
            }
        }
    }
}
