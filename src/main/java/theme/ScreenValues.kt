package theme

import androidx.compose.runtime.Composer
import app.fonts.AppColors

// Missing from the tree, written from app.filter.ScreenLambda (bodies of another build's screens): the primary text and progress colours
// (packed, the app's text colour and primary colour) and the text sizes.
val textPrimaryColor: Long get() = AppColors.textColor.value.toLong()

val progressColor: Long get() = AppColors.primary.value.toLong()

@Suppress("UNUSED_PARAMETER")
fun textMetrics(composer: Composer): TextSizes = TextSizes.standard
