package dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Missing from the tree, written from its caller app/ui6/CourseHeaderContent: a card's paddings (the values are a guess).
class CardSpacing(val contentPadding: Dp, val sectionGap: Dp, val rowHeight: Dp)

@Composable
fun spacing() = CardSpacing(16.dp, 8.dp, 48.dp)
