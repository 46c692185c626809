/*
 * Immutable value pairing a DayOfWeek with a selected flag, with equality, hash code and text form
 * all built from both fields.
 */
package app.selection;

import calendar.date.DayOfWeek;

/**
 * Individual day representation
 */
public final class DaySelectionItem {

    public final DayOfWeek dayTitle;

    public final boolean selected;

    public DaySelectionItem(DayOfWeek dayTitle, boolean selected) {
        this.dayTitle = dayTitle;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof DaySelectionItem)) return false;

        final DaySelectionItem that = (DaySelectionItem) o;
        // Titles are compared with !=, by identity rather than equals.
        if (this.dayTitle != that.dayTitle) return false;
        return selected == that.selected;
    }

    @Override
    public final int hashCode() {
        int result;
        // Requires a non-null dayTitle, or this throws.
        result = dayTitle.hashCode();
        // 1231 and 1237 are the constants Boolean.hashCode uses; for example, a selected item
        // yields 31 times the title hash plus 1231.
        result = 31 * result + (selected ? 1231 : 1237);
        return result;
    }

    @Override
    public final String toString() {
        return "DaySelectionItem(dayTitle=" + dayTitle + ", selected=" + selected + ")";
    }
}
