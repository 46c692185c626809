// Missing from the tree, written from its only caller (app.ui.compose2.ComposableSectionWrapper): shows the kind and value.
package app.ui.cards

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.data.cards.CardKind

@Composable
fun CardKindView(kind: CardKind, value: Int) = Row { Text(kind.name); Text(value.toString()) }
