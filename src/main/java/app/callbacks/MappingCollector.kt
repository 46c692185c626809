package app.callbacks

/**
 * The collector FlowAdapter wraps (MappingCollector(mode, collector, argument)) is SuspendDispatcher(caseIndex, sink,
 * captured): the same cases with the same captures (0 the search matches with the SearchViewModel, 2 the profile image
 * with the UserProfileViewModel, 8 the translation line with the LadderAndSnakeViewModel, 11 the sound index with the
 * PlaylistViewModel, 13 the page state with the GameViewModel, 14 the Leitner days with the LeitnerViewModel, the
 * last the story cover with the StoryViewModel). Waits in src/unbuilt with SuspendDispatcher.
 */
typealias MappingCollector = SuspendDispatcher
