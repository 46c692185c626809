/*
 * Re-invokes CalendarUtilsKt.BottomSheetContent with the stored content, sheet state, threshold,
 * colors, flags and two composable lambdas, passing the caller's Composer. The stored changed
 * mask, with its lowest bit forced on by or 0x1, goes through updateChangedFlags. The changed
 * parameter of invoke itself is not read.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui6

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import app.executor.CalendarUtilsKt

class BottomSheetLambda(
    private val content: Function3<Any, Composer, Int, Unit>,
    private val bottomSheetState: BottomSheetScaffoldState,
    private val threshold: Float,
    private val color: Long,
    private val backgroundColor: Boolean,
    private val border: Boolean,
    private val onDismissRequest: ComposableLambda,
    private val percent: ComposableLambda,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Arguments keep constructor order, with composer and the adjusted mask added at the end.
        val state = this.bottomSheetState
        CalendarUtilsKt.BottomSheetContent(
            this.content,
            state,
            this.threshold,
            this.color,
            this.backgroundColor,
            this.border,
            this.onDismissRequest,
            this.percent,
            composer,
            updateChangedFlags(this.changed or 0x1)
        )
    }
}
