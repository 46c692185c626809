package routing

// Missing from the tree, written from app.quiz.actions.ItemContentLambda (item rows of another build's lists): the navigation a lesson row's
// click goes through: the opened lessons in order.
class Navigator {
    val opened = mutableListOf<Any>()

    fun open(item: Any) {
        opened.add(item)
    }
}
