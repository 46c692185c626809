// Missing from the tree, written from its caller (app.compose.ContentLambda mode 0, which gives it null): the text it is
// given, if any.
package app.ui.buttons

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun PanelContent(text: String?) {
    if (text != null) Text(text)
}
