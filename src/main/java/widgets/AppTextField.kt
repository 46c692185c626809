package widgets

import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** A single-line text field with the string resource as its placeholder. */
@Composable
fun AppTextField(hintRes: Int, modifier: Modifier = Modifier, value: String, onValueChange: (String) -> Unit) =
    TextField(value, onValueChange, modifier, placeholder = { Text(stringResource(hintRes)) }, singleLine = true)
