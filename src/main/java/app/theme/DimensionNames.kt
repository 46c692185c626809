package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.lesson.state.Dimensions

// The Dimensions values under the names other versions of the screens read (AppTheme.dimensions,
// Spacing.current, rememberDensityOrDefault): padding and medium spacing are the general padding,
// spacing and small the low one, large the high one, the item size the term item height and the
// icon size the course item icon.
val Dimensions.padding: Dp get() = generalPadding.dp
val Dimensions.spacing: Dp get() = generalPaddingLow.dp
val Dimensions.itemSize: Dp get() = termItemHeight.dp
val Dimensions.iconSize: Dp get() = courseItemIcon.dp
val Dimensions.contentPadding: Dp get() = generalPadding.dp
val Dimensions.mediumSpacing: Dp get() = generalPadding.dp
val Dimensions.largeSpacing: Dp get() = generalPaddingHigh.dp
val Dimensions.textSpacing: Dp get() = generalPaddingUltraLow.dp
val Dimensions.small: Dp get() = generalPaddingLow.dp
val Dimensions.medium: Dp get() = generalPadding.dp
val Dimensions.large: Dp get() = generalPaddingHigh.dp
val Dimensions.spaceSmall: Dp get() = generalPaddingLow.dp
val Dimensions.spaceMedium: Dp get() = generalPadding.dp
val Dimensions.spaceLarge: Dp get() = generalPaddingHigh.dp

// More names of the same values: spacings and paddings small, medium and large are the low, general and high paddings,
// content spacing the low one, edge padding the general one; the control and button sizes the button, the item height
// the term item height. The tree keeps no list height: six item rows.
val Dimensions.contentSpacing: Dp get() = generalPaddingLow.dp
val Dimensions.iconTextSpacing: Dp get() = generalPaddingLow.dp
val Dimensions.actionSpacing: Dp get() = generalPaddingLow.dp
val Dimensions.spacingSmall: Dp get() = generalPaddingLow.dp
val Dimensions.smallSpacing: Dp get() = generalPaddingLow.dp
val Dimensions.progressHeight: Dp get() = normalLinearProgressBar.dp
val Dimensions.rowHeight: Dp get() = termItemHeight.dp
val Dimensions.spacingMedium: Dp get() = generalPadding.dp
val Dimensions.spacingLarge: Dp get() = generalPaddingHigh.dp
val Dimensions.paddingSmall: Dp get() = generalPaddingLow.dp
val Dimensions.paddingMedium: Dp get() = generalPadding.dp
val Dimensions.paddingLarge: Dp get() = generalPaddingHigh.dp
val Dimensions.generalPaddingSmall: Dp get() = generalPaddingLow.dp
val Dimensions.generalPaddingMedium: Dp get() = generalPadding.dp
val Dimensions.edgePadding: Dp get() = generalPadding.dp
val Dimensions.controlSize: Dp get() = button.dp
val Dimensions.buttonHeight: Dp get() = button.dp
val Dimensions.buttonSize: Dp get() = button.dp
val Dimensions.itemHeight: Dp get() = termItemHeight.dp
val Dimensions.minRowHeight: Dp get() = termItemHeight.dp
val Dimensions.maxListHeight: Dp get() = (termItemHeight * 6).dp
val Dimensions.itemSpacing: Dp get() = generalPaddingLow.dp
val Dimensions.horizontalPadding: Dp get() = generalPadding.dp
val Dimensions.verticalPadding: Dp get() = generalPaddingLow.dp
val Dimensions.largeSize: Dp get() = generalPaddingHigh.dp

// The size of a settings label (app.fonts.dimensionsContent): the body text size, 14 sp (a guess).
val Dimensions.labelSize: androidx.compose.ui.unit.TextUnit get() = androidx.compose.ui.unit.TextUnit(14f, androidx.compose.ui.unit.TextUnitType.Sp)

// The sizes app.ui.DialogContentLambda reads: a dialog text's size (as labelSize), the space under a header and a
// dialog's padding (the general padding).
val Dimensions.textSize: androidx.compose.ui.unit.TextUnit get() = labelSize
val Dimensions.headerSpacing: Dp get() = generalPadding.dp
val Dimensions.dialogSpacing: Dp get() = generalPadding.dp
// The space between an onboarding page's texts (app.speech.setup.OnboardingBoxContent): the general padding.
val Dimensions.verticalSpacing: Dp get() = generalPadding.dp
