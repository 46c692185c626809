package app.mappers

import java.util.Locale

/** A chosen language as SystemSetting.language keeps it (coroutine2.SuspendTask kind 22): its language tag. */
fun toSettingValue(language: Locale?): String? = language?.toLanguageTag()
