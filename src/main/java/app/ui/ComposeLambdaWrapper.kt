/*
 * Stores the arguments of one of three composable calls in shared untyped fields and replays that
 * call when invoked. Each secondary constructor fixes kind to 0, 1 or 2 and maps its typed
 * parameters onto the same fields. invoke then casts the fields back in the branch that kind
 * selects. The primary constructor is private, so kind always matches the types placed in the
 * fields.
 */
package app.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import app.state.LabeledRowState
import app.tiles.MapTileLayer
import app.ui.actions.FloatOrSizeSupplier
import app.ui6.IconBadgeRow
import app.ui6.LabeledRow

/**
 * Restart lambda shared by [MapTileLayer], [IconBadgeRow] and [LabeledRow].
 * [kind] selects which of them is called again.
 */
class ComposeLambdaWrapper private constructor(
    val kind: Int,
    val flags: Int,
    val changedMask: Int,
    val contentParam: Any?,
    val stateParam: Any?,
    val tileProvider: Any?,
    val onSizeChanged: Function<*>?,
    val content: Function<*>?,
) : Function2<Any?, Any?, Unit> {

    /**
     * For kind 0, the flags value is later passed to MapTileLayer as zoomLevel.
     */
    constructor(
        contentParam: FloatOrSizeSupplier?,
        stateParam: FloatOrSizeSupplier?,
        tileProvider: Function3<*, *, *, *>?,
        flags: Int,
        onSizeChanged: Function1<*, *>?,
        content: Function2<*, *, *>?,
        changedMask: Int,
    ) : this(0, flags, changedMask, contentParam, stateParam, tileProvider, onSizeChanged, content)

    constructor(
        contentParam: Int?,
        stateParam: Shape?,
        tileProvider: Int?,
        onSizeChanged: Function0<*>?,
        content: ComposableLambda?,
        flags: Int,
        changedMask: Int,
    ) : this(1, flags, changedMask, contentParam, stateParam, tileProvider, onSizeChanged, content)

    /**
     * For kind 2, flags is later passed as the row's value, and the two strings become min and
     * max.
     */
    constructor(
        contentParam: LabeledRowState?,
        flags: Int,
        stateParam: String?,
        tileProvider: String?,
        onSizeChanged: Function0<*>?,
        content: Function0<*>?,
        changed: Int,
        changedMask: Int,
    ) : this(2, flags, changedMask, contentParam, stateParam, tileProvider, onSizeChanged, content)

    /**
     * p1 must be the Composer for this call, and p2 is not read.
     */
    override fun invoke(p1: Any?, p2: Any?) = app.screen.lowered(p1 as androidx.compose.runtime.Composer, 1) {
        when (kind) {
            0 -> {
                // These casts check only that each value is a function of the right arity. Its
                // parameter types are unchecked, so a type mismatch shows up only when the lambda
                // is called, not here.
                val tileProvider = tileProvider as Function3<Int, Int, Int, ImageBitmap?>
                val onSizeChanged = onSizeChanged as Function1<Long, Unit>
                MapTileLayer(
                    cameraState = contentParam as FloatOrSizeSupplier,
                    screenSizeState = stateParam as FloatOrSizeSupplier,
                    tileProvider = tileProvider,
                    zoomLevel = flags,
                    onSizeChanged = onSizeChanged,
                    content = content as Function2<Any?, Any?, Unit>
                )
            }
            1 -> {
                // The non-null casts of shape, onClick and content fail here if null was stored.
                // icon and iconTint may be null.
                IconBadgeRow(
                    icon = contentParam as Int?,
                    shape = stateParam as Shape,
                    iconTint = tileProvider as Int?,
                    onClick = onSizeChanged as Function0<*>,
                    content = content as ComposableLambda
                )
            }
            else -> {
                // Every kind other than 0 and 1 ends up in this branch, and the constructors only
                // ever produce kind 2.
                LabeledRow(
                    state = contentParam as LabeledRowState,
                    value = flags,
                    min = stateParam as String,
                    max = tileProvider as String,
                    modifier = onSizeChanged as Function0<*>,
                    contentDescription = content as Function0<*>
                )
            }
        }
    }
}
