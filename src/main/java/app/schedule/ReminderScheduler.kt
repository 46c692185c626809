package app.schedule

import android.content.Context
import androidx.lifecycle.ViewModel
import app.arman.game.ArmanManager

/**
 * Missing from the tree, written from its caller ServiceFactory (SF 1): the view model with the dependencies the
 * factory passes; its screen adds the members it reads when it joins.
 */
class ReminderScheduler(
    val context: Context,
    val armanManager: ArmanManager,
) : ViewModel()
