package repository

import app.continuation2.GameProductManager

/** The game products' fetch the newer FetchGameProductsWorker runs: GameProductManager's (server products into the database). */
class GameProductsSync(private val products: GameProductManager) : ProductsSync {
    override suspend fun sync() = products.observeProducts()
}
