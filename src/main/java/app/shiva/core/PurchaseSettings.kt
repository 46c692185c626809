package app.shiva.core

import android.content.Context
import app.storage.DataStores
import com.melritia.shiva.repositories.ProductType
import java.lang.ref.WeakReference

// The purchase-suggestion flags of the primary setting, as the purchase flow, the nav queue and the
// course list write them. Nothing is written once the context has been collected.

/** Whether the "max free course reached" suggestion is due (PrimarySetting.maxFreeCourseReachedMsgShown). */
suspend fun setBooleanSetting(contextRef: WeakReference<Context>, shown: Boolean) {
    val context = contextRef.get() ?: return
    DataStores.getPrimarySetting(context).updateData { it.copy(maxFreeCourseReachedMsgShown = shown) }
}

/** The time and product of the last unsuccessful purchase (0 and null clear them). */
suspend fun saveLessonProgress(contextRef: WeakReference<Context>, endTime: Long, item: ProductType?) {
    val context = contextRef.get() ?: return
    DataStores.getPrimarySetting(context).updateData { SettingCopier(endTime, item).invokeSuspend(it) }
}
