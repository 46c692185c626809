// Written from app.flow.TaggedHolder (tag 19): a connection store on its scheduler.
package app.net

import app.tasks.TaskScheduler

class ConnectionStore(val scheduler: TaskScheduler)
