/*
 * Composes one of three summary pieces selected by kind, reusing padding and target with different
 * meanings. Kind 0 wraps target in a NavLambda and lays it out through PaddedBox with theme
 * spacing and the given padding. Kind 1 passes padding and target to H1_2.b. Any other kind reads
 * a ResultSummary from the State in target and builds a full-size column with a header, a chart
 * and the answer list. Each branch skips when the changed flags, masked with 0xb, equal 2 and the
 * composer is skipping.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.ui
import M3.*
import c0.*
import app.theme.*

import B.y_2
import K.o0
import M3.i_2
import O0.j_2
import W.H1_2
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import com.melritia.shiva.R
import components.AnswerMode
import components.AnswerViews
import components.ChartViews
import dimens.DimensionDefaults
import app.lesson.state.Dimensions
import k0.h
import lambdas.NavLambda
import app.constraints.w_2
import results.ResultLambda
import results.ResultSummary
import theme.AppColors
import theme.ThemeLocals
import util.TextUtils
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxSize

/**
 * target must match the kind: an i_2 for 0, an o0 for 1, and a State holding a ResultSummary
 * otherwise. A mismatch throws ClassCastException at the cast.
 */
class SummaryLambda(val padding: Float, val kind: Int, val target: Any?) : Function2<Any?, Any?, Any?> {

    override fun invoke(o1: Any?, o2: Any?): Any {
        when (kind) {
            0 -> {
                val composer = o1 as Composer
                if (((o2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1723223274)
                var dimensions = composerImpl.consume(ThemeLocals.localDimensions) as Dimensions?
                if (dimensions == null) {
                    dimensions = DimensionDefaults.standard
                }
                composerImpl.p(false)
                // Spacing comes from the theme, while padding comes from this instance.
                val spacing = dimensions.spacing.value
                val content = h.d(-733089736, NavLambda(target as i_2, 13), composer)
                // A defaults value of 0 makes PaddedBox use both values as given instead of the
                // theme padding.
                PaddedBox(spacing, padding, content, composer, 384, 0)
                return Unit
            }
            1 -> {
                val composer = o1 as Composer
                if (((o2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val state = target as o0
                H1_2.b(padding, state, null, false, null, 0, null, composer, 0, 508)
                return Unit
            }
            else -> {
                val composer = o1 as Composer
                if (((o2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val modifier = p0.o_2.a
                val fill = modifier.fillMaxSize(1.0f)
                val spacing = padding
                // padding serves both as the column's spacing here and as the value passed into
                // the header and chart modifiers below.
                val arrangement = B.i_2(spacing, false, null)
                // Reading summary.value during composition ties this content to that State, so a
                // new ResultSummary recomposes it. A null value would make the casts below throw.
                val summary = target as State<Any?>
                val columnPolicy = y_2.a(arrangement, p0.c_2.m, composer, 0)
                val keyHash = c0.b_2.s(composer)
                val hash = (keyHash xor (keyHash ushr 32)).toInt()
                val composerImpl = composer as Composer
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composer.materialize(fill)
                val factory = j_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                c0.b_2.A(composer, j_2.f, columnPolicy)
                c0.b_2.A(composer, j_2.e, localMap)
                val setHash = j_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                    w_2.v(hash, composerImpl, hash, setHash)
                }
                c0.b_2.A(composer, j_2.d, materialized)
                val paddedModifier = androidx.compose.foundation.layout.a.m(modifier, spacing, 0.0f, 2)
                val highlight = AppColors.highlight
                // The subtitle is the answer count formatted into the prettify_44f string and then
                // passed through TextUtils.prettify. For example, 3 answers insert 3.
                AnswerViews.header(paddedModifier, highlight, R.drawable.list_item_lambda_1ad, F4.f_2.K(R.string.header_452, composer),
                    TextUtils.prettify(F4.f_2.L(R.string.prettify_44f, arrayOf<Any>((summary.value as ResultSummary).answers.size), composer)),
                    null, composer, 48, 32)
                // The chart gets its own modifier instance, built the same way as the header's.
                ChartViews.chart(androidx.compose.foundation.layout.a.m(modifier, spacing, 0.0f, 2),
                    (summary.value as ResultSummary).primaryValue, (summary.value as ResultSummary).secondaryValue,
                    composer, 0)
                // Answers are listed in AnswerMode.LAST_ANSWER with a fresh ResultLambda(0).
                AnswerViews.answerList((summary.value as ResultSummary).answers, AnswerMode.LAST_ANSWER, ResultLambda(0),
                    composer, 440)
                composerImpl.p(true)
                return Unit
            }
        }
    }
}
