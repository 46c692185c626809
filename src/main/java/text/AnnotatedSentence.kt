package text

import androidx.compose.ui.text.AnnotatedString

/** A sentence with its marked words: Compose's AnnotatedString (its saver restores it as (text, span ranges)). */
typealias AnnotatedSentence = androidx.compose.ui.text.AnnotatedString
