package api.model

/** How a product card shows its picture (ProductModel.iconOrImage): a drawable, a Lottie animation or the remote image. */
enum class IconType { DRAWABLE_IMAGE, ANIMATION, URL_IMAGE }

data class ProductIcon(
    val image: String?,
    val drawableRes: Int? = null,
    val animationRes: Int? = null,
    val iconType: IconType,
)
