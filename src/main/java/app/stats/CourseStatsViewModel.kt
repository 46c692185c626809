package app.stats

import android.content.Context
import androidx.lifecycle.ViewModel
import app.content2.CourseProgressManager
import app.content2.CourseViewModel2

/**
 * Missing from the tree, written from its caller ServiceFactory (SF 81): the view model with the dependencies the
 * factory passes; its screen adds the members it reads when it joins.
 */
class CourseStatsViewModel(
    val courseViewModel: CourseViewModel2,
    val courseProgressManager: CourseProgressManager,
    val context: Context,
) : ViewModel()
