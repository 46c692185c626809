/*
 * Ten small three-argument suspend lambdas share this class, selected by variant, and each turns a
 * list and an int key into a lookup result. invoke unpacks the arguments, whose order depends on
 * the variant: the key comes first for 0, 1, 5, 6 and 7, and the list comes first for the rest. It
 * stores them on a fresh instance and runs invokeSuspend at once. invokeSuspend never suspends;
 * after rethrowing a failed resume result it returns a status, an item matched by id, a neighbour
 * check, a filtered list or a default object.
 */
package app.sync2;

import app.chat.state.ShowingChatContent;
import app.course.Course;
import app.course.CourseProgress;
import app.course.Leitner;
import app.course.Message;
import app.course.NorsarioMainWord;
import app.dictation.DictationStatus;
import app.ui.common.ListUtils;
import download.TermTitleModel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class CourseListQuery extends SuspendLambda implements Function3<Object,Object,Object,Object> {
    /**
     * The int argument, used as an id, level or index depending on the variant.
     */
    public int key;
    /**
     * The list the lookup works on; elements are cast per variant, so an element of the wrong type
     * throws ClassCastException.
     */
    public List items;
    public final int variant;

    public CourseListQuery(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 0: {
                int intValue = ((Number)p1).intValue();
                List list = (List)p2;
                Continuation continuation = (Continuation)p3;
                CourseListQuery query = new CourseListQuery(3, continuation, 0);
                query.key = intValue;
                query.items = list;
                return query.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                int intValue = ((Number)p1).intValue();
                List list = (List)p2;
                Continuation continuation = (Continuation)p3;
                CourseListQuery query = new CourseListQuery(3, continuation, 1);
                query.key = intValue;
                query.items = list;
                return query.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                List list = (List)p1;
                int intValue = ((Number)p2).intValue();
                Continuation continuation = (Continuation)p3;
                CourseListQuery query = new CourseListQuery(3, continuation, 2);
                query.items = list;
                query.key = intValue;
                return query.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                List list = (List)p1;
                int intValue = ((Number)p2).intValue();
                Continuation continuation = (Continuation)p3;
                CourseListQuery query = new CourseListQuery(3, continuation, 3);
                query.items = list;
                query.key = intValue;
                return query.invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                List list = (List)p1;
                int intValue = ((Number)p2).intValue();
                Continuation continuation = (Continuation)p3;
                CourseListQuery query = new CourseListQuery(3, continuation, 4);
                query.items = list;
                query.key = intValue;
                return query.invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                int intValue = ((Number)p1).intValue();
                List list = (List)p2;
                Continuation continuation = (Continuation)p3;
                CourseListQuery query = new CourseListQuery(3, continuation, 5);
                query.key = intValue;
                query.items = list;
                return query.invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                int intValue = ((Number)p1).intValue();
                List list = (List)p2;
                Continuation continuation = (Continuation)p3;
                CourseListQuery query = new CourseListQuery(3, continuation, 6);
                query.key = intValue;
                query.items = list;
                return query.invokeSuspend(Unit.INSTANCE);
            }
            case 7: {
                int intValue = ((Number)p1).intValue();
                List list = (List)p2;
                Continuation continuation = (Continuation)p3;
                CourseListQuery query = new CourseListQuery(3, continuation, 7);
                query.key = intValue;
                query.items = list;
                return query.invokeSuspend(Unit.INSTANCE);
            }
            case 8: {
                List list = (List)p1;
                int intValue = ((Number)p2).intValue();
                Continuation continuation = (Continuation)p3;
                CourseListQuery query = new CourseListQuery(3, continuation, 8);
                query.items = list;
                query.key = intValue;
                return query.invokeSuspend(Unit.INSTANCE);
            }
            // Any variant above 8 lands here, and the copy is built as variant 9, which
            // invokeSuspend handles in its default branch.
            default: {
                List list = (List)p1;
                int intValue = ((Number)p2).intValue();
                Continuation continuation = (Continuation)p3;
                CourseListQuery query = new CourseListQuery(3, continuation, 9);
                query.items = list;
                query.key = intValue;
                return query.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.variant) {
            case 0: {
                ResultKt.throwOnFailure($result);
                // Passes the list size and the key, in that order; with three items and key 5 the
                // status is built from (3, 5).
                return new DictationStatus(this.items.size(), this.key);
            }
            case 1: {
                ResultKt.throwOnFailure($result);
                int key = this.key;
                // Finds the first ShowingChatContent whose content id equals key and returns it.
                // Returns null when nothing matches or the list is empty.
                Iterator iterator = this.items.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                }
                while(((ShowingChatContent)found).getContentId().id != key);
                ShowingChatContent chatContent = (ShowingChatContent)found;
                return chatContent;
            }
            case 2: {
                ResultKt.throwOnFailure($result);
                int key = this.key;
                // Linear scan that returns the first word whose id equals key, or null after the
                // whole list.
                for (Object item : this.items) {
                    if (((NorsarioMainWord)item).getId() == key) {
                        return item;
                    }
                }
                return null;
            }
            case 3: {
                ResultKt.throwOnFailure($result);
                // True only when getOrNull yields a non-null element at key + 1; for key 2 that is
                // index 3.
                return ListUtils.getOrNull(this.key + 1, this.items) != null;
            }
            case 4: {
                ResultKt.throwOnFailure($result);
                // The same check one place back: key 0 asks for index -1, and key 4 asks for index
                // 3.
                return ListUtils.getOrNull(this.key - 1, this.items) != null;
            }
            case 5: {
                ResultKt.throwOnFailure($result);
                int key = this.key;
                // Keeps every Message whose id equals key, in list order. No match gives an
                // empty list, never null.
                ArrayList list = new ArrayList();
                for (Object item : this.items) {
                    if (((Message)item).getId() == key) {
                        list.add(item);
                    }
                }
                return list;
            }
            case 6: {
                ResultKt.throwOnFailure($result);
                int key = this.key;
                Object found = null;
                Iterator iterator = this.items.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    // Takes the first progress entry whose course id equals key; later entries
                    // with the same id are ignored.
                    if (((CourseProgress)item).getCourseId() == key) {
                        found = item;
                        break;
                    }
                }
                CourseProgress progress = (CourseProgress)found;
                // No match gives a fresh default CourseProgress instead of null, so this variant
                // always returns an object.
                return progress == null ? new CourseProgress() : progress;
            }
            case 7: {
                ResultKt.throwOnFailure($result);
                int key = this.key;
                Iterator iterator = this.items.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    // Returns the first course whose get_id equals key, or null when none matches
                    // or the list is empty.
                    if (((Course)item).get_id() == key) {
                        return item;
                    }
                }
                return null;
            }
            case 8: {
                ResultKt.throwOnFailure($result);
                int key = this.key;
                // Collects the words at exactly level key, in list order. The list is empty
                // when none match.
                ArrayList list = new ArrayList();
                for (Object item : this.items) {
                    if (((NorsarioMainWord)item).getLevel() == key) {
                        list.add(item);
                    }
                }
                return list;
            }
            default: {
                ResultKt.throwOnFailure($result);
                // Looks up the title at index key; when getOrNull yields null, a new default
                // TermTitleModel is returned instead.
                TermTitleModel title = (TermTitleModel)ListUtils.getOrNull(this.key, this.items);
                return title == null ? new TermTitleModel() : title;
            }
        }
    }
}
