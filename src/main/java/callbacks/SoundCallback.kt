// Bridge: app.chat2.ChatScreen names the screen sound callback under callbacks; it is app.sound.SoundCallback.
package callbacks

typealias SoundCallback = app.sound.SoundCallback
