/*
 * Click callback that selects one captured sentence in the speaking view model.
 */
package app.speaking;

public final class SentenceClickAction implements kotlin.jvm.functions.Function0 {
    public final SpeakingViewModel speakingViewModel;
    public final SpeakingSentence item;

    public SentenceClickAction(SpeakingViewModel speakingViewModel, SpeakingSentence sentenceAnswer) {
        this.speakingViewModel = speakingViewModel;
        this.item = sentenceAnswer;
    }

    @Override
    public final Object invoke() {
        // Passes true, while the automatic selections in SelectFirstUnanswered and SentenceMatcher
        // pass false.
        this.speakingViewModel.selectSentence(this.item.sentence, true);
        return Sb.A_2.a;
    }
}
