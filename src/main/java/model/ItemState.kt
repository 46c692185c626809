package model

/** The kind of a settings row under the name SettingItem uses. */
typealias ItemState = settings.SettingItemType
