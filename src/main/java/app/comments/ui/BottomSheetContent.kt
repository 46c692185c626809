/*
 * Builds the comments bottom sheet inside a Box: a column holding a header, a subtitle and a paged
 * comment list, plus a round accent button pinned to the box's bottom-end corner. The class is
 * passed as the Box content, so invoke runs on each composition with the BoxScope as its receiver.
 * The header's action goes to `callbacks` and the button's click goes to `content`. The `compact`
 * flag picks which label the button animates to.
 */
package app.comments.ui
import app.theme.*

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.paging.compose.LazyPagingItems
import app.avatar.ActionInvoker
import api.model.GetObtaNorCommentsResponse.Data.Items.Comment as StoryCommentsResponse
import app.dimens.AppDimens
import app.game.screen.NavigationActions
import app.header.SheetHeader
import app.lists.CommentsListContent
import app.styles.resolveStyle
import app.styles.scaledLineHeight
import app.text.LambdaFunction
import app.theme.AppTheme
import com.melritia.shiva.R
import vocab.leitner.screenPadding

/**
 * `height` caps the list's height and `sheetValue` supplies the paged comments. `enabled` and
 * `modifier` are handed unchanged to CommentsListContent.
 */
internal class BottomSheetContent(
    private val content: () -> Unit,
    private val callbacks: () -> Unit,
    private val height: Dp,
    private val sheetValue: LazyPagingItems<StoryCommentsResponse>,
    private val enabled: Boolean,
    private val modifier: (Any?) -> Any?,
    private val compact: Boolean,
) : Function3<BoxScope, Composer, Int, Unit> {
    /**
     * Everything is drawn through app.screen.lowered with the incoming composer and int.
     * `receiver` is kept for the button below, which needs the BoxScope's align.
     */
    override fun invoke(receiver: BoxScope, composer: Composer, int: Int) = app.screen.lowered(composer, int) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The header gets the screen padding, a title string and an icon from resources, and
            // `callbacks` as its action. The other arguments are passed as constants.
            SheetHeader(
                Modifier.padding(AppDimens.spacing(composer).screenPadding),
                null,
                null,
                stringResource(R.string.bottom_sheet_content_39e),
                false,
                false,
                0,
                0.0f,
                0.0f,
                R.drawable.icon_res_197,
                null,
                callbacks,
                composer,
                12582912,
                0,
                7030,
            )
            // The subtitle uses the theme's subtitle style with text colour at 90% alpha and the
            // body line height scaled by scaledLineHeight, then passed through resolveStyle.
            Text(
                text = stringResource(R.string.bottom_sheet_content_39f),
                style = resolveStyle(
                    AppTheme.typography(composer).subtitle.copy(
                        color = AppTheme.colors(composer).text.copy(alpha = 0.9f),
                        lineHeight = scaledLineHeight(AppDimens.lineHeights(composer).body, composer),
                    ),
                    composer,
                ),
                modifier = Modifier.padding(horizontal = AppDimens.spacing(composer).screenPadding),
            )
            // The list fills the width but grows no taller than `height`, and its items are spaced
            // by itemSpacing. Bottom content padding is 1.5 times bottomPadding, so 16dp becomes
            // 24dp. The rows come from CommentsListContent with a fixed 3.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = height)
                    .padding(top = AppDimens.spacing(composer).itemSpacing),
                contentPadding = PaddingValues(bottom = AppDimens.spacing(composer).bottomPadding * 1.5f),
                verticalArrangement = Arrangement.spacedBy(AppDimens.spacing(composer).itemSpacing),
                horizontalAlignment = Alignment.CenterHorizontally,
                content = CommentsListContent(sheetValue, enabled, modifier, 3),
            )
        }

        // Because align comes from the receiver scope, the button sits in the box's bottom-end
        // corner. It is at least buttonSize in both directions. It is clipped to a circle before
        // the background and click are applied, so both follow the round shape. animateContentSize
        // resizes it smoothly when the label width changes.
        Row(
            modifier = with(receiver) { Modifier.align(Alignment.BottomEnd) }
                .padding(AppDimens.spacing(composer).itemSpacing)
                .defaultMinSize(AppDimens.spacing(composer).buttonSize, AppDimens.spacing(composer).buttonSize)
                .clip(CircleShape)
                .background(AppTheme.colors(composer).accent)
                .clickable(onClick = content)
                .padding(horizontal = AppDimens.spacing(composer).itemSpacing)
                .animateContentSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label is one of two strings, picked by `compact`. Each change of that string
            // makes AnimatedContent animate to the new one, which is drawn by
            // CommentsComposables.animatedTitle.
            AnimatedContent(
                targetState = stringResource(if (compact) R.string.compose_content_lambda_449 else R.string.bottom_sheet_content_385),
                label = "",
                content = CommentsComposables.animatedTitle,
            )
        }
    }
}
