package event

/** Missing from the tree, written from its caller jaldatec SuspendTask kind 3: the screen's event once its one-second delay has passed. */
class DelayElapsedEvent
