/*
 * Sorts many unrelated item types with one Comparator class: the mode chosen at construction picks
 * one branch of compare, which casts both arguments to that branch's type and compares one key.
 * Modes 0 to 27 each have a branch; every other value, negatives included, falls to the ChainLevel
 * branch. Most branches hand the two keys to G0.c_2.P and return its result; a few subtract or
 * compare directly.
 */
package app.settings.update;

import W1.L_2;
import W1.U_2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import api.model.ProductModel;

import com.melritia.shiva.model.api.game.LadderAndSnakeContent;
import com.melritia.shiva.model.content.GrammarCourse;

import app.content.NorsarioContent;

import app.course.ChainLevel;
import app.course.Chat;
import app.course.ChatContent;
import app.course.Course;
import app.course.Dictation;
import app.course.Speaking;
import app.course.Story;

import app.shiva.core.OfferCountDownTimer;

import app.course.RetentionTypes;

import ratings.Rating;
import ratings.Score;

import sorting.Sortable;

import java.lang.reflect.Field;
import java.util.Comparator;
import java.util.Map;

public final class SortComparator implements Comparator {
    /**
     * Read on every compare call and never changed, so one instance always applies the same
     * ordering.
     */
    public final int mode;

    public SortComparator(int i) {
        this.mode = i;
    }

    /**
     * Both arguments must be of the type the mode expects; a mismatch throws ClassCastException at
     * the cast.
     */
    @Override
    public final int compare(Object obj, Object obj2) {
        // Only used by mode 15, to hold the b difference while testing it for zero.
        int i;
        switch (this.mode) {
            case 0:
                return G0.c_2.P(((Chat) obj).getLevelId(), ((Chat) obj2).getLevelId());
            case 1:
                return G0.c_2.P(((ChatContent) obj).getServerId(), ((ChatContent) obj2).getServerId());
            case 2:
                // Plain subtraction of rank: ranks 3 and 7 give -4, so the first item sorts ahead.
                ordering.RankedItem RankedItem = (ordering.RankedItem) obj;
                ordering.RankedItem RankedItem2 = (ordering.RankedItem) obj2;
                return RankedItem.rank - RankedItem2.rank;
            case 3:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 4:
                return G0.c_2.P(((Dictation) obj).getPriority(), ((Dictation) obj2).getPriority());
            case 5:
                // The second product's position is passed first here, the reverse of the argument
                // order most branches use.
                return G0.c_2.P(((ProductModel) obj2).getPosition(), ((ProductModel) obj).getPosition());
            case 6:
                return G0.c_2.P(((RetentionTypes) obj).sortOrder, ((RetentionTypes) obj2).sortOrder);
            case 7:
                return G0.c_2.P(((Speaking) obj).getPriority(), ((Speaking) obj2).getPriority());
            case 8:
                return G0.c_2.P(((Story) obj).getPriority(), ((Story) obj2).getPriority());
            case 9:
                View view = (View) obj;
                View view2 = (View) obj2;
                // reading the static field makes sure its class is initialized
                Field field = U_2.a;
                float z = L_2.g(view);
                float z2 = L_2.g(view2);
                // Higher value sorts first: 2.0 against 1.0 gives -1. If either value is NaN both
                // tests fail and 0 is returned.
                return z > z2 ? -1 : z < z2 ? 1 : 0;
            case 10:
                return G0.c_2.P(((Chat) obj).getChatId(), ((Chat) obj2).getChatId());
            case 11:
                return G0.c_2.P(((Course) obj).getPosition(), ((Course) obj2).getPosition());
            case 12:
                return G0.c_2.P(((Course) obj).getGroupPosition(), ((Course) obj2).getGroupPosition());
            case 13:
                // Prices are passed second item first, as in mode 5.
                return G0.c_2.P(((OfferCountDownTimer) obj2).offer.getPrice(), ((OfferCountDownTimer) obj).offer.getPrice());
            case 14:
                View view3 = (View) obj;
                View view4 = (View) obj2;
                // Top edge difference: tops 10 and 40 give -30, so the higher-placed view comes
                // first.
                return view3.getTop() - view4.getTop();
            case 15:
                Y3.n_2 recyclerEntry = new Y3.n_2(obj);
                Y3.n_2 recyclerEntry2 = new Y3.n_2(obj2);
                RecyclerView recyclerView = recyclerEntry.d;
                // Ties are broken in order: entries with a non-null d come before null ones; then
                // a true before a false; then a larger b first; then a smaller c first. E.g. both
                // d set, both a true, b 5 and 3: i = 3 - 5 = -2, so the first entry leads.
                return ((recyclerView == null) != (recyclerEntry2.d == null)) ? recyclerView == null ? 1 : -1 : recyclerEntry.a != recyclerEntry2.a ? recyclerEntry.a ? -1 : 1 : (i = recyclerEntry2.b - recyclerEntry.b) != 0 ? i : recyclerEntry.c - recyclerEntry2.c;
            case 16:
                return G0.c_2.P(((GrammarCourse) obj).getStartTime(), ((GrammarCourse) obj2).getStartTime());
            // Same key and call as mode 16.
            case 17:
                return G0.c_2.P(((GrammarCourse) obj).getStartTime(), ((GrammarCourse) obj2).getStartTime());
            case 18:
                // Keys are cast to Integer; an entry with a key of another type throws
                // ClassCastException. Mode 19 does the same.
                return G0.c_2.P((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 19:
                return G0.c_2.P((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 20:
                return G0.c_2.P(((Score) obj).value, ((Score) obj2).value);
            case 21:
                return G0.c_2.P(((Rating) obj).value, ((Rating) obj2).value);
            case 22:
                return G0.c_2.P(((Sortable) obj).value, ((Sortable) obj2).value);
            case 23:
                return G0.c_2.P(((NorsarioContent.Level) obj).getLevel_number(), ((NorsarioContent.Level) obj2).getLevel_number());
            case 24:
                return G0.c_2.P(((LadderAndSnakeContent.Level) obj).getLevel(), ((LadderAndSnakeContent.Level) obj2).getLevel());
            case 25:
                return G0.c_2.P(((LadderAndSnakeContent.Level.LadderBlock) obj).getPosition(), ((LadderAndSnakeContent.Level.LadderBlock) obj2).getPosition());
            case 26:
                // Same rank subtraction as mode 2.
                entries.RankedEntry RankedEntry = (entries.RankedEntry) obj;
                entries.RankedEntry RankedEntry2 = (entries.RankedEntry) obj2;
                return RankedEntry.rank - RankedEntry2.rank;
            case 27:
                indexing.IndexedItem IndexedItem = (indexing.IndexedItem) obj;
                indexing.IndexedItem IndexedItem2 = (indexing.IndexedItem) obj2;
                // Integer.compare returns -1, 0 or 1: indexes 4 and 9 give -1.
                return Integer.compare(IndexedItem.index, IndexedItem2.index);
            default:
                // Reached for any mode outside 0 to 27; compares the ChainLevel ordinal() values.
                return G0.c_2.P(((ChainLevel) obj).ordinal(), ((ChainLevel) obj2).ordinal());
        }
    }
}
