package com.melritia.shiva.worker.content

import androidx.datastore.core.DataStore
import app.worker.fetch.SetLastUpdateTime
import app.worker.fetch.SetUpdateCode
import app.worker.fetch.SetUpdateFlag
import com.melritia.shiva.model.datastore.PrimarySetting

// The content workers' `store.execute(SetX(response))`: the primary setting as the update step returns it.
suspend fun DataStore<PrimarySetting>.execute(update: SetLastUpdateTime): PrimarySetting = updateData { update(it) }
suspend fun DataStore<PrimarySetting>.execute(update: SetUpdateCode): PrimarySetting = updateData { update(it) }
suspend fun DataStore<PrimarySetting>.execute(update: SetUpdateFlag): PrimarySetting = updateData { update(it) }
