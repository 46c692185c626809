package ui.size

/** Gives the size an image request loads at. */
interface SizeResolver {
    suspend fun size(): Size
}
