package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.screen.lowered

/** app.fonts.ProvideRtl (the content laid out right to left) in the lowered form app/ui6/ComposableContent calls. */
fun ProvideRtl(content: ComposableLambda, composer: Composer, changed: Int) = lowered(composer, changed and 1) {
    app.fonts.ProvideRtl { content(currentComposer, 0) }
}
