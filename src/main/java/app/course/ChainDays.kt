package app.course

/** ContentBuilderLambda's calendar call form of [isTimeInChain]: whether a chain lists the day of [timestamp]. */
fun isTimeInChain(chains: List<LearningChain>, timestamp: Long): Boolean = chains.isTimeInChain(timestamp)
