// Bridge to androidx.emoji2's EmojiCompat (a: get()).
package p2

import androidx.emoji2.text.EmojiCompat

object j_2 {
    @JvmStatic fun a(): EmojiCompat = EmojiCompat.get()
}
