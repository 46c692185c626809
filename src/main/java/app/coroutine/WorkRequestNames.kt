// MultiCaseCoroutine case 18 sets the constraints on the request builder's spec (WorkManager's internal workSpec).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.coroutine

import androidx.work.WorkRequest
import androidx.work.impl.model.WorkSpec

internal val WorkRequest.Builder<*, *>.spec: WorkSpec get() = workSpec
