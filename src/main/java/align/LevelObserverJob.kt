/*
 * Gives conversations.ConversationStatus the name LevelObserverJob here; same type, no conversion.
 */
package align

typealias LevelObserverJob = conversations.ConversationStatus
