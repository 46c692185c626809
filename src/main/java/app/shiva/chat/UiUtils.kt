package app.shiva.chat

import androidx.compose.runtime.Composer

object UiUtils {
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = F4.f_2.K(id, composer)
}
