// The empty Modifier (Modifier.Companion) under the names its Java and Kotlin callers read.
package ui;

import androidx.compose.ui.Modifier;

public final class ModifierCompanion {
    public static final Modifier.Companion INSTANCE = Modifier.Companion;
    public static final Modifier.Companion instance = Modifier.Companion;
    public static final Modifier.Companion Companion = Modifier.Companion;

    private ModifierCompanion() {
    }
}
