/*
 * Room entity for the dictionary table, one row per word, keyed by a generated id.
 */
package app.course

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.melritia.shiva.model.content.Word

/**
 * meta is a Word object rather than a column type, so Room needs a type converter to store it.
 */
@Entity(tableName = "dictionary")
data class Dictionary(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val word: String = "",
    val meta: Word = Word(id = 0, word = ""),
    @ColumnInfo(defaultValue = "")
    val pronunciation: String? = null
)
