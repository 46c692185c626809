package app.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.dataStore
import java.io.InputStream
import java.io.OutputStream
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/** A DataStore file in the app's files, holding one object as JSON through its KSerializer. */
fun <T> jsonStore(fileName: String, serializer: KSerializer<T>): ReadOnlyProperty<Context, DataStore<T>> =
    dataStore(fileName, JsonFileSerializer(serializer))

/** Reads JSON (the defaults when the file is missing or does not parse) and writes JSON on the IO dispatcher. */
class JsonFileSerializer<T>(private val serializer: KSerializer<T>) : Serializer<T> {
    override val defaultValue: T = Json.decodeFromString(serializer, "{}")

    override suspend fun readFrom(input: InputStream): T = try {
        Json.decodeFromString(serializer, input.readBytes().decodeToString())
    } catch (e: SerializationException) {
        e.printStackTrace()
        defaultValue
    }

    override suspend fun writeTo(t: T, output: OutputStream) = withContext(Dispatchers.IO) {
        output.write(Json.encodeToString(serializer, t).encodeToByteArray())
    }
}
