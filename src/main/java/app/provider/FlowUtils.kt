package app.provider

import dagger.hilt.EntryPoints

object FlowUtils {
    @JvmStatic fun <T> getEntryPoint(entryPoint: Class<T>, component: Any): T = EntryPoints.get(component, entryPoint)
}
