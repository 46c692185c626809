package E

import androidx.compose.foundation.gestures.Orientation

/** A lazy layout's measure holder (library internal, not identified), as SwitchLambda kind 1 reads it: q its orientation. */
abstract class m_2 {
    abstract val q: Orientation
}
