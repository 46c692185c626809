// Bridge to an R8-merged function: Z(message, expression) is Guava's Preconditions.checkArgument(expression, message).
package X8

object q1_2 {
    @JvmStatic fun Z(message: String, expression: Boolean) = com.google.common.base.Preconditions.checkArgument(expression, message)
}
