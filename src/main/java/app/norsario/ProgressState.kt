package app.norsario

/**
 * Missing from the tree, written from its caller (ContentCaseLambda step 6): how the unused found words trend - low,
 * rising toward high, high, or falling toward low.
 */
enum class ProgressState { LOW, RISING, HIGH, FALLING }
