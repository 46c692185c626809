// Missing from the tree, written from their caller (DictionaryScreen in this package): the practice scopes its padding
// switches on (exactly the two it names), the dictionary row a word click hands on (the built app.course.Dictionary), the
// text dimensions local (app.fonts') and the gray of its title (ColorPalette's).
package app.ui.compose5

import androidx.compose.ui.graphics.Color

enum class PracticeScope { SPEAKING_STORY, SPEAKING }

typealias DictionaryItem = app.course.Dictionary

val textDimensionsLocal get() = app.fonts.textDimensionsLocal

val gray = Color(app.fonts.ColorPalette.gray.toULong())
