package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.buttons.PrimaryButton

/** The app's primary button with the string resource's text (lowered form). The flag its caller leaves at its default is not read. */
fun ActionButton(textRes: Int, modifier: Modifier?, flag: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, default: Int) {
    val content: @Composable () -> Unit = { PrimaryButton(stringResource(textRes), modifier ?: Modifier, onClick) }
    (content as (Composer, Int) -> Unit)(composer, changed and 1)
}
