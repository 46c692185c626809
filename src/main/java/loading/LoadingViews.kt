package loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.screen.lowered

/** Missing from the tree, written from N3.l_2's last kind: the loading screen (a progress indicator in the middle). */
object LoadingViews {
    @JvmStatic fun LoadingScreen(changed: Int, composer: Composer) = lowered(composer, changed and 1) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}
