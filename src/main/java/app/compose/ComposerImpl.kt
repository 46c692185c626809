// Bridges to androidx.compose.runtime.Composer (the readable ComposerImpl facade).
package app.compose

typealias ComposerImpl = androidx.compose.runtime.Composer
