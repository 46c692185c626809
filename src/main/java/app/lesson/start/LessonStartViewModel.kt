package app.lesson.start

import android.content.Context
import androidx.lifecycle.ViewModel
import app.storage.userInfoDataStore
import com.melritia.shiva.model.datastore.UserInfo
import kotlinx.coroutines.flow.Flow

/** The start sheet of a dictation, speaking or story: what LessonStartTask reads before the lesson opens (the user's subscription). */
open class LessonStartViewModel(context: Context) : ViewModel() {
    val userInfo: Flow<UserInfo> = context.userInfoDataStore.data
}
