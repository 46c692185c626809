package Cc

/**
 * Holds the names of absent fields; any cause must itself be a MissingFieldsException.
 */
class MissingFieldsException(
    @JvmField val missingFields: List<String>,
    message: String?,
    cause: MissingFieldsException?,
) : DeleteAllCommand(message, cause)
