package app.continuation2

import app.course.GameProduct
import app.sync.ShivaApiClient

/** The game-product read GameProductManager makes: products of type 3 (game items, as SyncCoroutine case 3 reads them). */
suspend fun ShivaApiClient.getGameProducts(): List<GameProduct> = getApi().fetchProducts(3).data
