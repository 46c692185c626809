package content

// Missing from the tree, written from app.quiz.actions.ItemContentLambda (item rows of another build's lists): the items its
// rows show; no member is read there, each row shows the title.

data class Card(val id: Int = 0, val title: String = "")

data class Clip(val id: Int = 0, val title: String = "")

data class Episode(val id: Int = 0, val title: String = "")

data class Lesson(val id: Int = 0, val title: String = "")

data class Post(val id: Int = 0, val title: String = "")

data class Section(val id: Int = 0, val title: String = "")
