package app.ui6
import app.theme.*

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import app.R
import app.actions.DispatchingCallback
import app.compose.util.rememberCurrent
import app.compose.util.rememberPriceStyle
import app.compose.util.rememberScaled
import app.compose.util.rememberSubtitleStyle
import app.compose.util.rememberTitleStyle
import app.course.Medal
import app.course.getPriceOfProduct
import app.course.isForThisProduct
import app.course.placeHolderResource
import app.fonts.AppShapes
import app.fonts.ColorPalette
import app.lesson.state.DimensionPresets
import app.fonts.FontSizePresets
import app.shiva.core.OfferCountDownTimer
import api.model.ProductModel
import app.shiva.core.formatNumber
import app.shiva.core.toDisplayText
import app.theme.AppTheme
import app.ui.components.GlideImageView
import app.util.IntArraySlice
import app.view.ViewTagHolder
import java.util.AbstractCollection
import java.util.ArrayList
import java.util.Arrays

abstract class ProfileScreens {
    companion object {
        /**
         * Renders a medal with its image, title and description
         */
        @Composable
        fun renderAchievementItem(
            achievement: Medal,
        ) {
            val borderWidth = 1.dp
            // The border and corner radius are converted to pixels here, in composition, because
            // drawRoundRect inside drawBehind takes pixel values.
            val borderWidthPx = with(LocalDensity.current) { borderWidth.toPx() }
            val borderColor = AppTheme.colors.onBackground.copy(alpha = 0.1f)
            val cornerRadiusPx = with(LocalDensity.current) { DimensionPresets.current.v8.toPx() }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = DimensionPresets.current.horizontalPadding)
                    .drawBehind {
                        // The outline is drawn behind the content and does not change layout. The
                        // stroke is centered on the row bounds, so half its width falls outside
                        // them.
                        drawRoundRect(
                            color = borderColor,
                            cornerRadius = CornerRadius(cornerRadiusPx),
                            style = Stroke(borderWidthPx),
                        )
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier.size(DimensionPresets.current.curveRadius),
                    contentAlignment = Alignment.Center,
                ) {
                    // A null achieved value is treated as not achieved.
                    if (achievement.achieved == true) {
                        GlideImageView(
                            model = achievement.image,
                            contentDescription = stringResource(R.string.medal_achieved),
                            modifier = Modifier.fillMaxSize(),
                            errorImage = painterResource(placeHolderResource(achievement)),
                        )
                    } else {
                        // An unachieved medal shows the same placeholder, tinted at 10% alpha so
                        // it reads as faded.
                        Icon(
                            imageVector = ImageVector.vectorResource(placeHolderResource(achievement)),
                            stringResource(R.string.medal_not_achieved),
                            modifier = Modifier.fillMaxSize(),
                            tint = AppTheme.colors.onBackground.copy(alpha = 0.1f),
                        )
                    }
                }
                Column(
                    verticalArrangement = Arrangement.spacedBy(DimensionPresets.current.v8),
                ) {
                    Text(
                        text = achievement.title.toDisplayText(),
                        style = AppTheme.typography.subtitle1.copy(
                            color = AppTheme.colors.onBackground,
                            fontWeight = FontWeight.Bold,
                        ).rememberTitleStyle(),
                    )
                    Text(
                        text = achievement.desc.toDisplayText(),
                        style = AppTheme.typography.subtitle2.copy(
                            color = AppTheme.colors.onBackground.copy(alpha = 0.5f),
                        ).rememberCurrent(),
                    )
                }
            }
        }

        /**
         * Sets a view holder tag
         */
        fun View.setViewHolderTag(holder: ViewTagHolder) {
            // The holder is stored under the R.id.key slot, so the view's plain tag is left
            // untouched.
            setTag(R.id.key, holder)
        }

        /**
         * Renders subtitle text component
         */
        @Composable
        fun renderSubtitle() {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = DimensionPresets.current.horizontalPadding),
                contentAlignment = Alignment.CenterStart,
            ) {
                Text(
                    text = stringResource(R.string.refery_code_step_2),
                    style = MaterialTheme.typography.h6.copy(
                        color = MaterialTheme.colors.onBackground,
                        fontWeight = FontWeight.SemiBold,
                    ).rememberSubtitleStyle(),
                )
            }
        }

        /**
         * Returns current text style
         */
        @Composable
        fun currentTextStyle() = MaterialTheme.typography.subtitle2.copy(
            color = MaterialTheme.colors.onBackground.copy(alpha = 0.8f),
            fontWeight = FontWeight.Normal,
            lineHeight = FontSizePresets.current.lineHeight.rememberScaled(),
        ).rememberCurrent()

        /**
         * Renders a product row component
         */
        @Composable
        fun RowScope.renderProductRow(
            product: ProductModel,
            isSelected: Boolean,
            counterTimer: OfferCountDownTimer?,
            itemListener: DispatchingCallback,
        ) {
            val shape = AppShapes.card
            val width = DimensionPresets.current.curveRadius

            // weight(1f) splits the row width equally among all products placed in it.
            Box(
                modifier = Modifier.weight(1f),
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = AppTheme.colors.background,
                            shape = shape,
                        )
                        .then(
                            if (isSelected) {
                                Modifier.border(2.dp, ColorPalette.selectedBorder, shape)
                            } else {
                                Modifier
                            }
                        )
                        .clip(shape)
                        .clickable { itemListener(product) }
                        .padding(DimensionPresets.current.smallPadding),
                    verticalArrangement = Arrangement.spacedBy(DimensionPresets.current.smallPadding),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    ProductButtons(product)
                    Text(
                        text = product.title.toDisplayText(),
                        style = AppTheme.typography.subtitle1.copy(
                            color = AppTheme.colors.secondaryColor,
                            fontWeight = FontWeight.Bold,
                        ).rememberTitleStyle(),
                    )
                    // discountPrice stays null unless the running offer applies to this product.
                    // When it does, it holds the regular price, which is shown struck through
                    // above the offer price.
                    var discountPrice: String? = null
                    if (counterTimer?.offer.isForThisProduct(product)) {
                        discountPrice = product.price.formatNumber().toDisplayText()
                    }
                    // The offer price is used when the offer gives one for this product. Otherwise
                    // the product's own price is used.
                    val price = counterTimer?.offer.getPriceOfProduct(product) ?: product.price
                    Column {
                        // This Text is always emitted, with empty text when there is no discount,
                        // so the price line stays below it either way.
                        Text(
                            maxLines = 1,
                            text = discountPrice.orEmpty(),
                            style = AppTheme.typography.subtitle2.copy(
                                color = ColorPalette.discountText,
                                fontWeight = FontWeight.Normal,
                                textDecoration = if (discountPrice != null) TextDecoration.LineThrough else null,
                                textAlign = TextAlign.Center,
                                textDirection = TextDirection.Ltr,
                            ).rememberCurrent(),
                        )
                        Text(
                            text = price.formatNumber().toDisplayText(),
                            style = AppTheme.typography.h6.copy(
                                color = AppTheme.colors.secondaryColor,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center,
                                textDirection = TextDirection.Ltr,
                            ).rememberPriceStyle(),
                        )
                    }
                }
                // The badge is added after the card Column, so it is drawn on top of it. Its
                // offset is a third of its size, so a 48.dp badge moves 16.dp up and 16.dp left.
                if (counterTimer?.offer.isForThisProduct(product)) {
                    // Offer badge, shifted out over the card's corner
                    Image(
                        painterResource(id = R.drawable.offer_image),
                        contentDescription = null,
                        modifier = Modifier
                            .size(width)
                            .offset(-width / 3, -width / 3),
                    )
                }
            }
        }

        fun toIntArray(c: AbstractCollection<*>): IntArray {
            if (c is IntArraySlice) {
                // An IntArraySlice is copied only over its window: start is inclusive and end
                // exclusive. The new array does not share storage with the slice, so later writes
                // to either one are not seen by the other.
                return Arrays.copyOfRange(c.array, c.start, c.end)
            } else {
                // Every other collection is first snapshotted to an array so its elements can be
                // read by position. An empty collection gives an empty IntArray.
                val result = c.toTypedArray()
                val array = IntArray(result.size)
                result.indices.forEach { i ->
                    array[i] = (result[i]!! as Number).toInt()
                }
                return array
            }
        }
    }

    abstract fun onEdgeViewsFound(views: ArrayList<*>)

    abstract fun tryCaptureView(view: View, i: Int): Boolean

    abstract fun clampViewPositionHorizontal(view: View, i: Int): Int

    abstract fun clampViewPositionVertical(view: View, i: Int): Int

    abstract fun encodeUtf8(str: String, bytes: ByteArray, offset: Int, length: Int): Int

    abstract fun decodeUtf8(bytes: ByteArray, index: Int, size: Int): String

    abstract fun onViewDragStateChanged(i: Int)

    abstract fun onViewPositionChanged(view: View, left: Int, top: Int)

    abstract fun onViewReleased(view: View, xVelocity: Float, yVelocity: Float)

    abstract fun validateBytes(bytes: ByteArray, index: Int, limit: Int): Int

    open fun isValidBytes(bytes: ByteArray, index: Int, limit: Int): Boolean {
        // A result of 0 from validateBytes is the only one treated as valid. Any other value makes
        // this return false.
        return validateBytes(bytes, index, limit) == 0
    }

    open fun getDefaultDirection(): Int {
        // Defaults to 0 unless a subclass overrides it.
        return 0
    }

    open fun getViewOrder(child: View): Int {
        // Every child gets order 0 by default, so no child is given priority over another.
        return 0
    }

    open fun onViewUpdated(child: View, newOrder: Int) {
        // Do nothing
    }
}
