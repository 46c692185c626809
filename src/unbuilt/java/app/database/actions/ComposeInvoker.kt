/*
 * Stores a kind tag, an int and two captured values, and when invoked with a Composer calls one
 * composable function with them. There are 25 dedicated kinds (0 to 24) plus a final branch for
 * every other value. The constructors either fix the kind or take it as an argument.
 * LazyItemProvider assigns one as the callback of its restart scope, so the item can be composed
 * again with the same index and key. For most kinds offset is combined with 1 and passed through
 * c0.b_2.D as the change flags. Kinds 0-2, 5, 9, 13 and 18 instead use offset as an ordinary
 * argument and pass a fixed value to D.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.database.actions
import c0.*
import Z0.*

import H8.S_2
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import V7.E_2
import W.D2_2
import X8.M0_2
import X8.O0_2
import X8.Z0_2
import X8.c1_2
import X8.q1_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.ProvidedValue
import o9.C_2
import app.actions2.r0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.work.WorkerFactory
import app.ui.actions.ContentCallback
import androidx.compose.ui.text.AnnotatedString

// Restart block that re-invokes one of several composables, chosen by kind.
class ComposeInvoker : Function2<Any?, Any?, Any?> {
    /**
     * kind chooses the branch in invoke. A value outside 0-24 falls through to the last branch.
     */
    @JvmField val kind: Int
    /**
     * offset holds either change flags, which invoke forwards after setting bit 0, or a positional
     * argument such as an item index, depending on kind.
     */
    @JvmField val offset: Int
    /**
     * first and second are typed only by the casts in invoke, so a value that does not match its
     * kind throws ClassCastException there.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(offset: Int, first: B9.g_2?, second: B9.g_2?, ignoredFlags: Int) {
        // Fixed to kind 5. ignoredFlags is not stored.
        kind = 5
        this.offset = offset
        this.first = first
        this.second = second
    }

    /**
     * The changed argument is cast to Int, which throws if it is something else, but its value is
     * never used. Every branch returns Sb.A_2.a.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                // Kinds 0-2 re-enter a provider's d with offset as the item index and second as
                // the key, always with flags D(1). Kind 0 is the one LazyItemProvider registers.
                val provider = first as LazyItemProvider
                val composerValue = composer as Composer
                changed as Int
                provider.d(offset, second, composerValue, c0.b_2.D(1))
            }
            1 -> {
                val provider = first as E.h
                val composerValue = composer as Composer
                changed as Int
                provider.d(offset, second, composerValue, c0.b_2.D(1))
            }
            2 -> {
                val provider = first as G.t_2
                val composerValue = composer as Composer
                changed as Int
                provider.d(offset, second, composerValue, c0.b_2.D(1))
            }
            3 -> {
                val text = first as AnnotatedString?
                val items = second as List<*>?
                val composerValue = composer as Composer
                changed as Int
                // Setting bit 0 keeps the flags marked as forced. For example, offset 6 becomes 7
                // before D.
                K.g_2.a(text, items, composerValue, c0.b_2.D(offset or 1))
            }
            4 -> {
                val target = first as TextFieldSelectionManager?
                val content = second as k0.c_2?
                val composerValue = composer as Composer
                changed as Int
                K.T_2.c(target, content, composerValue, c0.b_2.D(offset or 1))
            }
            5 -> {
                val firstValue = first as B9.g_2?
                val secondValue = second as B9.g_2?
                val composerValue = composer as Composer
                changed as Int
                // In kind 5, offset is the first positional argument, not a flag word.
                ed.k_2.p(offset, firstValue, secondValue, composerValue, c0.b_2.D(1))
            }
            6 -> {
                val style = first as TextStyle?
                val content = second as k0.c_2?
                val composerValue = composer as Composer
                changed as Int
                D2_2.a(style, content, composerValue, c0.b_2.D(offset or 1))
            }
            7 -> {
                val onClick = first as Function0<Any?>
                val content = second as k0.c_2?
                val composerValue = composer as Composer
                changed as Int
                c6.a.q(onClick, content, composerValue, c0.b_2.D(offset or 1))
            }
            8 -> {
                val model = first as S_2?
                val modifier = second as Modifier
                val composerValue = composer as Composer
                changed as Int
                M0_2.u(model, modifier, composerValue, c0.b_2.D(offset or 1))
            }
            9 -> {
                val productModel = first as api.model.B_2
                val modifier = second as Modifier?
                val composerValue = composer as Composer
                changed as Int
                // Kinds 9 and 13 pass a fixed D(9) and give offset as a separate trailing
                // argument.
                q1_2.F(productModel, modifier, composerValue, c0.b_2.D(9), offset)
            }
            10 -> {
                val model = first as A8.i_2?
                val action = second as Function0<Any?>?
                val composerValue = composer as Composer
                changed as Int
                Za.x_2.k(model, action, composerValue, c0.b_2.D(offset or 1))
            }
            11 -> {
                val value = first as ProvidedValue<*>?
                val content = second as Function2<Any?, Any?, Any?>?
                val composerValue = composer as Composer
                changed as Int
                // Kind 11 takes a single ProvidedValue, while kind 12 takes an array of them.
                c0.b_2.a(value, content, composerValue, c0.b_2.D(offset or 1))
            }
            12 -> {
                val values = first as Array<ProvidedValue<*>>?
                val content = second as Function2<Any?, Any?, Any?>?
                val composerValue = composer as Composer
                changed as Int
                c0.b_2.b(values, content, composerValue, c0.b_2.D(offset or 1))
            }
            13 -> {
                val item = first as E_2
                val modifier = second as Modifier?
                val composerValue = composer as Composer
                changed as Int
                q1_2.U(item, modifier, composerValue, c0.b_2.D(9), offset)
            }
            14 -> {
                val viewModel = first as ha.j_2
                val onCompletedOrDismissed = second as Function0<Any?>
                val composerValue = composer as Composer
                changed as Int
                c1_2.g(viewModel, onCompletedOrDismissed, composerValue, c0.b_2.D(offset or 1))
            }
            15 -> {
                val content = first as k0.c_2
                val composerValue = composer as Composer
                changed as Int
                // Unlike the other kinds, bit 0 is set on the result of D rather than on offset
                // before the call.
                content.d(second, composerValue, c0.b_2.D(offset) or 1)
            }
            16 -> {
                val shape = first as RoundedCornerShape
                val text = second as String
                val composerValue = composer as Composer
                changed as Int
                O0_2.C(shape, text, composerValue, c0.b_2.D(offset or 1))
            }
            17 -> {
                val title = first as String
                val subtitle = second as String?
                val composerValue = composer as Composer
                changed as Int
                Z0_2.U(title, subtitle, composerValue, c0.b_2.D(offset or 1))
            }
            18 -> {
                val state = first as na.j_2?
                val composerValue = composer as Composer
                changed as Int
                // Kind 18 forwards second first, then offset as a plain int, with fixed flags
                // D(65).
                n0.k_2.n(second, offset, state, composerValue, c0.b_2.D(65))
            }
            19 -> {
                val dashboard = first as o9.t_2
                val model = second as ha.d_2?
                val composerValue = composer as Composer
                changed as Int
                C_2.e(dashboard, model, composerValue, c0.b_2.D(offset or 1))
            }
            20 -> {
                val dashboardItem = first as q9.a
                val onSkillClick = second as Function1<Any?, Any?>
                val composerValue = composer as Composer
                changed as Int
                n1.c_2.r(dashboardItem, onSkillClick, composerValue, c0.b_2.D(offset or 1))
            }
            21 -> {
                val skills = first as List<*>
                val onSkillClick = second as Function1<Any?, Any?>
                val composerValue = composer as Composer
                changed as Int
                n1.c_2.u(skills, onSkillClick, composerValue, c0.b_2.D(offset or 1))
            }
            22 -> {
                val skill = first as Z7.a
                val onSkillClick = second as Function1<Any?, Any?>
                val composerValue = composer as Composer
                changed as Int
                n1.c_2.s(skill, onSkillClick, composerValue, c0.b_2.D(offset or 1))
            }
            23 -> {
                val uiState = first as Function0<Any?>
                val state = second as ContentCallback?
                val composerValue = composer as Composer
                changed as Int
                WorkerFactory.d(uiState, state, composerValue, c0.b_2.D(offset or 1))
            }
            24 -> {
                val content = first as r0_2
                val composerValue = composer as Composer
                changed as Int
                content.a(second, composerValue, c0.b_2.D(offset or 1))
            }
            else -> {
                val modifier = first as Modifier?
                val action = second as Function1<Any?, Any?>?
                val composerValue = composer as Composer
                changed as Int
                // The final branch passes its arguments in reverse order: flags first and modifier
                // last.
                WorkerFactory.a(c0.b_2.D(offset or 1), composerValue, action, modifier)
            }
        }
        return Sb.A_2.a
    }

    /**
     * Used by lazy item providers. The caller supplies kind (LazyItemProvider passes 0), the index
     * is stored in offset, and ignoredFlags is discarded.
     */
    constructor(provider: LazyLayoutItemProvider?, index: Int, key: Any?, ignoredFlags: Int, kind: Int) {
        this.kind = kind
        first = provider
        offset = index
        second = key
    }

    /**
     * Fixed to kind 13, with offset kept as the trailing argument.
     */
    constructor(first: E_2?, second: Modifier?, ignoredFlags: Int, offset: Int) {
        kind = 13
        this.first = first
        this.second = second
        this.offset = offset
    }

    /**
     * General form for any kind whose arguments fit first, second and offset.
     */
    constructor(first: Any?, offset: Int, kind: Int, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.offset = offset
    }

    /**
     * Fixed to kind 18. The parameter order mirrors the call made in invoke.
     */
    constructor(second: Any?, offset: Int, first: na.j_2?, ignoredFlags: Int) {
        kind = 18
        this.second = second
        this.offset = offset
        this.first = first
    }

    /**
     * Fixed to kind 9. ignoredValue and ignoredFlags are not stored.
     */
    constructor(first: api.model.B_2?, second: Modifier?, ignoredValue: Float, ignoredFlags: Int, offset: Int) {
        kind = 9
        this.first = first
        this.second = second
        this.offset = offset
    }
}
