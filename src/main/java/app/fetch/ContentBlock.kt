package app.fetch

import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.screen.lowered

/** Missing from the tree, written from its caller app.norsario.NorsarioScreenContent (kind 0): the column's progress bar. */
class ContentBlock(private val progressState: State<Float>, @Suppress("UNUSED_PARAMETER") kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = lowered(composer, changed) { LinearProgressIndicator(progressState.value) }
}
