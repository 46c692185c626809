/*
 * Immutable value of a course id with its newly achieved and total progress, compared and hashed
 * by all three numbers.
 */
package app.shiva.core;

public final class CourseProgressResult {
    public final int courseId;
    public final int newAchievedProgress;
    public final int totalProgress;

    public CourseProgressResult(int courseId, int newAchievedProgress, int totalProgress) {
        this.courseId = courseId;
        this.newAchievedProgress = newAchievedProgress;
        this.totalProgress = totalProgress;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseProgressResult)) {
            return false;
        }
        CourseProgressResult that = (CourseProgressResult) obj;
        // Two results are equal only when all three numbers match; a subclass or other type never
        // equals.
        return this.courseId == that.courseId && this.newAchievedProgress == that.newAchievedProgress && this.totalProgress == that.totalProgress;
    }

    public int hashCode() {
        // Combines the fields in declaration order with factor 31; for (1, 2, 3) it gives
        // (1*31+2)*31+3 = 1026.
        return (this.courseId * 31 + this.newAchievedProgress) * 31 + this.totalProgress;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label is CourseProgressTimerResult, not the class name.
        sb.append("CourseProgressTimerResult(courseId=");
        sb.append(this.courseId);
        sb.append(", newAchievedProgress=");
        sb.append(this.newAchievedProgress);
        sb.append(", totalProgress=");
        sb.append(this.totalProgress);
        sb.append(")");
        return sb.toString();
    }
}
