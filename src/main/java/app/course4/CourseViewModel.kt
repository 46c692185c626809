/*
 * Holds a CourseManager for its screens and keeps it across configuration changes, as any
 * ViewModel does.
 */
package app.course4

import androidx.lifecycle.ViewModel
import app.content2.CourseManager

class CourseViewModel(
    val courseManager: CourseManager
) : ViewModel()
