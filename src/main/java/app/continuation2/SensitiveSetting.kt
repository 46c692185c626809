package app.continuation2

import android.content.SharedPreferences
import app.game2.SensitiveGameData

/**
 * Missing from the tree, written from its caller (AppDataRepository.refreshData): the sensitive game values into the
 * encrypted store under the keys DispatchLambda kind 3 writes (the arman hint and translate fixed at 150 and 50).
 * An editor only writes, so reading throws.
 */
var SharedPreferences.Editor.sensitiveSetting: SensitiveGameData
    get() = throw UnsupportedOperationException("a SharedPreferences.Editor cannot be read")
    set(data) {
        putInt("DC_4YMZL1", data.dice)
        putInt("JG_12PLK8", data.lamp)
        putInt("EY_PLPLK8", data.energy)
        putInt("GM_7Q2LK8", data.gem)
        putInt("Ah_FLPOQMKS", 150)
        putInt("Ah_MKVOPW8", 50)
    }
