package com.melritia.shiva.network.adapter

import adapters.EnumTypeAdapter
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap

class SafeEnumTypeAdapterFactory (
    val adapterCache: MutableMap<Class<*>, TypeAdapter<*>> = ConcurrentHashMap()
) : TypeAdapterFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType = type.rawType
        // Returning null lets Gson try the next factory for non-enum types.
        if (!rawType.isEnum) return null

        // Get all enum constants as an array
        val constants = rawType.enumConstants as Array<Enum<*>>

        // Get all fields of the enum class
         val declaredFields = rawType.declaredFields

        // Filter fields that are enum constants
         val enumConstantFields = declaredFields.filter { it.isEnumConstant }

        // Make all enum constant fields accessible
        enumConstantFields.forEach { it.isAccessible = true }

        // Pair each enum constant with its corresponding field
        val enumToField = enumConstantFields.associateBy { (it.get(null) as Enum<*>) }


        // Keyed by serialized name, falling back to the constant's own name; if two constants
        // share a name, the later one wins.
        val applicationConstants = constants.associateBy { enum ->
            // Get the field associated with the enum constant
            val field = enumToField[enum]
            // Get the serialized name if the field is annotated
            val columnName = field?.getAnnotation(SerializedName::class.java)?.value
            // Use the serialized name if available; otherwise, use the enum's name
            columnName ?: enum.name
        }

        // Inverts the name-to-constant map, so each constant maps back to the name it is written
        // as.
        val localConstants = applicationConstants.entries.associate { it.value to it.key }

        // Matched on the Kotlin constant name, not the serialized name; null when the enum has no
        // UNKNOWN constant.
        val unknown = constants.firstOrNull { (it.name == "UNKNOWN") }

        return EnumTypeAdapter<T>(localConstants, applicationConstants, this, rawType = rawType, unknown) as TypeAdapter<T>

    }
}
