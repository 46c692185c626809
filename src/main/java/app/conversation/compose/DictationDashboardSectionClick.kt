package app.conversation.compose

// The option click SizedLabel (app.quiz.ui.WordCards) hands its label text to; ComposeLambda kind 3 restarts SizedLabel with it.
fun interface DictationDashboardSection {
    fun onOptionClick(text: String)
}
