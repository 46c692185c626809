package report

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.screen.lowered

// Written from ui8.ComposeLambda kind 6 (the conversation report): the list's last item, a gap below the rows.
object ReportSingletons {
    @JvmStatic
    val footer: k0.c_2 = composableLambdaInstance(542510610, false) { _: LazyItemScope, composer: Composer, changed: Int ->
        lowered(composer, changed) { Spacer(Modifier.height(80.dp)) }
    }
}
