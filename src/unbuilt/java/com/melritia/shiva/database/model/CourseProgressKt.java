package com.melritia.shiva.database.model;

import K6.f_2;
import app.lesson.ChallengeType2;

import com.melritia.shiva.R;

import g7.t_2;

import t8.a_2;

public final class CourseProgressKt {
	public static final boolean finished(CourseProgress courseProgress) {
		t_2.p0("<this>", courseProgress);
		return courseProgress.getCurrentState() == ProgressState.FINISHED;
	}

	/**
	 * NONE and STORY have no matching case and map to f_2.UNDEFINED.
	 */
	public static final f_2 toCourseSection(ProgressSection progressSection) {
		t_2.p0("<this>", progressSection);
		switch (progressSection) {
            case WORD:
			return f_2.WORD;
            case GRAMMAR:
			return f_2.GRAMMAR;
            case CONVERSATION:
			return f_2.CONVERSATION;
            case LISTENING_SPEAKING:
			return f_2.SPEAKING_LISTENING;
            case QUIZ:
			return f_2.QUIZ;
		}
        return f_2.UNDEFINED;
	}

	/**
	 * QUIZ, STORY and NONE all fall through to R.string.story_section.
	 */
	public static final int title(ProgressSection progressSection) {
		t_2.p0("<this>", progressSection);
		switch (progressSection) {
            case WORD:
			return R.string.word_section;
            case GRAMMAR:
			return R.string.grammar_section;
            case CONVERSATION:
			return R.string.conversion_section;
            case LISTENING_SPEAKING:
			return R.string.listening_speaking_section;
		}
		return R.string.story_section;
	}

	/**
	 * QUIZ, STORY and NONE all share the fallback colour a_2.P.
	 */
	public static final long color(ProgressSection progressSection) {
		t_2.p0("<this>", progressSection);
		switch (progressSection) {
            case WORD:
			return a_2.L;
            case GRAMMAR:
			return a_2.M;
            case CONVERSATION:
			return a_2.N;
            case LISTENING_SPEAKING:
			return a_2.O;
		}
		return a_2.P;
	}

	public static final boolean isSpeaking(ChallengeType2 speakingType) {
		t_2.p0("<this>", speakingType);
		return speakingType == ChallengeType2.SPEECH;
	}
}
