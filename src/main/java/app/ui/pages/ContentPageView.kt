// Missing from the tree, written from its only caller (app.ui.compose2.ComposableSectionWrapper): shows the page.
package app.ui.pages

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.data.content.ContentPage

@Composable
fun ContentPageView(page: ContentPage) = Text(page.toString())
