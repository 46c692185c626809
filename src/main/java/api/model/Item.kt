package api.model

data class Item(
    val id: Int = 0,
    val image: String = "",
    val default_image: String = "",
    val name: String? = "",
    val current_user: Boolean = false,
    val score: Int = 0
) {
    // Falls back to the default image when the image is not a known format
    fun acceptableImage(): String {
        // The suffix check is case-sensitive, so "photo.JPG" or "photo.jpeg" gets default_image.
        return if (image.endsWith(".jpg") || image.endsWith(".png") || image.endsWith(".svg")) image else {
            default_image
        }
    }
}
