package app.comments.ui;

import app.course.ObtaNor;
import app.ui.components.ComposeComponents;

import java.util.Comparator;

public final class PositionComparator implements Comparator {
    /**
     * Orders only by getPosition. Arguments that are not ObtaNorContent throw
     * ClassCastException.
     */
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComposeComponents.compareNullable(((ObtaNor.Content) obj).getPosition(), ((ObtaNor.Content) obj2).getPosition());
    }
}
