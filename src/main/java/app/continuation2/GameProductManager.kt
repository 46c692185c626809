/*
 * Exposes the stored products and an availability flag, and combines the two into productState.
 * observeProducts gives awaitReads callbacks that fetch products from the API, insert them into
 * the repository, and set the flag to whether a product list is non-empty.
 */
package app.continuation2

import android.content.Context
import app.content2.CombinedStateFlow
import app.data.ScoreDao
import app.shiva.core.AnalyticsLogger
import app.shiva.core.awaitReads
import app.sync.ShivaApiClient
import app.sync2.EmptyCheckLambda
import kotlinx.coroutines.flow.MutableStateFlow
import java.lang.ref.WeakReference

class GameProductManager (
    context: Context,
    internal val shivaApi: ShivaApiClient,
    internal val productRepository: ScoreDao,
    internal val eventLogger: AnalyticsLogger,
) {

    internal val contextRef = WeakReference(context)
    val productsFlow = productRepository.observeProducts()
    /**
     * Starts true, so productState counts products as available until a read reports an empty
     * list.
     */
    private val isAvailableFlow = MutableStateFlow(true)
    val productState =
        CombinedStateFlow(isAvailableFlow, productsFlow,  EmptyCheckLambda(3, null, 1))



    suspend fun observeProducts() {
        awaitReads(
            contextRef,
            null,
            { products -> isAvailableFlow.value = products.isNotEmpty() },
            null,
            { shivaApi.getApi().fetchProducts(3).data },
            { products -> productRepository.insertAll(products) }
        )
    }
}
