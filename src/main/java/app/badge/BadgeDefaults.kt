// Written from its caller (app.jaldatec.DashboardLambda kind 6): the badge text's style, the default text style.
package app.badge

import androidx.compose.ui.text.TextStyle

object BadgeDefaults {
    @JvmField val style: TextStyle = TextStyle.Default
}
