package app.ui6

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.course.GameProduct
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

/** The shared lowered composables its callers (Kotlin and Java) reach as statics under this name. */
object ComposeHelpersKt {
    /** The number beside its Lottie animation (a raw resource) and, when given, an icon (a drawable resource). */
    @JvmStatic fun NumberBadge(count: Int, animationRes: Int, iconRes: Int?, composer: Composer, changed: Int, default: Int) {
        val content: @Composable () -> Unit = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))
                LottieAnimation(composition.value, Modifier.size(32.dp))
                Text(count.toString())
                if (default and 4 == 0 && iconRes != null) Icon(painterResource(iconRes), null, Modifier.size(20.dp))
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /** A gem-exchange item's row and column (app.ui6.ToggleRow, app.ui6.ItemColumn), as app.board.BoardContent calls them. */
    @JvmStatic fun ToggleRow(changed: Int, onExchange: app.ui.UiActionLambda, item: GameProduct, composer: Composer,
                             exchangeState: gemexchange.GemExchangeState, modifier: Modifier) =
        app.ui6.ToggleRow(changed, onExchange, item, composer, exchangeState, modifier)
    @JvmStatic fun ItemColumn(item: GameProduct, exchangeState: gemexchange.GemExchangeState, onExchange: app.ui.UiActionLambda, composer: Composer, changed: Int) =
        app.ui6.ItemColumn(item, exchangeState, onExchange, composer, changed)

    /** A store item's image (app.ui6.ItemImage). */
    @JvmStatic fun ItemImage(item: GameProduct, composer: Composer, changed: Int) = app.ui6.ItemImage(item, composer, changed)

    /** A store item's description and image side by side in modifier, the description taking the spare width. */
    @JvmStatic fun WeightedRow(item: GameProduct, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
        val content: @Composable () -> Unit = {
            Row(if (default and 2 == 0 && modifier != null) modifier else Modifier, verticalAlignment = Alignment.CenterVertically) {
                androidx.compose.foundation.layout.Box(Modifier.weight(1f)) { ItemDescription(item, androidx.compose.runtime.currentComposer, 0) }
                app.ui6.ItemImage(item, androidx.compose.runtime.currentComposer, 0)
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /** A store product (quiz ComposeLambda kind 6): its title and price, outlined while selected; a click runs onClick. */
    @JvmStatic fun ProductItem(product: api.model.ProductModel, selected: Boolean, onClick: () -> Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Row(
                Modifier.then(if (selected) Modifier.border(2.dp, MaterialTheme.colors.primary) else Modifier)
                    .clickable { onClick() }.padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(product.title, Modifier.weight(1f))
                Text(product.price.toString())
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /**
     * A progress bar (app/ui6/ComposableContent kind 1, the chain's progress), lowered: [progress] of it filled in the
     * colour over the track colour. The float slot (mask bit 3) is left at its default by its caller.
     */
    @JvmStatic fun drawPainterImage(modifier: Modifier, color: Long, trackColor: androidx.compose.ui.graphics.Color, slot3: Float,
                                    progress: Float, composer: Composer, changed: Int, default: Int) {
        val content: @Composable () -> Unit = {
            androidx.compose.material.LinearProgressIndicator(
                progress, modifier, androidx.compose.ui.graphics.Color(color.toULong()), trackColor
            )
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /** A pager (app.ui4.ComposeLambda kind 4 restarts it, lowered): each page is the content slot given the page. */
    @JvmStatic fun pagerContent(pagerState: androidx.compose.foundation.pager.PagerState, dispatcher: app.shiva.navigation.LambdaDispatcher,
                                content: androidx.compose.runtime.internal.ComposableLambda, modifier: Modifier, composer: Composer, changed: Int) =
        app.screen.restartable(composer, -1354127311, changed and 1, app.ui4.ComposeLambda(pagerState, dispatcher, content, modifier, changed, 4)) {
            androidx.compose.foundation.pager.HorizontalPager(pagerState, modifier) { page ->
                content.invoke(this, page, androidx.compose.runtime.currentComposer, 0)
            }
        }
}
