package app.compose.util

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.core.toPersianDigits

/** A count in Persian digits (jaldatec ScreenLambda's chain length). */
@Composable fun showCount(count: Int) {
    Text(count.toString().toPersianDigits())
}
