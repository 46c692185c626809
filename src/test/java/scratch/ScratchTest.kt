package scratch

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScratchTest {
    @Test fun start() {
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider::class.java, "com.melritia.shiva.firebaseinitprovider")
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "com.melritia.shiva.androidx-startup")
        println("APP=" + RuntimeEnvironment.getApplication().javaClass + " holder=" + common.AppContextHolder.appContext + " fb=" + runCatching { com.google.firebase.FirebaseApp.getInstance() })
    }
}
