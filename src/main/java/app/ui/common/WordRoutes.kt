package app.ui.common

import app.model.CourseItemType

/** A word's detail route under the name ShivaSuspendLambda (kind 5, a dictionary word) uses: routes.showWordRoute. */
fun showLabel(word: String, type: CourseItemType): String = routes.showWordRoute(word, type)
