// Bridge to androidx.constraintlayout.compose.Visibility's companion (a Visible, b Invisible, c Gone).
package app.constraints

import androidx.constraintlayout.compose.Visibility

object X_2 {
    @JvmField val c: Visibility = Visibility.Gone
}
