// Guava's Ints.asList view (IntArrayAsList: start, end, array) as the IntArraySlice toIntArray knows.
package k6

class b_2(start: Int, end: Int, array: IntArray) : app.util.IntArraySlice(array, start, end)
