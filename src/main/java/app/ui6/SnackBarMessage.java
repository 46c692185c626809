/*
 * A value object pairing a boxed string resource id with a time, compared and hashed by both
 * fields.
 */
package app.ui6;

public final class SnackBarMessage {

    public final Integer resTitle;

    public final long time;

    public SnackBarMessage(Integer resTitle, long time) {
        this.resTitle = resTitle;

        this.time = time;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnackBarMessage)) {
            return false;
        }
        SnackBarMessage that = (SnackBarMessage) obj;
        // resTitle is compared with equals, so two messages with equal boxed ids and equal time
        // are equal. A null resTitle on this side throws NullPointerException.
        return this.resTitle.equals(that.resTitle) && this.time == that.time;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared. The time is folded to an int by XOR-ing its upper and lower 32 bits,
        // so time 5 adds 5 to the id's hash times 961.
        int times = resTitle.hashCode() * 961;
        long current = this.time;
        int times2 = (times + (int) (current ^ (current >>> 32)));
        return times2;
    }

    @Override
    public final String toString() {
        return "ShowSnackBar(resTitle=" + this.resTitle + ", title=null, time=" + this.time + ")";
    }
}
