// Bridge: whether Coil may serve a request with an inexactly sized image (internal to Coil) under the name
// app.flow.TaggedHolder uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.image2

import coil.request.ImageRequest
import coil.util.allowInexactSize

object SamplingUtils {
    @JvmStatic
    fun shouldSample(request: ImageRequest): Boolean = request.allowInexactSize
}
