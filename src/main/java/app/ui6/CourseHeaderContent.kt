/*
 * Builds a rounded, tinted card as a centered column holding a DashboardHubHud for badge, a block
 * of text and a row of caller-supplied actions. The title comes from the truncateText string
 * resource, and the subtitle prefers value over resId. Both texts go through pkSanitize and then
 * withColor, so the inline color and the style color are both onContainer.
 */
package app.ui6
import app.theme.*

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.ui.util.stringResource
import courses.courseColors
import courses.courseTypography
import dimens.CardShape
import dimens.spacing
import richtext.pkSanitize
import richtext.withColor
import app.text.bodyTextStyle
import app.text.titleTextStyle

/**
 * Header card with an optional title, a subtitle and a row of actions.
 */
class DashboardOfferOffering(
    val badge: Int,
    val truncateText: Int?,
    val value: String?, val resId: Int,
    val sep: @Composable RowScope.() -> Unit
) {
    @Composable
    fun invoke() {
        // Clip and background share CardShape, so the fill follows the rounded outline; padding
        // comes after them, so the background also covers the padded area.
        Column(
            modifier = Modifier
                .clip(CardShape)
                .background(courseColors().container, CardShape)
                .padding(spacing().contentPadding),
            verticalArrangement = Arrangement.spacedBy(spacing().sectionGap, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DashboardHubHud(badge, null, 0.2f)
            Column(
                modifier = Modifier.padding(horizontal = spacing().contentPadding),
                verticalArrangement = Arrangement.spacedBy(spacing().contentPadding),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null truncateText drops the title entirely, but the subtitle and the action
                // row below are still drawn.
                if (truncateText != null) {
                    Text(
                        text = stringResource(truncateText).pkSanitize().withColor(courseColors().onContainer),
                        style = titleTextStyle(
                            courseTypography().title.copy(
                                color = courseColors().onContainer,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.Center
                            )
                        )
                    )
                }
                // Falls back to the string resource when no subtitle text is given
                val subtitle = value ?: stringResource(resId)
                // Unlike the title, the subtitle uses onContainer at 90% alpha and justified
                // alignment, so long text fills the padded column width.
                Text(
                    text = subtitle.pkSanitize().withColor(courseColors().onContainer),
                    style = bodyTextStyle(
                        courseTypography().body.copy(
                            color = courseColors().onContainer.copy(alpha = 0.9f),
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Justify
                        )
                    )
                )
            }
            // The row height is fixed at spacing().rowHeight, so whatever sep draws gets that
            // height, is top-aligned and is spaced by contentPadding.
            Row(
                modifier = Modifier.height(spacing().rowHeight),
                horizontalArrangement = Arrangement.spacedBy(spacing().contentPadding),
                verticalAlignment = Alignment.Top
            ) {
                // sep runs with RowScope as its receiver, so callers can use row-only modifiers
                // such as weight on each action.
                sep()
            }
        }
    }
}
