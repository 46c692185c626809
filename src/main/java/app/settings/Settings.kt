// The settings SettingsViewModel's repository applies (app.purchase2.SuspendTask kind 16; no member is read there).
package app.settings

class Settings
