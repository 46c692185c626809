package app.story

import android.content.Context
import androidx.lifecycle.ViewModel
import app.sync2.StoryRepository

/**
 * Missing from the tree, written from its caller ServiceFactory (SF 77): the view model with the dependencies the
 * factory passes; its screen adds the members it reads when it joins.
 */
class StoryViewModel(
    val storyRepository: StoryRepository,
    val context: Context,
) : ViewModel()
