/*
 * Comparator over SpeakingContent.Sentence objects, keyed on their positions.
 */
package app.speaking;

import com.melritia.shiva.model.content.SpeakingContent;

import java.util.Comparator;

public final class SentencePositionComparator implements Comparator {
    public final int sortOrder;

    public SentencePositionComparator(int i) {
        this.sortOrder = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Every sortOrder value reaches the same call: the first sentence's position, then the
        // second's, go to G0.c_2.P, whose result is returned unchanged.
        switch (this.sortOrder) {
            case 0:
                return G0.c_2.P(((SpeakingContent.Sentence) obj).getPosition(), ((SpeakingContent.Sentence) obj2).getPosition());
            default:
                return G0.c_2.P(((SpeakingContent.Sentence) obj).getPosition(), ((SpeakingContent.Sentence) obj2).getPosition());
        }
    }
}
