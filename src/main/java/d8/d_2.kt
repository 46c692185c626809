package d8

/** Missing from the tree, written from its reader (course/ui/CourseComposables HomeScreen): the home screen's state,
 * which the screen hands to ic.a.m; no member of it is read. */
class d_2
