package theme

import androidx.compose.runtime.Composable

/** The width fraction for this window: `phone` on phones, `tablet` on tablets (from the current dimensions' isTablet). */
@Composable
fun windowFraction(phone: Float, tablet: Float): Float = if (currentDimensions().isTablet) tablet else phone
