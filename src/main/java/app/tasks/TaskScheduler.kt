// Written from app.flow.TaggedHolder (tag 19 builds its connection store on the shared scheduler): the scheduler the
// connection stores share.
package app.tasks

class TaskScheduler {
    companion object {
        @JvmField val shared = TaskScheduler()
    }
}
