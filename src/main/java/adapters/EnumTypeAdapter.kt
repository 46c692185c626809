package adapters

import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Missing from the tree, written from SafeEnumTypeAdapterFactory: the Gson adapter of one enum class ([rawType]).
 * A constant is written under its serialized name ([localConstants]); a name read back picks its constant
 * ([applicationConstants]), and a name the app does not know reads as [unknown] (the UNKNOWN constant, or null)
 * instead of failing the whole response.
 */
class EnumTypeAdapter<T>(
    private val localConstants: Map<Enum<*>, String>,
    private val applicationConstants: Map<String, Enum<*>>,
    @Suppress("unused") private val factory: TypeAdapterFactory,
    private val rawType: Class<in T>,
    private val unknown: Enum<*>?,
) : TypeAdapter<Enum<*>>() {
    override fun write(out: JsonWriter, value: Enum<*>?) {
        if (value == null) out.nullValue() else out.value(localConstants[value] ?: value.name)
    }

    override fun read(reader: JsonReader): Enum<*>? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val name = reader.nextString()
        return applicationConstants[name]?.takeIf { rawType.isInstance(it) } ?: unknown
    }
}
