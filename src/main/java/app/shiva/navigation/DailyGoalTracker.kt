package app.shiva.navigation

import androidx.lifecycle.ViewModel
import app.shiva.core.SupportLauncher
import app.shiva.core.TimerController
import app.sync2.PurchaseViewModel

/**
 * Missing from the tree, written from its caller ServiceFactory (SF 60): the view model with the dependencies the
 * factory passes; its screen adds the members it reads when it joins.
 */
class DailyGoalTracker(
    val purchaseViewModel: PurchaseViewModel,
    val supportLauncher: SupportLauncher,
    val timerController: TimerController,
) : ViewModel()
