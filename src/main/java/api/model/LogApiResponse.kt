/*
 * Carries only the status flag of a log upload reply.
 */
package api.model

data class LogApiResponse(
	val status: Boolean
)
