// The library members app.compose.ActionLambda kind 2 (a text-selection kind) reads by R8 letters, a guess: e the
// proxy's layout result, b the result's multiParagraph, d(offset) the line of that offset.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")
package app.compose

import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult

internal val TextLayoutResultProxy.e: TextLayoutResult get() = value
internal val TextLayoutResult.b: MultiParagraph get() = multiParagraph
internal fun MultiParagraph.d(offset: Int): Int = getLineForOffset(offset)
