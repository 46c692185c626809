// Bridge to kotlin.NoWhenBranchMatchedException.
package K8

class q_2 : NoWhenBranchMatchedException()
