@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package paragraph

// Bridge: ui-text's ParagraphInfo (a paragraph of a MultiParagraph and its offsets) under the name
// app.data.CourseOrPathAction (kind 1) uses.
internal typealias ShadowEntry = androidx.compose.ui.text.ParagraphInfo

internal fun ShadowEntry.localIndex(index: Int): Int = with(this) { index.toLocalIndex() }
