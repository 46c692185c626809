package stories

import androidx.lifecycle.ViewModel

/**
 * Written from its one caller, the route table's kind 20: the story list's view model, in whose scope a clicked
 * story's StoryTask runs (the caller uses no other member).
 */
open class StoryViewModel : ViewModel()
