/*
 * Exposes the migration entity EnhancementAnswerState to progress code under the name AnswerState.
 */
package progress

typealias AnswerState = com.melritia.shiva.migration.entity.EnhancementAnswerState
