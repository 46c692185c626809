// Bridge: a = sets constraintlayout-compose's designInfoProvider semantics property to the layout's Measurer.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")
package app.constraints

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider

object S_2 {
    @JvmStatic fun a(receiver: SemanticsPropertyReceiver, measurer: androidx.constraintlayout.compose.Measurer) {
        receiver.designInfoProvider = measurer
    }
}
