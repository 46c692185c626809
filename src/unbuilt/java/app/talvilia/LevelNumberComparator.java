package app.talvilia;

import app.content.LevelCatalog;

import java.util.Comparator;

/**
 * Orders LevelCatalog.Entry objects by level number alone. Any other argument type throws
 * ClassCastException.
 */
public final class LevelNumberComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return G0.c_2.P(((LevelCatalog.Entry)a).getLevel_number(), ((LevelCatalog.Entry)b).getLevel_number());
    }
}
