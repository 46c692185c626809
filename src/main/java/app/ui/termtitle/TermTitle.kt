package app.ui.termtitle

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import download.TermTitleModel

/**
 * Missing from the tree, written from its caller (app.ui.compose2.TermItemContent 1): a term's title ([model], a
 * TermTitleModel), bold while it is the current term ([isCurrent]); a click runs [onClick].
 */
@Composable
fun TermTitle(model: () -> Any?, isCurrent: () -> Boolean, onClick: () -> Unit) {
    val term = model()
    Text(
        (term as? TermTitleModel)?.termTitle ?: term?.toString().orEmpty(),
        Modifier.clickable(onClick = onClick).padding(8.dp),
        fontWeight = if (isCurrent()) FontWeight.Bold else null,
    )
}
