package uitext

typealias TextStyle = androidx.compose.ui.text.TextStyle
