package ui.drawable

import kotlin.Lazy
import android.graphics.drawable.Drawable
import android.os.Handler
import u4.d_2

/**
 * A [Drawable.Callback] whose behaviour depends on [mode]: it forwards scheduling calls to a wrapped
 * [Drawable.Callback] while ignoring invalidation, updates the state of a painter that draws a drawable,
 * or redirects the calls to a drawable.
 */
@Suppress("CallbackName")
class DelegatingDrawableCallback(
    var delegate: Any? = null,
    val mode: Int = MODE_CALLBACK,
) : Drawable.Callback {
    private fun onDrawableAttached(drawable: Drawable) {
    }

    /**
     * Bumping f and recomputing g happen together on every invalidation, so each invalidation also
     * refreshes g from e's current intrinsic size.
     */
    override fun invalidateDrawable(drawable: Drawable) {
        when (mode) {
            MODE_CALLBACK -> {
                // invalidation is not forwarded in this mode
            }

            MODE_COMPOSE -> {
                with(delegate as q5.a) {
                    f.value = f.value + 1
                    g.value = v0.d_2(
                        if (e.intrinsicWidth >= 0 && e.intrinsicHeight >= 0) {
                            // Drawable reports -1 when it has no intrinsic size, so a negative
                            // width or height uses the NaN packed size instead of packing -1.
                            mb.d_2.n(e.intrinsicWidth, e.intrinsicHeight)
                        } else {
                            // packed size whose width and height are both NaN
                            9205357640488583168L
                        }
                    )
                }
            }

            else -> {
                (delegate as d_2).invalidateSelf()
            }
        }
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        when (mode) {
            MODE_CALLBACK -> {
                // In this mode delegate may be null, and the call is then silently dropped.
                val d = delegate as Drawable.Callback?
                if (d != null) {
                    d.scheduleDrawable(who, what, `when`)
                }
            }

            // This mode ignores delegate and posts to a shared Handler; postAtTime takes `when` as
            // an absolute uptime, matching the Drawable scheduling contract.
            MODE_COMPOSE -> {
                ((q5.c_2.a as Lazy).value as Handler).postAtTime(what, `when`)
            }

            else -> {
                (delegate as d_2).scheduleSelf(what, `when`)
            }
        }
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        when (mode) {
            MODE_CALLBACK -> {
                val d = delegate as Drawable.Callback?
                if (d != null) {
                    d.unscheduleDrawable(who, what)
                }
            }

            // removeCallbacks drops every pending post of this runnable on that handler, whichever
            // drawable scheduled it.
            MODE_COMPOSE -> {
                ((q5.c_2.a as Lazy).value as Handler).removeCallbacks(what)
            }

            else -> {
                (delegate as d_2).unscheduleSelf(what)
            }
        }
    }

    companion object {
        /**
         * Any other mode value takes the else branches, which require delegate to be a d_2.
         */
        private const val MODE_CALLBACK = 0
        private const val MODE_COMPOSE = 1
    }
}
