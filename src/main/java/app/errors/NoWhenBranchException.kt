// Bridge to kotlin.NoWhenBranchMatchedException.
package app.errors

class NoWhenBranchException : NoWhenBranchMatchedException()
