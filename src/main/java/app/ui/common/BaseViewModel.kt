package app.ui.common

import androidx.lifecycle.ViewModel

/** The common base of the app's screen view models. */
open class BaseViewModel : ViewModel()
