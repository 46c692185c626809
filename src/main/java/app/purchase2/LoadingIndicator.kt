package app.purchase2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A progress circle centred across the width (a list's loading row; lowered form). */
fun LoadingIndicator(changed: Int, composer: Composer) {
    val content: @Composable () -> Unit = {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
    (content as (Composer, Int) -> Unit)(composer, changed and 1)
}
