package messages

import android.content.Context
import android.widget.Toast

// Missing from the tree, written from app.ui8.ComposeLambda (another build's callbacks): a short toast with the message.
object Toasts {
    @JvmStatic fun showToast(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
