/*
 * Copies a Story's download flags into a DownloadableItem, or recomputes its downloading and
 * updating flags from its file path in place.
 */
package com.melritia.shiva.database.model;

import app.lesson.state.DownloadableItem;

import g7.t_2;

public final class StoryKt {
	public static final DownloadableItem downloadableItem(Story story) {
		t_2.p0("<this>", story);
		return new DownloadableItem(story.getDownloading(), story.getUpdating(), story.getDownloaded(), story.getUpdateRequired(), story.getDownloadState());
	}

	public static final Story refreshDownloadState(Story story) {
		t_2.p0("<this>", story);
		boolean updating = false;
		// An empty path sets downloading, a non-empty path sets updating, and a null path clears
		// both.
		story.setDownloading(story.getFilePath() != null && story.getFilePath().length() == 0);
		if (story.getFilePath() != null && story.getFilePath().length() > 0) {
			updating = true;
		}
		story.setUpdating(updating);
		return story;
	}
}
