package app.story2

import com.melritia.shiva.model.datastore.PrimarySetting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** ChainViewModel's reads by kind: 4 whether the chain guide was shown (primary setting). */
@JvmName("settingFlag")
fun FlowMapper(source: Flow<PrimarySetting>, kind: Int): Flow<Boolean> = source.map { it.chainGuideShown }

/** Kind 5: a percentage as a fraction (150 becomes 1.5f). */
@JvmName("percentFraction")
fun FlowMapper(source: Flow<Int>, kind: Int): Flow<Float> = source.map { it / 100f }
