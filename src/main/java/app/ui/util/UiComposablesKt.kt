package app.ui.util

import androidx.compose.runtime.Composer

/** The ui helpers callers reach as statics of UiComposablesKt: the string resource (lowered stringResource). */
object UiComposablesKt {
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = F4.f_2.K(id, composer)
}
