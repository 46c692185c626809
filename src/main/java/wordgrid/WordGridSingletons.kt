package wordgrid

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.screen.lowered

// Missing from the tree, written from app.quiz.actions.ItemContentLambda (item rows of another build's lists): the mark a selected word cell
// shows while it is selected.
object WordGridSingletons {
    @JvmStatic
    val selectedIndicator: k0.c_2 = composableLambdaInstance(-1723223275, false) { _: AnimatedVisibilityScope, composer: Composer, changed: Int ->
        lowered(composer, changed) { Icon(Icons.Filled.Check, null) }
    }
}
