package app.ui.compose5;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Index callback over a list: it turns the number it gets into an int, reads the list item at that
 * index and returns null. The kind chosen at construction selects a switch branch, and every
 * branch does that same read.
 */
public final class ListIndexAction implements Function1 {

    public final int kind;
    public final List items;

    public ListIndexAction(List list, int i) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds other than 0, 1 and 2 fall to the default branch.
        switch (this.kind) {
            case 0: {
                // intValue truncates, so 2.9 reads index 2.
                int intValue = ((Number) obj).intValue();
                // The item is read and discarded; per the List contract an index outside the list,
                // such as 3 on a three-item list, throws IndexOutOfBoundsException.
                this.items.get(intValue);
                return null;
            }
            case 1: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            case 2: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            default: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
        }
    }
}
