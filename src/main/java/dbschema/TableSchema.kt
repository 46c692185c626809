package dbschema

import androidx.room.util.TableInfo

typealias PracticeScope = TableInfo
typealias LevelObserverJob = TableInfo.Column
typealias EditCommand = TableInfo.Index

/** TableInfo with the (empty) foreign-key set the delegate declares. */
@Suppress("UNCHECKED_CAST")
fun PracticeScope(name: String, columns: Map<String, TableInfo.Column>, foreignKeys: Set<PracticeScope>, indices: Set<TableInfo.Index>) =
    TableInfo(name, columns, foreignKeys as Set<TableInfo.ForeignKey>, indices)

/** TableInfo.Column with its arguments in the order the delegate gives them. */
fun LevelObserverJob(primaryKeyPosition: Int, name: String, type: String, defaultValue: String?, notNull: Boolean, createdFrom: Int) =
    TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
