/*
 * Maps a ProgressSection to a CourseSection, a string resource and a palette color, and tests
 * progress and challenge values; each mapper names a few sections and sends every other section to
 * one fallback.
 */
package com.melritia.shiva.database.model;

import course.CourseSection;
import app.lesson.ChallengeType2;

import com.melritia.shiva.R;

import g7.t_2;

import app.fonts.ColorPalette;

public final class CourseProgressKt {
	public static final boolean finished(CourseProgress courseProgress) {
		t_2.p0("<this>", courseProgress);
		return courseProgress.getCurrentState() == ProgressState.FINISHED;
	}

	public static final CourseSection toCourseSection(ProgressSection progressSection) {
		t_2.p0("<this>", progressSection);
		// STORY and NONE have no case here and fall through to UNDEFINED.
		switch (progressSection) {
            case WORD:
			return CourseSection.WORD;
            case GRAMMAR:
			return CourseSection.GRAMMAR;
            case CONVERSATION:
			return CourseSection.CONVERSATION;
            case LISTENING_SPEAKING:
			return CourseSection.SPEAKING_LISTENING;
            case QUIZ:
			return CourseSection.QUIZ;
		}
        return CourseSection.UNDEFINED;
	}

	public static final int title(ProgressSection progressSection) {
		t_2.p0("<this>", progressSection);
		// QUIZ, STORY and NONE all reach the story_section fallback below.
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

	public static final long color(ProgressSection progressSection) {
		t_2.p0("<this>", progressSection);
		// As in title, QUIZ, STORY and NONE share the colorP fallback.
		switch (progressSection) {
            case WORD:
			return ColorPalette.colorL;
            case GRAMMAR:
			return ColorPalette.colorM;
            case CONVERSATION:
			return ColorPalette.colorN;
            case LISTENING_SPEAKING:
			return ColorPalette.colorO;
		}
		return ColorPalette.colorP;
	}

	public static final boolean isSpeaking(ChallengeType2 speakingType) {
		t_2.p0("<this>", speakingType);
		return speakingType == ChallengeType2.SPEECH;
	}
}
