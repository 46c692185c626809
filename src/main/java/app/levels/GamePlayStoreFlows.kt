package app.levels

import app.continuation2.StoreController

/** The hint balance Norsario's guide spends (GamePlayViewModel.advanceGuide): the game store's guide lamps. */
val StoreController.balanceFlow get() = dailyProgress
