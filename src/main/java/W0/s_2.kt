// Bridges to androidx.compose.ui.semantics.SemanticsProperties (K read with a String value: the test tag; unsure).
package W0

import androidx.compose.ui.semantics.SemanticsProperties

object s_2 {
    @JvmField val K = SemanticsProperties.TestTag
}
