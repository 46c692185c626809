// Bridge to androidx.compose.ui.node.Ref (MotionLayout keeps the source of its next measure in one; its content
// lambda reads and writes its value as `a`: app.collect.TermNavigationParts).
package O0

import androidx.compose.ui.node.Ref

typealias A0_2 = Ref<Any?>
