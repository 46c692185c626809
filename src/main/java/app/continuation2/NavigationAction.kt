package app.continuation2

import kotlinx.coroutines.flow.Flow

/**
 * Missing from the tree, written from its one caller: app.story2.StoryViewModel's navigator, made from the story
 * repository's lesson flow with kind 29. Nothing reads it, so it only holds what it was made with.
 */
class NavigationAction(val source: Flow<*>, val kind: Int)
