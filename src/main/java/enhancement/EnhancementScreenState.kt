/*
 * Screen state: the current slider list and the latest download error, if any.
 */
package enhancement

data class EnhancementScreenState(
    val items: List<EnhancementSlider> = emptyList(),
    val downloadException: DownloadException? = null
)
