// Bridge to kotlin.collections.EmptyList (INSTANCE).
package Tb;

import java.util.List;

public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.EmptyList.INSTANCE;

    private EmptyList() {
    }
}
