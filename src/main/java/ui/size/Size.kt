package ui.size

import coil.size.Dimension as UiHelpers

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
