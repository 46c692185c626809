/*
 * Draws a message as a rounded card: a centred icon, the title and time, the description and one
 * or two action buttons. The card and the header share one actionDelegate state. Button presses
 * route through ComposableActionLambda, which writes each action's result into that state.
 * generalHeader reads the same state back as a DashboardState to show the unread total.
 */
package app.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDirection
import androidx.navigation.NavController
import app.R
import app.dashboard.DashboardState
import app.course.Message
import app.course.getIcon
import app.navigation.navigateToMessages
import app.fonts.AppColors as ColorPalette
import app.ui.common2.dimens
import app.ui.common2.spacing
import app.text.bodyTextStyle
import app.text.captionTextStyle
import text.scaledFontSize as scaledLineHeight
import app.text.titleTextStyle
import app.ui.theme.PrimaryButton
import app.ui.theme.SecondaryButton
import app.style.themeColors
import app.style.themeTypography
import app.theme.contentPadding
import app.theme.textSpacing
import app.ui.widgets.ShowTitleText
import app.util.formatNumber
import app.util.formatTime

class HomeHeaderContent(
  private val navController: NavController,
  private val actionDelegate: MutableState<Any?>
) {
  /**
   * Same as the primary constructor, with the two arguments in the other order.
   */
  constructor(actionDelegate: MutableState<Any?>, navController: NavController) : this(navController, actionDelegate)

  @Composable
  fun headerContent(message: Message) {
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(10))
        .background(themeColors().cardBackground)
        .padding(horizontal = spacing().contentPadding, vertical = spacing().itemSpacing),
      verticalArrangement = Arrangement.Absolute.spacedBy(spacing().contentPadding),
      horizontalAlignment = Alignment.Start
    ) {
      // The icon is a square 30% of the card's width, centred on its own row even though the
      // column aligns to the start.
      Image(
        painter = painterResource(message.getIcon(true)),
        contentDescription = null,
        modifier = Modifier
          .fillMaxWidth(0.3f)
          .aspectRatio(1f)
          .align(Alignment.CenterHorizontally)
      )
      Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Absolute.spacedBy(spacing().textSpacing),
        horizontalAlignment = Alignment.Start
      ) {
        Text(
          text = formatNumber(message.title),
          modifier = Modifier.align(Alignment.Start),
          style = titleTextStyle(themeTypography().titleStyle.copy(color = themeColors().contentColor))
        )
        // The time is right-aligned and forced left-to-right, so the formatted time keeps its
        // order in right-to-left layouts.
        Text(
          text = formatNumber(formatTime(message.time)),
          modifier = Modifier.align(Alignment.End),
          style = captionTextStyle(
            themeTypography().captionStyle.copy(
              color = themeColors().contentColor.copy(alpha = 0.7f),
              textDirection = TextDirection.Ltr
            )
          )
        )
      }
      Text(
        text = message.description,
        style = bodyTextStyle(
          themeTypography().bodyStyle.copy(
            color = themeColors().contentColor,
            lineHeight = scaledLineHeight(dimens().bodyLineHeight)
          )
        )
      )
      Row(
        horizontalArrangement = Arrangement.Absolute.spacedBy(spacing().itemSpacing),
        verticalAlignment = Alignment.CenterVertically
      ) {
        // The secondary button appears only when the message type has a second button. Kind 0
        // relies on this check, because it asserts that button is non-null.
        if (message.type.secondButton != null) {
          SecondaryButton(
            text = stringResource(message.type.secondButton.title),
            onClick = ComposableActionLambda(message, navController, actionDelegate, 0)
          )
        }
        // weight(1f) lets the primary button take all width left in the row. With no secondary
        // button, that is the whole row.
        PrimaryButton(
          text = stringResource(message.type.firstButton.title),
          modifier = Modifier.weight(1f),
          onClick = ComposableActionLambda(message, navController, actionDelegate, 1)
        )
      }
    }
  }

  /**
   * Shows the unread total only when unreadCount is non-null. A tap opens the messages screen. The
   * delegate's value is cast to DashboardState, so it must hold that type whenever this runs.
   */
  @Composable
  fun RowScope.generalHeader() {
    (actionDelegate.value as DashboardState).unreadCount?.let {
      ShowTitleText(
        R.string.total_unread,
        formatNumber(it.toString()),
        iconTint = Color.White,
        background = ColorPalette.accent,
        enabled = true,
        onClick = { navController.navigateToMessages() }
      )
    }
  }
}
