package app.talvilia;

import app.content.NorsarioContent;

import java.util.Comparator;

/**
 * Orders NorsarioContent.Level objects by level number alone. Any other argument type throws
 * ClassCastException.
 */
public final class LevelNumberComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return G0.c_2.P(((NorsarioContent.Level)a).getLevel_number(), ((NorsarioContent.Level)b).getLevel_number());
    }
}
