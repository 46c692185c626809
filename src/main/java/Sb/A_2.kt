// Bridge to kotlin.Unit (a = Unit.INSTANCE).
package Sb

object A_2 {
    @JvmField
    val a: Unit = Unit
}
