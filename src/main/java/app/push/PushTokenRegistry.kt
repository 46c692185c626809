package app.push

import android.content.Context
import androidx.lifecycle.ViewModel
import app.shiva.core.CountdownController
import app.shiva.core.PurchaseRepository

/** The view model that ServiceFactory case 16 builds from these dependencies; nothing in the tree reads a member of it. */
class PushTokenRegistry(
    private val context: Context,
    private val purchaseRepository: PurchaseRepository,
    private val countdownController: CountdownController,
) : ViewModel()
