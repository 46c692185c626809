/*
 * Provides a fixed list of four course sections, in the order conversation, word, grammar and
 * listening. Each is LOCKED with an empty string and a 0f value, and the list is built once when
 * the class loads.
 */
package app.sync2;

import kotlin.collections.CollectionsKt;
import download.LessonSectionItem;
import java.util.List;
import course.CourseSection;
import app.course.LessonState;

public abstract class SkillDefaults {
    public static final List<LessonSectionItem> defaultSkills = CollectionsKt.listOf(new LessonSectionItem[]{new LessonSectionItem(CourseSection.CONVERSATION, LessonState.LOCKED, "", 0f), new LessonSectionItem(CourseSection.WORD, LessonState.LOCKED, "", 0f),
            new LessonSectionItem(CourseSection.GRAMMAR, LessonState.LOCKED, "", 0f), new LessonSectionItem(CourseSection.LISTENING, LessonState.LOCKED, "", 0f)});
}
