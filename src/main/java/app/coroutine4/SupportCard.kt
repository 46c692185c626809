/*
 * Fills a ConstraintLayout with one support entry: the support icon pinned to the start, a column
 * with the title and description in the middle, and a theme-dependent drawable pinned to the end.
 * Each pass resets the shared constraint scope before creating its three references, so the same
 * references come back on every recomposition. The middle column uses a remembered
 * SpreadConstraint between the first and third references. After the content is laid out, the
 * helpers hash is compared with the one saved before the reset, and $onToggleExpanded is passed on
 * only when it changed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.coroutine4
import com.melritia.shiva.R
import w0.*
import d1.*
import Z0.*

import B.k_2
import B.y_2
import O0.j_2
import W.D2_2
import W.g
import W.h
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import resources.Painters.painterResource
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.dimens.standardDimensions
import app.shiva.core.toPersianDigits
import app.theme.ScreenSize
import app.theme.locals
import app.theme.subtitleColor
import app.ui.theme.AppTheme
import app.ui.util.stringResource
import c0.b_2
import c0.u_2
import com.melritia.shiva.util.Support
import app.constraints.w_2
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.ui.materialize
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color

class SupportCard(
    val `$isExpanded`: MutableState<Unit>,
    val `$constraintSet`: ConstraintLayoutScope,
    val `$onToggleExpanded`: () -> Unit,
    val `$support`: Support,
    val `$constraintSpacing`: Dp,
    val `$screenWidth`: Boolean,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // A value of 2 in the low two bits means no argument changed, so a skipping composer can
        // reuse the last output.
        if ((`$changed` and 3) == 2 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            u_2.i("androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:454)")
        }
        `$isExpanded`.value = Unit
        // Saved before reset() so the comparison at the end can tell whether this pass changed the
        // helpers.
        val previousHelpersHashCode = `$constraintSet`.helpersHashCode
        `$constraintSet`.reset()
        `$composer`.startReplaceGroup(858351510)

        // In order: the start-pinned icon, the middle text column and the end-pinned drawable.
        val (periodRef, emailRef, githubRef) = `$constraintSet`.createRefs()

        val iconPainter = painterResource(`$support`.icon, `$composer`, 8)
        val emailText = stringResource(`$support`.title, `$composer`)
        val rowModifier = with(`$constraintSet`) { Modifier.constrainAs(periodRef, EdgeConstraint.START) }
        `$composer`.startReplaceGroup(-1723223274)
        // Both this read and the one before the end drawable take the same dimension set, so the
        // icon and the end drawable are sized from the same normalLinearProgressBar value.
        var cardColors = `$composer`.consume(locals)
        if (cardColors == null) {
            // no dimensions provided: fall back to the defaults for small screens
            ScreenSize.SMALL
            cardColors = standardDimensions
        }
        `$composer`.endReplaceGroup()
        // The icon's size comes from the dimension set through d_2.k and its position from
        // EdgeConstraint.START.
        n0.a.d(iconPainter, emailText, d_2.k(rowModifier, cardColors.normalLinearProgressBar), 0.0F, null,
                `$composer`, 0, 120)

        `$composer`.startReplaceGroup(-1357769623)
        // The constraint is rebuilt only when periodRef, the spacing value or githubRef changes,
        // or when nothing is remembered yet; otherwise the stored instance is reused so the
        // modifier keeps the same block.
        val invalid = `$composer`.changed(periodRef) or `$composer`.changed(`$constraintSpacing`.value) or
                `$composer`.changed(githubRef)
        var titleConstraint = `$composer`.rememberedValue()
        if (invalid || titleConstraint == Composer.Empty) {
            // Uses the mode-0 constructor, so the column keeps $constraintSpacing from both the
            // icon and the end drawable.
            titleConstraint = SpreadConstraint(periodRef, `$constraintSpacing`, githubRef)
            `$composer`.updateRememberedValue(titleConstraint)
        }
        @Suppress("UNCHECKED_CAST")
        val spreadBlock = titleConstraint as (ConstrainScope) -> Unit
        `$composer`.endReplaceGroup()
        val columnModifier = with(`$constraintSet`) { Modifier.constrainAs(emailRef, spreadBlock) }

        // text column holding the title and the description
        val measurePolicy = y_2.a(k_2.c, p0.c_2.m, `$composer`, 0)
        val compositeKeyHash = b_2.s(`$composer`).hashCode()
        val localMap = `$composer`.currentCompositionLocalMap
        val paddedCardModifier = `$composer`.materialize(columnModifier)
        val factory = j_2.b
        // Opens the column's layout node: a fresh node while inserting, otherwise the existing one
        // is reused; it must be closed by endNode below.
        `$composer`.startReusableNode()
        if (`$composer`.inserting) {
            `$composer`.createNode(factory)
        } else {
            `$composer`.useNode()
        }
        b_2.A(`$composer`, j_2.f, measurePolicy)
        b_2.A(`$composer`, j_2.e, localMap)
        val setCompositeKeyHash = j_2.g
        // The composite key hash is written only for a new node or when it differs from the
        // remembered one.
        if (`$composer`.inserting || `$composer`.rememberedValue() != compositeKeyHash) {
            w_2.v(compositeKeyHash, `$composer`, compositeKeyHash, setCompositeKeyHash)
        }
        b_2.A(`$composer`, j_2.d, paddedCardModifier)
        // The title is tinted with the support's own color.
        D2_2.b(stringResource(`$support`.title, `$composer`), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                n0.a.B(TextStyle.a(AppTheme.typography(`$composer`).g, `$support`.color, 0L, FontWeight.k, null, 0L, null, null,
                        0, 0, 0L, null, null, 16777210), `$composer`), `$composer`, 0, 3072, 57342)
        // The description's digits are converted to Persian before display.
        val githubText = toPersianDigits(stringResource(`$support`.desc, `$composer`))
        // Light theme uses subtitleColor with 0.8F; dark theme uses Color.e with 0.7F.
        D2_2.b(githubText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                n0.a.C(TextStyle.a(AppTheme.typography(`$composer`).h,
                        if (AppTheme.colors(`$composer`).isLight) Color.b(subtitleColor, 0.8F)
                        else Color.b(Color.e, 0.7F),
                        0L, FontWeight.h, null, 0L, null, null, 0, 0, 0L, null, null, 16777210), `$composer`),
                `$composer`, 0, 3072, 57342)
        `$composer`.endNode()

        // Which drawable is used depends only on whether the theme is light.
        val arrowPainter = painterResource(
                if (AppTheme.colors(`$composer`).isLight) R.drawable.is_light_1aa else R.drawable.word_composables_1a9, `$composer`, 8)
        `$composer`.startReplaceGroup(-1723223274)
        var arrowDimensions = `$composer`.consume(locals)
        if (arrowDimensions == null) {
            ScreenSize.SMALL
            arrowDimensions = standardDimensions
        }
        `$composer`.endReplaceGroup()
        // the arrow collapses to zero size when the flag is set
        val arrowModifier = with(`$constraintSet`) {
            // If normalLinearProgressBar were 24dp, a false flag gives 24 × 0.7 = 16.8dp.
            d_2.k(Modifier, arrowDimensions.normalLinearProgressBar * (if (`$screenWidth`) 0.0F else 0.7F))
                    .constrainAs(githubRef, EdgeConstraint.END)
        }
        n0.a.d(arrowPainter, null, arrowModifier, 0.0F, null, `$composer`, 48, 120)
        // Closes the group opened before the references were created.
        `$composer`.endReplaceGroup()

        // Changed helpers mean the layout constraints changed, so only then is $onToggleExpanded
        // handed to b_2.i.
        if (`$constraintSet`.helpersHashCode != previousHelpersHashCode) {
            b_2.i(`$onToggleExpanded`, `$composer`)
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
