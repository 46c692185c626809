// The parts of a split (Guava's SplittingIterator as app.adapters.StateWrapper, a splitter's strategy over a
// CharMatcher it holds, makes it): the text split at each character the strategy's matcher matches.
package g6

import com.google.common.base.CharMatcher
import com.google.common.base.Splitter

fun o_2(strategy: app.adapters.StateWrapper, @Suppress("UNUSED_PARAMETER") splitter: Any, toSplit: CharSequence, @Suppress("UNUSED_PARAMETER") kind: Int): Iterator<String> =
    Splitter.on(strategy.target as CharMatcher).split(toSplit).iterator()
