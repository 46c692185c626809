// Missing from the tree, written from its caller exercise.VocabCourseItem: the merged click lambdas of kind [kind];
// kind 11 (the only one built) hands the row's course to the list's selection callback.
package G9

class e_2(private val kind: Int, private val onSelect: (Any?) -> Unit, private val value: Any?) : () -> Unit {
    override fun invoke() = onSelect(value)
}
