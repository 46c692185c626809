// Written from its caller, app.download.ThemedColumnContent: a title line (the string [title]).
package app.ui.common

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun TitleRow(title: Int) = Text(stringResource(title), style = MaterialTheme.typography.h6)
