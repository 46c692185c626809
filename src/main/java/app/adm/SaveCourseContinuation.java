package app.adm;

import app.model.CourseItemType;

public final class SaveCourseContinuation extends Yb.c_2 {

    /** Course title captured before suspension. */
    public String courseTitle;
    /** Course data object captured before suspension. */
    public Object courseData;
    /** Course type captured before suspension. */
    public CourseItemType courseType;
    /** Index kept across the suspension. */
    public int index;
    /** Storage key kept across the suspension. */
    public String courseKey;
    /** Object reference kept across the suspension. */
    public Object courseRef;
    /** JVM-lowered slot for the result produced after resuming. */
    public Object result;
    /**
     * State-machine label.
     * Bit 0x80000000 is OR-ed in by o to signal a resumed call.
     */
    public int label;
    /** Reference to the repository, needed to call enqueue after resuming. */
    public final DownloadQueue repository;

    public SaveCourseContinuation(DownloadQueue repository,
                                  Yb.c_2 receiver) {
        super(receiver);
        this.repository = repository;
    }

    @Override
    public final Object o(Object o) {
        result = o;
        // Only the sign bit changes; the rest of the label stays as it was.
        label |= Integer.MIN_VALUE;
        // On resume, the five leading enqueue arguments are null or zero. The only non-empty
        // argument is this continuation, which holds the saved course fields.
        return repository.enqueue(null, null, null, 0, null, this);
    }
}
