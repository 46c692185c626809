package effects

import android.content.Context
import android.media.MediaPlayer
import app.sound.SoundEffect

/**
 * Missing from the tree, written from its caller (MultiCaseSuspendLambda: a received notification of type ACHIEVEMENT):
 * plays the achievement sound effect from the app's sfx assets once; the player is released when it completes.
 */
object AchievementEffects {
    @JvmStatic
    fun play(context: Context) {
        val effect = SoundEffect.LADDER_LEVEL_UP_ACHIEVEMENT
        val descriptor = context.assets.openFd(effect.assetPath)
        val player = MediaPlayer()
        descriptor.use { player.setDataSource(it.fileDescriptor, it.startOffset, it.length) }
        player.setVolume(effect.volume, effect.volume)
        player.setOnCompletionListener { it.release() }
        player.prepare()
        player.start()
    }
}
