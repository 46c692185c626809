// Written from its one caller, app.ui.compose.IndexedLambda kind 18 (the JSON element's descriptor): kinds 6-10 give the
// descriptors of the JSON primitive, null, literal, object and array.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package suppliers

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonLiteralSerializer
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class IndexedSupplier(private val kind: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = when (kind) {
        6 -> JsonPrimitive.serializer().descriptor
        7 -> JsonNull.serializer().descriptor
        8 -> JsonLiteralSerializer.descriptor
        9 -> JsonObject.serializer().descriptor
        else -> JsonArray.serializer().descriptor
    }
}
