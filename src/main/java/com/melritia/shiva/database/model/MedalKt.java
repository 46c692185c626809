/*
 * Maps a medal's placeholder key to the drawable used for its placeholder background, recognising
 * twelve keys.
 */
package com.melritia.shiva.database.model;

import com.melritia.shiva.R;

import g7.t_2;

public final class MedalKt {
    public static final int placeHolderResource(Medal medal) {
        t_2.p0("<this>", medal);
        // Keys match exactly and case-sensitively, and any unknown key falls back to medal_kt_128,
        // while a null placeholder would make this string switch throw NullPointerException.
        switch (medal.getPlaceholder()) {
            case "leitner_low":
                return R.drawable.bg_placholder_leitner_marks_low;
            case "leitner_high":
                return R.drawable.bg_placholder_leitner_marks_high;
            case "single_corner":
                return R.drawable.bg_placholder_single_corner;
            case "enhancement_first":
                return R.drawable.bg_placholder_enhancement_first_course_opened;
            case "enhancement_5_star":
                return R.drawable.bg_placholder_enhancement_five_star_progress;
            case "five_corner":
                return R.drawable.bg_placholder_five_corner;
            case "six_corner":
                return R.drawable.bg_placholder_six_corner;
            case "chain":
                return R.drawable.bg_placeholder_chain;
            case "throne":
                return R.drawable.bg_placeholder_throne;
            case "top_users":
                return R.drawable.bg_placeholder_top_user;
            case "earring":
                return R.drawable.bg_placeholder_earring;
            case "two_corner_down":
                return R.drawable.bg_placeholder_two_corner_down;
            default:
                return R.drawable.medal_kt_128;
        }
    }
}
