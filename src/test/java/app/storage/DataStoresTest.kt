package app.storage

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.melritia.shiva.model.datastore.GameLastUpdate
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataStoresTest {
    @Test
    fun gameFileIsWrittenAsJsonAndReadBackWithDefaultsForTheRest() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val store = DataStores.getGame2(context)
        assertEquals(20, store.data.first().gem)

        store.updateData { it.copy(gem = 7, lastGemUpdate = GameLastUpdate.CLIENT) }

        val json = File(context.filesDir, "datastore/game.json").readText()
        assertTrue(json, json.contains("\"gem\":7") && json.contains("\"lastGemUpdate\":\"CLIENT\""))
        val read = JsonFileSerializer(app.datastore.serializers.GameSerializer).readFrom("{\"gem\":7}".byteInputStream())
        assertEquals(7, read.gem)
        assertEquals(5, read.dice)
        assertEquals(7, context.gameDataStore.data.first().gem)
    }
}
