package app.storage

import android.content.Context
import androidx.datastore.core.DataStore
import com.melritia.shiva.model.datastore.Leitner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** The JSON stores of DataStores.kt under the names their callers use (Java and Kotlin). */
object DataStores {
    @JvmStatic fun getPrimarySetting(context: Context): DataStore<PrimarySetting2> = context.primarySettingDataStore
    @JvmStatic fun primaryStore(context: Context): DataStore<PrimarySetting2> = context.primarySettingDataStore
    @JvmStatic fun primarySettings(context: Context): DataStore<PrimarySetting2> = context.primarySettingDataStore
    @JvmStatic fun getUserInfo(context: Context): DataStore<User> = context.userInfoDataStore
    @JvmStatic fun getSystemSetting(context: Context): DataStore<UpdateApp2> = context.systemSetting
    @JvmStatic fun getSystemSetting2(context: Context): DataStore<UpdateApp2> = context.systemSetting
    @JvmStatic fun getGame2(context: Context): DataStore<Game3> = context.game
    @JvmStatic fun getSettings(context: Context): DataStore<Settings> = context.settingsDataStore
    @JvmStatic fun settingsStore(context: Context): DataStore<Settings> = context.settingsDataStore
    @JvmStatic fun getSpringAndSnake2(context: Context): DataStore<Spring2> = context.springAndSnake
    /** The primary settings, where the messaging service keeps its new token (MultiCaseCoroutine kind 6). */
    @JvmStatic fun messageStore(context: Context): DataStore<PrimarySetting2> = context.primarySettingDataStore

    /** The leitner.json delegate, read as `leitnerStore.getValue(context, delegates[2])`. */
    @JvmField val leitnerStore = ReadOnlyProperty<Context, DataStore<Leitner>> { context, _ -> context.leitnerDataStore }

    /** The store properties in the order DataStores.kt declares them. */
    @JvmField val delegates: Array<KProperty<*>> = arrayOf(
        Context::systemSetting, Context::settingsDataStore, Context::leitnerDataStore, Context::primarySettingDataStore,
        Context::userInfoDataStore, Context::game, Context::chat, Context::springAndSnake, Context::norsario, Context::chatBot,
    )
}

// The same stores under the other names callers read them by.
fun Context.getPrimarySetting(): DataStore<PrimarySetting2> = primarySettingDataStore
fun Context.getSystemSetting2(): DataStore<UpdateApp2> = systemSetting
fun Context.getSettings(): DataStore<Settings> = settingsDataStore
fun Context.getGame2Store(): DataStore<Game3> = game
fun getUserInfo(context: Context): DataStore<User> = context.userInfoDataStore
fun getAppSettings(context: Context): DataStore<Settings> = context.settingsDataStore
val Context.userInfoStore: DataStore<User> get() = userInfoDataStore
val Context.userDataStore: DataStore<User> get() = userInfoDataStore
val Context.systemSettingStoreV2: DataStore<UpdateApp2> get() = systemSetting
val Context.springsAndSnakesDataStore: DataStore<Spring2> get() = springAndSnake
val Context.settingsStore: DataStore<Settings> get() = settingsDataStore
val Context.primarySettingStore: DataStore<PrimarySetting2> get() = primarySettingDataStore
val Context.gameDataStore: DataStore<Game3> get() = game
// GamePlayViewModel's store: the Norsario guide and level state (norsario.json).
val Context.game2DataStore: DataStore<com.melritia.shiva.model.datastore.Norsario> get() = norsario
