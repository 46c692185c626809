package app.ui.common

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.screen.lowered

/**
 * Missing from the tree, written from its caller app.ui2.TextLambda kind 0 (lowered form, arguments in that order):
 * a section heading in the theme's h6 style with the caller's modifier; kind 1 of the same lambda is the subtitle.
 */
fun SectionText(changed: Int, composer: Composer, text: String, modifier: Modifier) = lowered(composer, changed and 1) {
    Text(text, modifier, style = MaterialTheme.typography.h6)
}
