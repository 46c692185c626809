package model

/** The kind of a settings row (SettingItem.itemState). */
typealias ItemState = settings.SettingItemType
