// Written from its one caller, app.dialog.ui.SimpleDialogContent (kind 2): the dialog's button, running [action]. The
// navigation callback is given no route there, so no button uses it.
package app.widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.screen.lowered
import com.melritia.shiva.R

fun ActionButtons(modifier: Modifier, action: () -> Any?, @Suppress("UNUSED_PARAMETER") navigate: (Any?) -> Any?, composer: Composer, changed: Int) =
    lowered(composer, changed and 1) {
        Row(modifier) { TextButton(onClick = { action() }) { Text(stringResource(R.string.ok_button)) } }
    }
