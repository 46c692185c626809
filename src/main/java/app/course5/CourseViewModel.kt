package app.course5

import android.content.Context
import androidx.lifecycle.ViewModel
import app.content2.CourseViewModel

/**
 * Missing from the tree, written from its caller ServiceFactory (SF 87): the view model with the dependencies the
 * factory passes; its screen adds the members it reads when it joins.
 */
class CourseViewModel(
    val courseManager: CourseViewModel,
    val context: Context,
) : ViewModel()
