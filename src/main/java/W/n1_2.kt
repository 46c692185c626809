// Bridge: an R8-merged material lambda class; kind 8 is the empty click handler a defaulted onClick takes.
package W

class n1_2(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
