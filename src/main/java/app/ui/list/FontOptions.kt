// Written from its one caller, app.fonts.dimensionsContent: the options of a font setting, the selected one marked.
package app.ui.list

import androidx.compose.foundation.layout.Row
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.fonts.data.FontItem

@Composable
fun FontOptions(items: List<Any?>, selectedIndex: Int, modifier: Modifier, @Suppress("UNUSED_PARAMETER") font: FontItem, onSelect: () -> Unit) =
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        items.forEachIndexed { i, item ->
            RadioButton(selected = i == selectedIndex, onClick = onSelect)
            Text(item.toString())
        }
    }
