package app.sync2

import app.course.GameProduct
import app.continuation2.GameProductManager
import app.data.ScoreDao

// The members SyncCoroutine case 3 reads on the game product manager, under the names it uses.
internal val GameProductManager.apiClient get() = shivaApi
internal val GameProductManager.productDao get() = productRepository
internal suspend fun ScoreDao.insertProducts(products: List<GameProduct>) = insertAll(products)

// Case 0's name for the profile view model's backend client.
internal val UserProfileViewModel.apiClient get() = shivaApi

// Case 0's name for the profile edits waiting to be sent.
internal val UserProfileViewModel.userInfoFlow get() = userProfileState
