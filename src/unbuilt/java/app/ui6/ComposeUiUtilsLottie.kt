// Lottie's parser and drawing internals that app.ui6.ComposeUiUtils held (AnimatableValueParser's keyframe parsers under
// R8's names k5/Z4/g5/j5/l5/m5/h5/K2, and lottie-compose's LottieAnimation drawing under Z4.l_2/d5.*), moved out of it
// unchanged as members of this holder: library internals the real Lottie serves, called by nothing in the app; they
// reach Lottie members that are package-private, so they stay in the holding folder (library internals).
package app.ui6

import android.graphics.Matrix
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.airbnb.lottie.compose.LottieAnimationSizeElement
import java.util.Arrays

object ComposeUiUtilsLottie {

    fun parseFloatValue(reader: k5.b_2, composition: Z4.a): g5.a {
        return g5.a(j5.p.a(reader, composition, 1.0f, j5.f_2.b, false), 0)
    }

    /**
     * The scale passed is l5.i_2.c() only when isDp is true; otherwise it is 1.0f.
     */
    fun parseOptionallyScaledValue(reader: k5.a, composition: Z4.a, isDp: Boolean): g5.b_2 {
        return g5.b_2(j5.p.a(reader, composition, if (isDp) l5.i_2.c() else 1.0f, j5.f_2.c, false), 4)
    }

    /**
     * Parses keyframes with a K2.m_2 parser given the point count, then gives each keyframe's
     * start and end the same stop positions, so the pair can be interpolated stop by stop.
     */
    fun parseGradientColor(reader: k5.b_2, composition: Z4.a, points: Int): g5.a {
        val parser = K2.m_2()
        parser.a = points
        val keyframes = j5.p.a(reader, composition, 1.0f, parser, false)
        for (i in 0 until keyframes.size) {
            var keyframe = keyframes[i] as m5.a
            // A keyframe that lacks a start or an end value is written back unchanged.
            val start = keyframe.b as h5.c_2?
            val end = keyframe.c as h5.c_2?
            if (start != null && end != null) {
                val startPositions = start.a
                val endPositions = end.a
                // Both colors need the same stops to be interpolated.
                if (startPositions.size != endPositions.size) {
                    // Takes the union of both stop lists. For example, start [0, 0.5, 1] and end
                    // [0, 1] are joined and sorted to [0, 0, 0.5, 1, 1], and repeats are then
                    // dropped to give [0, 0.5, 1].
                    val total = startPositions.size + endPositions.size
                    val merged = FloatArray(total)
                    System.arraycopy(startPositions, 0, merged, 0, startPositions.size)
                    System.arraycopy(endPositions, 0, merged, startPositions.size, endPositions.size)
                    Arrays.sort(merged)
                    // NaN compares unequal to every float, so the first sorted value is always
                    // kept; after sorting, repeats sit next to each other, so comparing each value
                    // with the last kept one removes them.
                    var last = Float.NaN
                    var count = 0
                    for (j in 0 until total) {
                        val value = merged[j]
                        if (value != last) {
                            merged[count] = value
                            count++
                            last = merged[j]
                        }
                    }
                    val positions = Arrays.copyOfRange(merged, 0, count)
                    // Both colors are rebuilt on the merged positions through b, and the result
                    // replaces the keyframe.
                    keyframe = m5.a(start.b(positions), end.b(positions))
                }
            }
            keyframes[i] = keyframe
        }
        return g5.a(keyframes, 1)
    }

    fun parseUnscaledValue(reader: k5.a, composition: Z4.a): g5.a {
        return g5.a(j5.p.a(reader, composition, 1.0f, j5.f_2.d, false), 2)
    }

    fun parseMultiDimensionalValue(reader: k5.b_2, composition: Z4.a): g5.a {
        // Unlike the other parsers here, this passes true as the last argument and scales by
        // l5.i_2.c().
        return g5.a(j5.p.a(reader, composition, l5.i_2.c(), j5.f_2.f, true), 3)
    }

    @Composable
    fun LottieAnimationContent(
        composition: Z4.a?,
        progress: () -> Float,
        modifier: Modifier = Modifier,
        dynamicProperties: d5.q_2? = null
    ) {
        // The drawable and matrix persist across recompositions, while the dynamic-properties
        // state is recreated whenever composition changes.
        val drawable = remember { Z4.l_2() }
        val matrix = remember { Matrix() }
        val appliedDynamicProperties = remember(composition) { mutableStateOf<Any?>(null) }
        // With no composition, or when b() is zero, an empty Box still applies the modifier, so
        // the layout keeps its place and nothing is drawn.
        if (composition == null || composition.b() == 0.0f) {
            Box(modifier)
            return
        }
        val bounds = composition.k
        val context = LocalContext.current
        // The canvas is sized from the composition's bounds k, and drawing is handed to d5.i_2,
        // which receives progress as a lambda.
        Canvas(
            modifier = modifier.then(LottieAnimationSizeElement(bounds.width(), bounds.height())),
            onDraw = d5.i_2(bounds, matrix, drawable, composition, dynamicProperties, context, progress, appliedDynamicProperties)
        )
    }
}
