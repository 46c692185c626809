package M4

/** A holder with a flag k that DispatchFunction kind 22 sets (library class not identified). */
abstract class d_2 {
    @JvmField var k: Boolean = false
}
