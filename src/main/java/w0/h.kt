// Bridge for w0.h (AndroidPath): the path a GenericShape builder draws on; its field a is the platform
// path. Aliased to Path so the builder lambdas fit GenericShape; moveTo/lineTo/close are in k_2.kt.
package w0

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath

typealias h = Path

val Path.a: android.graphics.Path get() = asAndroidPath()
