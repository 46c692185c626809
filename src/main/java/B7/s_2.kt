// Bridge to kotlin.NoWhenBranchMatchedException.
package B7

class s_2 : NoWhenBranchMatchedException()
