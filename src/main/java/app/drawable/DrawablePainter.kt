/*
 * Adapts an Android Drawable into a Compose Painter that draws into the Compose canvas and redraws
 * whenever the drawable invalidates itself. A lazily built Drawable.Callback increments a
 * snapshot-state counter on each invalidation. onDraw reads that counter, so Compose re-runs the
 * draw, and the callback also refreshes the intrinsic-size state. On being remembered, the painter
 * attaches the callback, makes the drawable visible and starts any animation; on being forgotten
 * or abandoned, it reverses those steps. Frames the drawable schedules go to a lazily created
 * main-thread Handler.
 */
package app.drawable

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

internal class DrawablePainter(
    val drawable: Drawable,
) : Painter(), RememberObserver {

    /**
     * The counter's value has no meaning of its own; the callback increments it and onDraw reads
     * it, so each invalidation forces a redraw.
     */
    private val invalidateCount = mutableStateOf(0)

    /**
     * Built on the first onRemembered. It wraps the base callback so that each invalidation also
     * re-reads the intrinsic size, which an animated drawable may change.
     */
    private val callbackHolder = lazy {
        val base = createCallback(invalidateCount)
        object : Drawable.Callback by base {
            override fun invalidateDrawable(who: Drawable) {
                base.invalidateDrawable(who)
                intrinsicSizeState = drawable.intrinsicSizeOrUnspecified()
            }
        }
    }

    private var intrinsicSizeState by mutableStateOf(drawable.intrinsicSizeOrUnspecified())

    init {
        // A negative intrinsic dimension means the drawable has no intrinsic size, so its bounds
        // stay unset until onDraw sizes it.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    /**
     * Returns true so Compose does not apply alpha itself; for example, 0.5f gives 127.5, which
     * rounds to 128.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        // Convert our alpha value to an int, and coerce to 0..255 (as Android only supports int
        // based alpha values)
        val intAlpha = (alpha * 255).roundToInt().coerceIn(0..255)
        drawable.alpha = intAlpha
        return true
    }

    /**
     * Returning true marks the filter as handled by the drawable; a null filter clears any filter
     * set before.
     */
    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        val composeColorFilter = colorFilter?.asAndroidColorFilter()
        drawable.colorFilter = composeColorFilter
        return true
    }

    /**
     * Returns the drawable's own result from setLayoutDirection.
     */
    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        return when (layoutDirection) {
            LayoutDirection.Ltr -> drawable.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
            LayoutDirection.Rtl -> drawable.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
        }
    }

    /**
     * Backed by snapshot state, so readers update when the callback refreshes the size.
     */
    override val intrinsicSize: Size get() = intrinsicSizeState

    override fun DrawScope.onDraw() {
        // Observe every draw so that we get re-drawn when invalidateCount is increased by the
        // callback
        invalidateCount.value

        // Bounds follow the draw area on every frame; for example, 100.4 x 50.6 gives bounds 0, 0,
        // 100, 51.
        val width = size.width.roundToInt()
        val height = size.height.roundToInt()
        drawable.setBounds(0, 0, width, height)

        drawIntoCanvas { canvas ->
            try {
                // Always save the canvas state before we call draw
                canvas.save()

                drawable.draw(canvas.nativeCanvas)
            } finally {
                // Runs even if draw throws, which keeps every save paired with a restore on the
                // shared canvas.
                canvas.restore()
            }
        }
    }

    /**
     * An abandoned painter never had onRemembered called, yet it gets the same teardown.
     */
    override fun onAbandoned() {
        onForgotten()
    }

    override fun onForgotten() {
        if (drawable is Animatable) {
            drawable.stop()
        }
        // Clearing the callback stops further invalidations from reaching this painter's counter.
        drawable.setVisible(false, false)
        drawable.callback = null
    }

    override fun onRemembered() {
        // The callback is installed before setVisible and start, so the first frames an animation
        // schedules go through the main handler.
        drawable.callback = callbackHolder.value
        drawable.setVisible(true, true)
        if (drawable is Animatable) {
            drawable.start()
        }
    }
}

private fun Drawable.intrinsicSizeOrUnspecified(): Size =
    if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
        Size(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
    } else {
        Size.Unspecified
    }

/**
 * Create and return a [Drawable.Callback] which invalidates [invalidateCount] when invoked.
 */
private fun createCallback(
    invalidateCount: MutableState<Int>
) = object : Drawable.Callback {

    override fun invalidateDrawable(who: Drawable) {
        invalidateCount.value = invalidateCount.value + 1
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        // The when argument is an uptime-based timestamp, which is what Handler.postAtTime
        // expects.
        MainHandlerSupplier.instance.value.postAtTime(what, `when`)
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        MainHandlerSupplier.instance.value.removeCallbacks(what)
    }
}
