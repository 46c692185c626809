// Bridges to androidx.compose.runtime.Composer (the composer implementation's readable name; runtime.ComposerImpl's extensions apply).
package runtime

typealias DefaultComposer = androidx.compose.runtime.Composer
