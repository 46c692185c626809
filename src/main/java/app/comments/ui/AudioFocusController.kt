package app.comments.ui

import androidx.lifecycle.ViewModel
import app.sync2.ObtaNorViewModel
import app.theme.ThemeProvider

/**
 * Missing from the tree, written from its caller ServiceFactory (SF 84): the view model with the dependencies the
 * factory passes; its screen adds the members it reads when it joins.
 */
class AudioFocusController(
    val obtaNorViewModel: ObtaNorViewModel,
    val themeProvider: ThemeProvider,
) : ViewModel()
