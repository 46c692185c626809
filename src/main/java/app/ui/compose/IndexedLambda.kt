/*
 * Maps an integer index, fixed at construction, to one of many single-argument operations run by
 * invoke. The index picks a when branch, and p1 is cast to the type that branch expects. Indices 0
 * to 4 always throw. The other branches do type checks, integer arithmetic, build objects from
 * list elements, register descriptor elements, format a JSON map entry, set a semantics key, copy
 * a Game, pair enter and exit transitions, or compute cursor ranges from a DragContext. The only
 * state is index, so an instance takes the same branch on every call, and a p1 of the wrong type
 * makes that branch's cast throw.
 */
package app.ui.compose

import com.melritia.shiva.model.datastore.Game
import common.EmptyResult
import cursor.CursorMath
import raldenor.SerialDescriptorBuilder
import dragging.DragContext
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import drawer.DrawerKeys
import editing.EditSession
import androidx.compose.ui.text.TextRange
import events.ReminderEvent
import failures.Failures
import grids.IntPair
import json.ElementLambda
import kotlinx.serialization.json.JsonElement
import jsontext.JsonQuoting
import app.database.actions.CourseRepository
import lists.ListHost
import paging.PageState
import records.Record
import results.ResultHolder
import suppliers.IndexedSupplier
import timing.TimingSpecs
import androidx.compose.animation.AnimatedContentTransitionScope
import transitions.Transitions

/**
 * Indices 0 through 28 each pick their own branch; any other value, including a negative one,
 * falls to the last branch.
 */
class IndexedLambda(val index: Int) : Function1<Any?, Any?> {

    // Always selects the ReminderEvent branch, whatever index is passed.
    constructor(index: Int, host: ListHost) : this(7)

    // An items() content type over an array (app.ui.UiActionLambda kind 1's topics): the items' default type, null for
    // an Int index, which is kind 5's step.
    constructor(items: Array<*>, index: Int) : this(5)

