// Bridge: kotlinx.serialization's JSON string quoting (internal printQuoted) under the name app.ui.compose.IndexedLambda
// kind 19 uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package jsontext

import kotlinx.serialization.json.internal.printQuoted

object JsonQuoting {
    @JvmStatic
    fun appendQuoted(builder: StringBuilder, value: String) = builder.printQuoted(value)
}
