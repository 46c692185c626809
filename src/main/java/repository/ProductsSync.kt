package repository

/** Fetches the game products from the server into the app. */
interface ProductsSync {
    suspend fun sync()
}
