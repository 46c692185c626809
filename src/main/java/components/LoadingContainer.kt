package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.screen.lowered

// Missing from the tree, written from app.filter.ScreenLambda (bodies of another build's screens): a progress indicator while loading,
// else the content.
@Suppress("UNCHECKED_CAST")
fun LoadingContainer(isLoading: Boolean, content: Any, composer: Composer, changed: Int) = lowered(composer, changed) {
    if (isLoading) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    } else {
        (content as (Composer, Int) -> Any?)(currentComposer, 0)
    }
}
