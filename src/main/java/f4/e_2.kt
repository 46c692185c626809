// Bridge to Room's TableInfo.Column.
package f4

typealias e_2 = androidx.room.util.TableInfo.Column
