/*
 * Immutable value pairing a skill with a percentage and a status, compared and hashed on all three
 * fields.
 */
package app.sync2;

public final class ConversationSkillPerformance {
    public final int percent;
    public final ConversationSkillStatus status;
    public final SkillKind skill;

    public ConversationSkillPerformance(SkillKind skill, int percent, ConversationSkillStatus status) {
        this.skill = skill;
        this.percent = percent;
        this.status = status;
    }

    /**
     * Equal only when other is the same class with the same percent and the same skill and status,
     * compared by reference; the same object is equal without further checks.
     */
    @Override
    public final boolean equals(Object other) {
        boolean z;
        if (this != other) {
            if (!(other instanceof ConversationSkillPerformance)) {
                return false;
            }
            ConversationSkillPerformance conversationSkillPerformance = (ConversationSkillPerformance) other;
            if (this.skill == conversationSkillPerformance.skill) {
                if (this.percent == conversationSkillPerformance.percent && this.status == conversationSkillPerformance.status) {
                    z = true;
                    return z;
                }
                z = false;
                return z;
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with 31: for skill hash 7, percent 40 and status hash 3, the result is
     * (7*31+40)*31+3 = 7970. A null skill or status throws NullPointerException here.
     */
    @Override
    public final int hashCode() {
        return (((this.skill.hashCode() * 31) + Integer.hashCode(this.percent)) * 31) + this.status.hashCode();
    }

    @Override
    public final String toString() {
        return "ConversationSkillPerformance(skill=" + this.skill + ", percent=" + this.percent + ", status=" + this.status + ")";
    }
}
