// Bridge: Coil's size multiplier (coil.decode.DecodeUtils) under the name app.flow.TaggedHolder uses; a scale that is
// not one of Coil's scales counts as FIT.
package app.decode

import coil.size.Scale

object DecodeUtils {
    @JvmStatic
    fun computeScale(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Any?): Double =
        coil.decode.DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale as? Scale ?: Scale.FIT)
}
