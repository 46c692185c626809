// Bridge to Guava's CharMatcher.is(char), which R8 made a constructor call.
package g6

import com.google.common.base.CharMatcher

fun c_2(match: Char): CharMatcher = CharMatcher.`is`(match)
