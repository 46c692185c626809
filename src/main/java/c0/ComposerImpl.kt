// Bridges to androidx.compose.runtime.Composer (ComposerImpl is internal; its members are reached through t_2's extensions).
package c0

import androidx.compose.runtime.Composer

typealias ComposerImpl = androidx.compose.runtime.Composer
