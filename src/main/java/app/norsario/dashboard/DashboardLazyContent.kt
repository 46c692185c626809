/*
 * Renders one item of a lazy list or pager page, choosing its body by an integer kind and three
 * untyped slots whose meaning differs per kind. A constructor stores the slots, and invoke(scope,
 * index) casts them back and draws items[index]. Kind 0 draws a season badge, 1 a payment method
 * row, 2 a pager product card, 3 a themed catalog label, and any other value an enhancement card.
 * The casts in invoke must match what the constructor received, or composition fails with a
 * ClassCastException.
 */
package app.norsario.dashboard

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import app.lesson.state.DimensionPresets
import app.norsario.models.SeasonProgress
import badge.SeasonBadge
import catalog.CatalogItem
import catalogui.ThemedLabel
import display.isSystemInNightMode
import enhancement.EnhancementDashboardItem
import enhancementui.EnhancementItemCard
import modifier.clickableNoRipple
import pager.PagerPageTransform
import purchase.PurchaseUiState
import season.Season
import app.datastore.serializers.NightMode
import app.course.GameProduct
import shop.PaymentMethod
import storefront.ItemList
import storefront.SelectableCard
import theme.LocalTextDimensions

/**
 * Item content for lazy lists and pager pages. The kind selects which body runs.
 */
class DashboardLazyContent {
    /**
     * Selects the branch in invoke: 0 season badge, 1 payment method, 2 pager page, 3 catalog
     * label, and any other value the enhancement card.
     */
    val kind: Int
    /**
     * What this slot holds depends on kind: for example the current Season for 0, a PagerState for
     * 2, a NightMode for 3, or a handler for 1 and the fallback.
     */
    val first: Any?
    val second: Function<*>?
    val items: List<*>
    /**
     * For kind 0 this must be a SnapshotStateMap; for the other kinds it is a handler or action
     * lambda.
     */
    val third: Any?

    constructor(
        pagerState: PagerState,
        pageStateProvider: () -> PurchaseUiState,
        items: List<*>,
        onAction: (GameProduct) -> Unit
    ) {
        // This typed constructor fixes kind 2, so the slots line up with branch 2's casts:
        // PagerState, a state provider, and a product action.
        kind = 2
        first = pagerState
        second = pageStateProvider
        this.items = items
        third = onAction
    }

    /**
     * For kind 2, second is a zero-argument provider, not a Function1, so that kind needs the
     * constructor above; the second field is typed Function<*> to hold both.
     */
    constructor(items: List<*>, first: Any?, second: Function1<*, *>?, third: Any?, kind: Int) {
        this.kind = kind
        this.items = items
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Because of erasure, a lambda with the wrong parameter type passes these casts and fails only
     * when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        when (kind) {
            0 -> {
                val seasonProgress = items[index] as SeasonProgress
                // A null first matches no season, so every badge is drawn at the smaller size.
                val isCurrent = (first as Season?) == seasonProgress.season
                val dimensions = LocalTextDimensions.current ?: DimensionPresets.standardDimensions
                // For example, largeButton 40 gives 52dp for the current season and 41.6dp for the
                // others; the size animates when the current season changes.
                val size = androidx.compose.ui.unit.Dp(dimensions.largeButton * 1.3f)
                // Seasons other than the current one are drawn smaller
                val animatedSize by animateDpAsState(if (isCurrent) size else size * 0.8f)
                // The remembered SeasonPositionCallback records this badge's layout position into
                // the map under its index.
                val positions = third as SnapshotStateMap<*, *>
                val onSeasonClick = second as (SeasonProgress) -> Unit
                SeasonBadge(
                    seasonProgress.season,
                    seasonProgress.enabled,
                    false,
                    Modifier
                        .size(animatedSize)
                        .onGloballyPositioned(remember(index) { SeasonPositionCallback(positions, index) })
                        .clickableNoRipple(remember(onSeasonClick, seasonProgress) { { onSeasonClick(seasonProgress) } })
                )
            }
            1 -> {
                // Each of the three slots is a PaymentMethod handler, wrapped so it is bound to
                // this entry.
                val entry = items[index] as PaymentMethod
                ItemList(entry,
                    { (first as (PaymentMethod) -> Unit)(entry) },
                    { (second as (PaymentMethod) -> Unit)(entry) },
                    { (third as (PaymentMethod) -> Unit)(entry) })
            }
            2 -> {
                val pagerState = first as PagerState
                // The transform is rebuilt only when the pager state or page index changes;
                // graphicsLayer applies it to the whole page box.
                val pageTransform = remember(pagerState, index) { PagerPageTransform(pagerState, index, 1) }
                val pageStateProvider = second as () -> PurchaseUiState
                val onAction = third as (GameProduct) -> Unit
                Box(Modifier.graphicsLayer(pageTransform)) {
                    // The provider is called once for each field read.
                    val productInfo = pageStateProvider().productInfo
                    val balance = pageStateProvider().balance
                    val pageItem = items[index] as GameProduct
                    val dimensions = LocalTextDimensions.current ?: DimensionPresets.standardDimensions
                    SelectableCard(
                        pageItem,
                        Modifier.fillMaxWidth().padding(vertical = androidx.compose.ui.unit.Dp(dimensions.normalLinearProgressBar)),
                        onAction,
                        productInfo,
                        balance
                    )
                }
            }
            3 -> {
                val onItemClick = third as (CatalogItem) -> Unit
                val holder = items[index] as CatalogItem
                val nightMode = first as NightMode
                // && binds tighter than ||, so the label is dark for NIGHT, or for NONE while the
                // system is in night mode; any other mode is light.
                val dark = nightMode == NightMode.NIGHT || nightMode == NightMode.NONE && isSystemInNightMode()
                ThemedLabel(
                    holder,
                    dark,
                    second as (CatalogItem) -> Unit,
                    remember(onItemClick, holder) { { onItemClick(holder) } }
                )
            }
            else -> {
                // The fallback passes first twice: bound to this item as onClick, and as a
                // remembered lambda that takes any item. Second and third are passed through
                // unchanged.
                val onItemAction = first as (EnhancementDashboardItem) -> Unit
                val item = items[index] as EnhancementDashboardItem
                // Unlike the remembered lambda below, this is a new instance on every composition.
                val onClick = { onItemAction(item) }
                EnhancementItemCard(
                    item,
                    onClick,
                    remember(onItemAction) { { selected: EnhancementDashboardItem -> onItemAction(selected) } },
                    second as (EnhancementDashboardItem) -> Unit,
                    third as (EnhancementDashboardItem) -> Unit
                )
            }
        }
    }
}
