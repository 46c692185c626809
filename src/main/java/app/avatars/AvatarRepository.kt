package app.avatars

import androidx.lifecycle.ViewModel
import app.content2.CourseViewModel

/** The view model that ServiceFactory case 65 builds from these dependencies; nothing in the tree reads a member of it. */
class AvatarRepository(
    private val courseViewModel: CourseViewModel,
) : ViewModel()
