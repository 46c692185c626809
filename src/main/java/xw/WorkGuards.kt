// Missing from the tree, written from its caller (FetchCampaignWorker, which holds its context weakly): a run is
// skipped when that context is gone.
package xw

import android.content.Context

fun shouldSkipWork(context: Context?): Boolean = context == null
