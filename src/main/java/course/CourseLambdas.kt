package course

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.screen.lowered

// Written from app.ui.compose2.ComposableLambda scene 9 (another build's course screen): the scaffold's bottom slot, a gap.
object CourseLambdas {
    @JvmStatic
    val footer: k0.c_2 = composableLambdaInstance(1985048984, false) { composer: Composer, changed: Int ->
        lowered(composer, changed) { Spacer(Modifier.height(16.dp)) }
    }
}
