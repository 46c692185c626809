package app.shiva.core

import app.sync2.ProductType
import com.melritia.shiva.model.datastore.PrimarySetting

class SettingCopier(
    private val updatedAt: Long,
    private val source: ProductType?,
) {
     /**
      * Returns a copy with only the failed-purchase time and type replaced. The input is left unchanged.
      */
     fun invokeSuspend(it: PrimarySetting): PrimarySetting {
        return it.copy(
            lastUnsuccessfullTryToPurchase = updatedAt,
            lastUnsuccessfullTryToPurchaseType = source
        )
    }
}
