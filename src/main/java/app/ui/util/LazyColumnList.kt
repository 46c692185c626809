// The source-form LazyColumnList app.ui.compose5.DictionaryScreen calls (named arguments; the lowered one is
// UiComposablesKt.LazyColumnList): a LazyColumn.
package app.ui.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Passes each argument to LazyColumn by name, so an argument the caller leaves out takes the
 * default here: a plain Modifier, top arrangement and no padding. The list state is left to
 * LazyColumn's own default, so each call site remembers its own.
 */
@Composable
fun LazyColumnList(
    modifier: Modifier = Modifier, verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    contentPadding: PaddingValues = PaddingValues(), content: LazyListScope.() -> Unit,
) = LazyColumn(modifier, contentPadding = contentPadding, verticalArrangement = verticalArrangement, content = content)
