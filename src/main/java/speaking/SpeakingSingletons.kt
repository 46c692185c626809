package speaking

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.screen.lowered

// Written from ui8.ComposeLambda kind 11 (the speaking list): the list's last item, the first commit's
// app.speaking.SpeakingSpacerItem (a gap below the rows).
object SpeakingSingletons {
    @JvmStatic
    val footer: k0.c_2 = composableLambdaInstance(2023410232, false) { scope: LazyItemScope, composer: Composer, changed: Int ->
        lowered(composer, changed) { app.speaking.SpeakingSpacerItem(scope) }
    }
}
