package app.sync2;

import collections.CollectionsKt;
import download.LessonSectionItem;
import java.util.List;
import course.CourseSection;

public abstract class SkillDefaults {
    /**
     * Four default skills, kept in this order: conversation, word, grammar, listening.
     */
    public static final List defaultSkills = CollectionsKt.listOf(new LessonSectionItem[]{new LessonSectionItem(CourseSection.CONVERSATION), new LessonSectionItem(CourseSection.WORD),
            new LessonSectionItem(CourseSection.GRAMMAR), new LessonSectionItem(CourseSection.LISTENING)});
}
