package E

// Bridge: the lazy grid item scope (the scope of LazyGridDsl items, as app.quiz.actions.ItemContentLambda kinds 4/5 cast it).
typealias i_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope
