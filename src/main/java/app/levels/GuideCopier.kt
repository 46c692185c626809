package app.levels

import app.norsario.models.GuideHolder
import com.melritia.shiva.model.datastore.Norsario

/**
 * Update function that replaces the guide and keeps every other Norsario field as it was.
 */
class GuideCopier(private val guide: GuideHolder, private val kind: Int) :  (Norsario) -> Norsario  {
    override fun invoke(current: Norsario): Norsario {
        return current.copy(guideHolder = guide)
    }

}
