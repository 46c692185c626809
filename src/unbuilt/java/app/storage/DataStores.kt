package app.storage

import android.content.Context
import androidx.datastore.core.DataStore
import app.datastore.serializers.NorsarioSerializer
import app.datastore.serializers.LeitnerSerializer2
import app.datastore.serializers.SentenceAnswer
import app.datastore.serializers.PrimarySettingSerializer2
import app.datastore.serializers.SettingsSerializer
import app.datastore.serializers.SystemSettingSerializer
import app.datastore.serializers.ChatBotSerializer
import app.datastore.serializers.ChatSerializer
import app.datastore.serializers.GameSerializer
import app.datastore.serializers.UserInfoSerializer
import app.ui6.ProfileScreens

/**
 * Each store is bound to its own file name and serializer; no two stores here share a file.
 */
val Context.systemSetting: DataStore<UpdateApp2> by ProfileScreens.createScopedCache("system_setting.json", SystemSettingSerializer)

val Context.settingsDataStore: DataStore<Settings> by ProfileScreens.createScopedCache("settings.json", SettingsSerializer)

/**
 * No declared type here, so the store's element type is inferred from LeitnerSerializer2.
 */
val Context.leitnerDataStore by ProfileScreens.createScopedCache("leitner.json", LeitnerSerializer2)

val Context.primarySettingDataStore: DataStore<PrimarySetting2> by ProfileScreens.createScopedCache("primary_settings.json", PrimarySettingSerializer2)

val Context.userInfoDataStore: DataStore<User> by ProfileScreens.createScopedCache("user_info.json", UserInfoSerializer)

val Context.game: DataStore<Game3> by ProfileScreens.createScopedCache("game.json", GameSerializer)

val Context.chat by ProfileScreens.createScopedCache("chat.json", ChatSerializer)

/**
 * SentenceAnswer serializes this store, so it must read and write Spring2.
 */
val Context.springAndSnake: DataStore<Spring2> by ProfileScreens.createScopedCache("spring_and_snake.json", SentenceAnswer)

val Context.norsario by ProfileScreens.createScopedCache("norsario.json", NorsarioSerializer)

val Context.chatBot by ProfileScreens.createScopedCache("chat_bot.json", ChatBotSerializer)
