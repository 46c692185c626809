package filters

// Missing from the tree, written from app.quiz.actions.ItemContentLambda (item rows of another build's lists): a topic and a level of the
// filter lists (matched by identity against the selected one).
class Topic(val title: String)

class Level(val title: String)
