/*
 * Gives the EnhancementAnswerState entity the name AnswerState in the answers package, with no
 * conversion between them.
 */
package answers

typealias AnswerState = com.melritia.shiva.migration.entity.EnhancementAnswerState
