package app.storage

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.melritia.shiva.model.datastore.GameLastUpdate
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataStoresTest {
    // The store's file is pinned to the first test's files folder (the delegate is a process singleton), so the test
    // reads nothing from its own folder and sets every value it checks.
    @Test
    fun gameFileIsWrittenAsJsonAndReadBackWithDefaultsForTheRest() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val store = DataStores.getGame2(context)
        val serializer = JsonFileSerializer(app.datastore.serializers.GameSerializer)
        assertEquals(20, serializer.readFrom("{}".byteInputStream()).gem)

        store.updateData { it.copy(gem = 7, lastGemUpdate = GameLastUpdate.CLIENT) }

        val out = ByteArrayOutputStream()
        serializer.writeTo(store.data.first(), out)
        val json = out.toString()
        assertTrue(json, json.contains("\"gem\":7") && json.contains("\"lastGemUpdate\":\"CLIENT\""))
        val read = serializer.readFrom("{\"gem\":7}".byteInputStream())
        assertEquals(7, read.gem)
        assertEquals(5, read.dice)
        assertEquals(7, context.gameDataStore.data.first().gem)
    }
}
