/*
 * Runs one of three composable lambda bodies behind one four-argument function, chosen by caseId.
 * Cases 0 and 1 first work out which arguments changed, using the caller's flags or asking the
 * composer. They then either run their content or skip to the group end. Case 1 renders one
 * numbered QuestionAnswer taken from the captured list at the given index. Any other caseId passes
 * the supplied string and the captured TextStyle to D2_2.b. Every path returns A_2.a.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.database.actions
import c0.*

import W.D2_2
import androidx.compose.ui.text.TextStyle
import Sb.A_2
import java.util.ArrayList
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedContentScope
import app.quiz.actions.QuestionAnswer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd

/**
 * The type of captured depends on caseId: a three-argument function for case 0, an ArrayList of
 * QuestionAnswer for case 1, and a TextStyle for every other value.
 */
class ComposeContentLambda(@JvmField val captured: Any?, @JvmField val caseId: Int) :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (caseId) {
            0 -> {
                val scope = p1 as c_2
                (p2 as Number).toInt()
                val composer = p3 as Composer
                var changed = (p4 as Number).toInt()
                // Record whether the scope changed unless the caller already did
                if (changed and 6 == 0) {
                    // Bits 1-2 (mask 6) describe the scope argument: 4 means changed and 2 means
                    // unchanged.
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                val composerImpl = composer as Composer
                // Mask 0x83 keeps the scope pair, bit 7 and the force bit 0. With changed = 2 or
                // 128 = 130, the first argument is false, so the body is skipped unless bit 0
                // forces it.
                if (composerImpl.shouldExecute(changed and 0x83 != 130, changed and 1)) {
                    if (isTraceInProgress())
                        c0.u_2.i("androidx.compose.foundation.lazy.LazyListIntervalContent.item.<anonymous> (LazyListIntervalContent.kt:56)")
                    @Suppress("UNCHECKED_CAST")
                    (captured as Function3<Any?, Any?, Any?, Any?>).invoke(
                        scope, composerImpl, changed and 0xe
                    )
                    if (isTraceInProgress())
                        traceEventEnd()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            1 -> {
                val item = p1 as c_2
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val original = (p4 as Number).toInt()
                // For example, original = 0 with an unchanged item gives changed = 2.
                var changed = if (original and 6 == 0) {
                    (if (composer.changed(item)) 4 else 2) or original
                } else {
                    original
                }
                // Bits 4-5 (0x30) describe the index: 32 means changed and 16 means unchanged,
                // unless the caller already supplied them.
                if (original and 0x30 == 0) {
                    changed = changed or if (composer.changed(index)) 32 else 16
                }

                val composerImpl = composer as Composer
                // 146 = 2 or 16 or 128: both arguments are unchanged and bit 7 is set, so only
                // this case may skip.
                if (composerImpl.shouldExecute(changed and 0x93 != 146, changed and 1)) {
                    if (isTraceInProgress())
                        c0.u_2.i("androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")

                    // index must be within the captured list, or the lookup throws.
                    val btn = (captured as ArrayList<*>)[index] as QuestionAnswer
                    composerImpl.startReplaceGroup(-675296625)
                    ed.k_2.j(
                        "${index + 1}. ${btn.a}",
                        btn.b,
                        composerImpl,
                        0
                    )
                    composerImpl.p(false)

                    if (isTraceInProgress())
                        traceEventEnd()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                p1 as AnimatedContentScope
                val text = p2 as String
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // changed shr 3 and 0xe moves the string's flag bits 4-6 down to bits 1-3. For
                // example, 0x30 becomes 6.
                D2_2.b(
                    text,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    captured as TextStyle,
                    composer,
                    changed shr 3 and 0xe,
                    0,
                    65534,
                )
            }
        }
        return A_2.a
    }
}
