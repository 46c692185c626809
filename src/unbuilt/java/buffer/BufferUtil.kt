/*
 * Reads a line and matches one of several byte options against a source whose bytes sit in a ring
 * of segments. selectFrom walks a trie stored as an int array: each node begins with its kind and
 * an optional match value. The walk moves from segment to segment until the data wraps back to the
 * head.
 */
package buffer

import kd.D_2
import kd.i_2
import kd.y_2

object BufferUtils {

    @kotlin.jvm.JvmField
    val hexDigitBytes: ByteArray = "0123456789abcdef".toByteArray(pc.a.a)

    @JvmStatic
    fun readUtf8Line(source: i_2, newline: Long): String {
        // A preceding '\r' is dropped together with the '\n'
        if (newline > 0L && source.q(newline - 1) == '\r'.code.toByte()) {
            val result = source.X(newline - 1L, pc.a.a)
            source.skip(2L)
            return result
        } else {
            val result = source.X(newline, pc.a.a)
            source.skip(1L)
            return result
        }
    }

    @JvmStatic
    fun selectFrom(source: i_2, options: y_2, selectTruncated: Boolean): Int {
        // -2 reports truncated data, -1 reports no match
        val head = source.a_5
            ?: return if (selectTruncated) -2 else -1

        var s = head.a
        var pos = head.b
        var limit = head.c

        val trie = options.b
        var segment: D_2? = head
        var triePos = 0
        // The value of the longest option ended so far, returned when the source later diverges
        // from the trie.
        var valueIfMatch = -1

        navigateTrie@ while (true) {
            val scanOrSelect = trie[triePos]
            val possibleValue = trie[triePos + 1]
            triePos += 2

            // -1 means this node ends no option
            if (possibleValue != -1) {
                valueIfMatch = possibleValue
            }

            // Out of data in the source
            if (segment == null) {
                break
            }

            var nextPos = 0
            var nextStep = 0
            if (scanOrSelect < 0) {
                // Scan node: each following byte has to match in turn
                val trieLimit = -scanOrSelect + triePos
                while (true) {
                    nextPos = pos + 1
                    val sourceByte = s[pos].toInt() and 0xff
                    val nextTriePos = triePos + 1
                    if (sourceByte != trie[triePos]) {
                        return valueIfMatch
                    }
                    val scalarIsMatch = nextTriePos == trieLimit

                    // Move to the next segment when this one is used up
                    if (nextPos == limit) {
                        segment = segment!!.f!!
                        nextPos = segment.b
                        s = segment.a
                        limit = segment.c
                        // Wrapping back to head means the data is used up, and an unfinished scan
                        // stops the walk.
                        if (segment === head) {
                            if (!scalarIsMatch) {
                                break@navigateTrie
                            }
                            segment = null
                        }
                    }

                    if (scalarIsMatch) {
                        nextStep = trie[nextTriePos]
                        break
                    }
                    pos = nextPos
                    triePos = nextTriePos
                }
            } else {
                // Select node: find the branch for the next source byte
                nextPos = pos + 1
                val sourceByte = s[pos].toInt() and 0xff
                // A select node with n branches lists n bytes and then n next steps, so the step
                // for the byte at triePos sits n entries later.
                val selectLimit = triePos + scanOrSelect
                while (true) {
                    if (triePos == selectLimit) {
                        return valueIfMatch
                    }
                    if (sourceByte == trie[triePos]) {
                        nextStep = trie[triePos + scanOrSelect]
                        if (nextPos == limit) {
                            segment = segment!!.f!!
                            nextPos = segment.b
                            s = segment.a
                            limit = segment.c
                            if (segment === head) {
                                segment = null
                            }
                        }
                        break
                    }
                    triePos++
                }
            }

            // A non-negative step is the matched option, a negative one the next trie position
            if (nextStep >= 0) {
                return nextStep
            }
            triePos = -nextStep
            pos = nextPos
        }

        // Reached only when the data ran out before the trie gave an answer.
        return if (selectTruncated) -2 else valueIfMatch
    }
}
