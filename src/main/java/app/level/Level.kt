// The level ProgressViewModel's repository saves; app.purchase2.SuspendTask kind 17 saves LAST_LEVEL.
package app.level

enum class Level { LAST_LEVEL }
