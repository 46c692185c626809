package choices

// Missing from the tree, written from app.quiz.actions.ItemContentLambda (item rows of another build's lists): one option of a choice list
// (matched by identity against the selected one).
class Choice(val title: String)
