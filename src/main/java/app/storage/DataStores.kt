/*
 * Gives each persisted JSON model its own DataStore as a Context extension property. Each property
 * delegates to jsonStore with a file name and the serializer that reads and writes that file.
 * Callers reach a store as, for example, context.settingsDataStore. The preferences store named
 * settings is a separate file from settings.json, because preferencesDataStore saves its data in
 * its own preferences file format.
 */
package app.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import app.datastore.serializers.NorsarioSerializer
import app.datastore.serializers.LeitnerSerializer
import app.datastore.serializers.SentenceAnswer
import app.datastore.serializers.PrimarySettingSerializer
import app.datastore.serializers.SettingsSerializer
import app.datastore.serializers.SystemSettingSerializer
import app.datastore.serializers.ChatBotSerializer
import app.datastore.serializers.ChatSerializer
import app.datastore.serializers.GameSerializer
import app.datastore.serializers.UserInfoSerializer

/**
 * Changing a file name here leaves data saved under the old name behind.
 */
val Context.systemSetting: DataStore<UpdateApp2> by jsonStore("system_setting.json", SystemSettingSerializer)

val Context.settingsDataStore: DataStore<Settings> by jsonStore("settings.json", SettingsSerializer)

/**
 * No type is written, so the value type is inferred from what jsonStore returns for
 * LeitnerSerializer.
 */
val Context.leitnerDataStore by jsonStore("leitner.json", LeitnerSerializer)

val Context.primarySettingDataStore: DataStore<PrimarySetting2> by jsonStore("primary_settings.json", PrimarySettingSerializer)

val Context.userInfoDataStore: DataStore<User> by jsonStore("user_info.json", UserInfoSerializer)

val Context.game: DataStore<Game3> by jsonStore("game.json", GameSerializer)

val Context.chat by jsonStore("chat.json", ChatSerializer)

/**
 * The serializer here is SentenceAnswer, and it is paired with Spring2 values kept in
 * spring_and_snake.json.
 */
val Context.springAndSnake: DataStore<Spring2> by jsonStore("spring_and_snake.json", SentenceAnswer)

val Context.norsario by jsonStore("norsario.json", NorsarioSerializer)

val Context.chatBot by jsonStore("chat_bot.json", ChatBotSerializer)

/** The preferences file (auto-play, playback speed) that PlaylistViewModel and SupportViewModel read. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")
