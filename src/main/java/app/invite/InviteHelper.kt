// Missing from the tree, written from DeferredActionRunner kind 25 (the invite link copied): the clipboard the link is
// copied to, none when the context gives none.
package app.invite

import android.content.ClipboardManager
import android.content.Context

class InviteHelper(context: Context) {
    val clipboard: ClipboardManager? = context.getSystemService(ClipboardManager::class.java)
}
