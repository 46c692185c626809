// Written from its caller app.ui.compose2.UiEventCollector (kind 1): holds the last float the flow gave.
package app.platform

import java.util.concurrent.atomic.AtomicReference

class FloatStateHolder(val state: AtomicReference<Float> = AtomicReference(0f))
