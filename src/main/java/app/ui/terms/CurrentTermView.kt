// Missing from the tree, written from its only caller (app.ui.compose2.ComposableSectionWrapper): shows the term's title.
package app.ui.terms

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.data.terms.Term

@Composable
fun CurrentTermView(term: Term) = Text(stringResource(term.titleRes))
