package ui.size

import app.ui.common2.UiHelpers

/**
 * A width and a height.
 */
data class Size(
    val width: UiHelpers,
    val height: UiHelpers
) {
    companion object {

        /**
         * Both sides use DefaultDimension.
         */
        val DEFAULT = Size(DefaultDimension, DefaultDimension)
    }
}
