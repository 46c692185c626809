// Missing from the tree, written from its only caller (app.ui.compose2.ComposableSectionWrapper): the state it casts to
// (no member read) and the composable showing it.
package app.ui.review

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class ReviewState

@Composable
fun ReviewContent(state: ReviewState) = Text(state.toString())
