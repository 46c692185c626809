/*
 * Describes one grammar row as an immutable Parcelable value that can travel in Android parcels.
 * Its defaults give right-to-left direction, a simple text row, no style sheet or list, and -1 for
 * id and startTime.
 */
package com.melritia.shiva.model.content

import android.os.Parcelable
import androidx.annotation.Keep
import grammar.ListType
import grammar.RowType
import grammar.StyleSheet
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GrammarCourse(
        val id: Int? = -1,
        val belongToList: Boolean = false,
        val direction: String = "rtl",
        val rowType: RowType = RowType.SIMPLE_TEXT,
        val startTime: Long = -1,
        val styleSheet: StyleSheet = StyleSheet.NONE,
        val listType: ListType = ListType.NONE,
        val listPosition: String = "",
        val text: String = "",
        val translate: String = ""
) : Parcelable
