package Pa

/**
 * The looping slide SpeechSuspendLambda kind 4 runs (nothing in the tree builds one): [b] the distance of one step of
 * its 100 ms per step animation, [c] the offset it slides out to (three times) and snaps back from (twice).
 */
class c_2(@JvmField val b: Float, @JvmField val c: Float)
