/*
 * Lets this package's serializer code name the shared UI ProfileImageType by its short name, with
 * no conversion.
 */
package app.datastore.serializers

typealias ProfileImageType = com.melritia.shiva.enums.ui.ProfileImageType
