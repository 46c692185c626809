/*
 * Signals a serialization failure and carries the names of the missing fields.
 */
package Cc

import kotlinx.serialization.SerializationException

class MissingFieldsException(
    @JvmField val missingFields: List<String>,
    message: String?,
    cause: MissingFieldsException?,
) : SerializationException(message, cause)
