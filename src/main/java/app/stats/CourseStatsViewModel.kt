package app.stats

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content2.CourseViewModel2
import app.sync2.CourseProgressRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

/**
 * Missing from the tree, written from its callers: ServiceFactory (SF 81) passes the dependencies; term_detail's screen
 * (course/ui/CourseComposables SettingsScreen, under its R8 name n9.d_2) reads b the selected term, c its skill scores
 * (CourseProgressRepository over the term's courses), f the terms with their progress, e whether a term is there (else
 * the loading view shows) and d whether the content is shown.
 */
class CourseStatsViewModel(
    courseViewModel: CourseViewModel2,
    courseProgressRepository: CourseProgressRepository,
    context: Context,
) : ViewModel() {
    @Suppress("UNCHECKED_CAST")
    val b = courseViewModel.activeCourse
        .onEach { (courseProgressRepository.stateFlow as MutableStateFlow<Any?>).value = it?.termTitle }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val c = courseProgressRepository.combined.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList<Any?>())
    val f = courseViewModel.courses
    val e = b.map { it != null }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val d = e
}
