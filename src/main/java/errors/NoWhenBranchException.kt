// Bridge to kotlin.NoWhenBranchMatchedException.
package errors

class NoWhenBranchException : NoWhenBranchMatchedException()
