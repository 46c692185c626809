package app.layout

import androidx.compose.ui.unit.Density

/** Maps a size in pixels to another (written from its implementer, app.board.ScaleProvider). */
interface SizeMapper {
    fun map(density: Density, size: Int): Int
}
