package stories

/**
 * The route table's kind 20 name for the enhancement list's view model, in whose scope a clicked item's StoryTask
 * runs: the dashboard's enhancement section hands it its EnhancementViewModel (SF 26).
 */
typealias StoryViewModel = enhancement.EnhancementViewModel
