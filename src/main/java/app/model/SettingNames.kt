/*
 * Re-exports three UI setting enums under app.model, one renamed GrammarSpeed.
 */
package app.model

typealias ConversationSound = com.melritia.shiva.enums.ui.ConversationSound
typealias GrammarSpeed = com.melritia.shiva.enums.ui.PlaySoundSpeed
typealias ProfileImageType = com.melritia.shiva.enums.ui.ProfileImageType
