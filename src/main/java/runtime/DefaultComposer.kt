// Bridges to androidx.compose.runtime.Composer (the composer implementation's readable name; runtime.ComposerImpl's extensions apply).
package runtime

import androidx.compose.runtime.Composer

typealias DefaultComposer = androidx.compose.runtime.Composer
