// Bridge: the library members LevelObserverJob's library kinds read (lazy list/grid scroll positions, the enum
// serializer's values, the uri handler's context, the text link scope's annotators and text), private ones by reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.content.mapping

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScrollPosition
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridScrollPosition
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.text.AnnotatedString
import app.compose.textlinks.TextTransformScope
import app.compose.textlinks.textOf
import app.work.privateFieldValue
import kotlinx.serialization.internal.EnumSerializer

internal val LazyListState.scrollPosition: LazyListScrollPosition
    get() = privateFieldValue(LazyListState::class.java, "scrollPosition")

internal val LazyGridState.scrollPosition: LazyGridScrollPosition
    get() = privateFieldValue(LazyGridState::class.java, "scrollPosition")

internal val EnumSerializer<*>.values: Array<out Enum<*>>
    get() = privateFieldValue(EnumSerializer::class.java, "values")

internal val AndroidUriHandler.context: Context
    get() = privateFieldValue(AndroidUriHandler::class.java, "context")

/** The scope's annotators, run in order over its text. */
internal val TextLinkScope.textTransforms: List<Any>
    get() = privateFieldValue(TextLinkScope::class.java, "annotators")

internal var TextLinkScope.annotatedText: AnnotatedString?
    get() = privateFieldValue(TextLinkScope::class.java, "text")
    set(value) { if (value != null) app.work.privateField(TextLinkScope::class.java, "text").set(this, value) }

internal val TextTransformScope.text: AnnotatedString? get() = textOf(this)

/** [other]'s origin in this layout's coordinates. */
internal fun LayoutCoordinates.positionOf(other: LayoutCoordinates): Offset = localPositionOf(other, Offset.Zero)

/** Reports [selection] to the manager's selection listener. */
internal fun androidx.compose.foundation.text.selection.SelectionManager.onSelectionChange(
    selection: androidx.compose.foundation.text.selection.Selection?,
) = onSelectionChange.invoke(selection)