    override fun invoke(p1: Any?): Any? {
        return when (index) {
            // Indices 0 through 4 never return normally; each throws whatever Failures.unexpected
            // builds from p1.
            0 -> {
                throw Failures.unexpected(p1)
            }

            1 -> {
                throw Failures.unexpected(p1)
            }

            2 -> {
                throw Failures.unexpected(p1)
            }

            3 -> {
                throw Failures.unexpected(p1)
            }

            4 -> {
                throw Failures.unexpected(p1)
            }

            5 -> {
                // The cast only checks p1, so a non-Int or null p1 throws and a valid one yields
                // null; branches 7, 15, 16, 24 and 25 follow the same check-then-constant pattern.
                p1 as Int
                null
            }
            6 -> {
                val list = p1 as List<*>
                // Casting through Number accepts any numeric element and truncates it with toInt,
                // so 2.9 becomes 2; a list with fewer than two elements throws.
                val first = (list[0] as Number).toInt()
                val second = (list[1] as Number).toInt()
                CourseRepository(first, second)
            }
            7 -> {
                p1 as ReminderEvent
                Unit
            }
            8 -> {
                // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3.
                val number: Int = p1 as Int
                number / 2
            }
            9 -> {
                val number: Int = p1 as Int
                number / 2
            }
            10 -> {
                // Negation comes before the division, so 7 gives -3 and -7 gives 3.
                val number: Int = p1 as Int
                -number / 2
            }
            11 -> {
                val number: Int = p1 as Int
                -number / 2
            }
            12 -> {
                p1 as Int
            }
            13 -> {
                val number: Int = p1 as Int
                // Doubling wraps on overflow, so any value above 1073741823 comes back negative.
                number * 2
            }
            14 -> {
                val list = p1 as List<*>
                // Same element handling as branch 6, with the two values passed to IntPair
                // instead.
                val first = (list[0] as Number).toInt()
                val second = (list[1] as Number).toInt()
                IntPair(first, second)
            }
            15 -> {
                p1 as Int
                EmptyResult
            }
            16 -> {
                p1 as Int
                -1
            }
            17 -> {
                val list = p1 as List<*>
                // Unlike branches 6 and 14, these elements must be exactly Int and Float. The
                // third element is read inside the lambda, so it is cast only when that lambda
                // runs, on every call.
                val first = list[0] as Int
                val second = list[1] as Float
                PageState(first, second) { list[2] as Int }
            }
            18 -> {
                val builder = p1 as SerialDescriptorBuilder
                // Adds five elements in this fixed order, each wrapping an IndexedSupplier
                // numbered 6 through 10.
                builder.addElement("JsonPrimitive", ElementLambda(IndexedSupplier(6)))
                builder.addElement("JsonNull", ElementLambda(IndexedSupplier(7)))
                builder.addElement("JsonLiteral", ElementLambda(IndexedSupplier(8)))
                builder.addElement("JsonObject", ElementLambda(IndexedSupplier(9)))
                builder.addElement("JsonArray", ElementLambda(IndexedSupplier(10)))
                Unit
            }
            19 -> {
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as JsonElement
                val builder = StringBuilder()
                // For a key "a", the result is the key as written by JsonQuoting.appendQuoted,
                // then ':', then the value's toString.
                JsonQuoting.appendQuoted(builder, key)
                builder.append(':').append(value).toString()
            }
            20 -> {
                val item = p1 as SemanticsPropertyReceiver
                item.set(DrawerKeys.markerKey, Unit)
                Unit
            }
            21 -> {
                val game: Game = p1 as Game
                // Passes only score to copy, so every other parameter keeps copy's default.
                game.copy(score = 0)
            }
            22 -> {
                // The scope is only type-checked; enter and exit are built from identical tween
                // arguments.
                p1 as AnimatedContentTransitionScope<*>
                androidx.compose.animation.a.c(
                    Transitions.enter(TimingSpecs.tween(700, 0, null, 6), 2),
                    Transitions.exit(TimingSpecs.tween(700, 0, null, 6), 2)
                )
            }
            23 -> {
                // Returns p1 itself once it passes the Record cast.
                p1 as Record
            }
            24 -> {
                p1 as ResultHolder
                Unit
            }
            25 -> {
                p1 as EditSession
                Unit
            }
            26 -> {
                val context = p1 as DragContext
                val text = context.value.text
                // Only the low 32 bits of selection are kept and used as the end offset.
                val end = (context.selection and 0xffffffffL).toInt()
                // Offset of the code point before the cursor, or -1 at the start.
                val previous =
                    if (end > 0) {
                        // If boundaryFinder returns null, or its previous() returns a negative
                        // offset, the code falls back to stepping back one code point with
                        // Character.offsetByCodePoints.
                        val finder = CursorMath.boundaryFinder()
                        if (finder == null) {
                            if (end > 0) Character.offsetByCodePoints(text, end, -1) else -1
                        } else {
                            val offset = finder.previous(text, end - 1)
                            if (offset < 0) {
                                if (end > 0) Character.offsetByCodePoints(text, end, -1) else -1
                            } else {
                                offset
                            }
                        }
                    } else {
                        -1
                    }
                // For example, an end of 5 and a previous of 4 give TextRange(1, 0); a surrogate
                // pair before the cursor in the fallback gives a width of 2.
                if (previous != -1) {
                    val width: Int =
                        (context.selection and 0xffffffffL).toInt() - previous
                    TextRange(width, 0)
                } else {
                    null
                }
            }
            27 -> {
                val context = p1 as DragContext
                val next =
                    CursorMath.nextOffset((context.selection and 0xffffffffL).toInt(), context.value.text)
                // A nextOffset of -1 yields null; otherwise a next of 5 with the cursor at 3 gives
                // TextRange(0, 2).
                if (next != -1) {
                    val width: Int =
                        next - (context.selection and 0xffffffffL).toInt()
                    TextRange(0, width)
                } else {
                    null
                }
            }
            28 -> {
                val context = p1 as DragContext
                // A null previousBoundary makes this branch return null; otherwise a cursor of 10
                // and a value of 4 give TextRange(6, 0).
                context.previousBoundary()?.let { paraSize ->
                    TextRange(
                        ((context.selection and 0xffffffffL).toInt()) - paraSize,
                        0
                    )
                }
            }
            else -> {
                val context = p1 as DragContext
                // With the cursor at 3 and a nextBoundary of 8, the result is TextRange(0, 5); a
                // null nextBoundary returns null.
                context.nextBoundary()?.let { paraSize ->
                    TextRange(
                        0, paraSize - (context.selection and 0xffffffffL).toInt()
                    )
                }
            }
        }
    }
}
