package app.storage

// The DataStore models under the names DataStores.kt gives them.
typealias UpdateApp2 = com.melritia.shiva.model.datastore.SystemSetting
typealias Settings = com.melritia.shiva.model.datastore.Setting
typealias PrimarySetting2 = com.melritia.shiva.model.datastore.PrimarySetting
typealias User = com.melritia.shiva.model.datastore.UserInfo
typealias Game3 = com.melritia.shiva.model.datastore.Game
typealias Spring2 = com.melritia.shiva.model.datastore.SpringsAndSnakes
