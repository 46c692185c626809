// Missing from the tree, written from its caller (app.ui.dialog.ActionLambda's other kinds): its two callbacks, each on
// a button (the labels, continue and back, are a guess).
package app.collect

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melritia.shiva.R

@Composable
fun showTitleAndSubtitle(onFirst: () -> Unit, onSecond: () -> Unit) = Column {
    TextButton(onFirst) { Text(stringResource(R.string.ui_action_continue)) }
    TextButton(onSecond) { Text(stringResource(R.string.ui_action_back)) }
}
