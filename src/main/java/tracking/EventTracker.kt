package tracking

/** Missing from the tree, written from N3.l_2 (kinds 3, 8, 10 hand it to their listeners): the screens' event
 * tracker; the kinds only pass it on, so it has no member. */
class EventTracker
