package app.sync3

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.close
import androidx.work.impl.WorkManagerImpl as newWorkManager
import org.junit.After
import app.storage.DataStores
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The startup helpers queue the backup restore only once the courses are fetched and the backup is not. */
@RunWith(RobolectricTestRunner::class)
class StartupSyncTaskTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    // Its own WorkManager, set as the delegate, so the process-wide default stays free for other tests.
    private val workManager = newWorkManager(context, Configuration.Builder().build()).also { WorkManagerImpl.setDelegate(it) }

    @After
    fun close() {
        WorkManagerImpl.setDelegate(null)
        workManager.close()
    }

    private fun queuedRestores() = WorkManager.getInstance(context).getWorkInfosForUniqueWork("FETCH_PROGRESS_BACKUP").get().size

    @Test
    fun backupRestoreIsQueuedOnlyAfterTheCoursesAreFetched() = runBlocking {
        val store = DataStores.getPrimarySetting(context)
        StartupSyncTask(0).maybeRestoreBackup(store, context)
        assertEquals(0, queuedRestores())

        store.updateData { it.copy(isCourseFetched = true) }
        StartupSyncTask(0).maybeRestoreBackup(store, context)
        assertEquals(1, queuedRestores())
    }
}
