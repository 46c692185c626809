package app.lesson.start

import android.content.Context
import androidx.lifecycle.ViewModel
import app.di.DatabaseModule
import app.storage.userInfoDataStore
import com.melritia.shiva.model.datastore.UserInfo
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.Flow

/** The start sheet of a dictation, speaking or story: what LessonStartTask reads before the lesson opens (the user's subscription),
 *  and the download of an item not downloaded yet, through the content managers of the graph. */
open class LessonStartViewModel(private val context: Context) : ViewModel() {
    val userInfo: Flow<UserInfo> = context.userInfoDataStore.data

    suspend fun download(item: Any) = EntryPointAccessors.fromApplication(context, DatabaseModule::class.java).run {
        queueLesson(item, storyRepository.get(), dictationViewModel.get(), speakingViewModel.get())
    }
}
