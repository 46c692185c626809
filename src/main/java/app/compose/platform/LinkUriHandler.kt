// Bridge to androidx.compose.ui.platform.AndroidUriHandler.
package app.compose.platform

typealias LinkUriHandler = androidx.compose.ui.platform.AndroidUriHandler
