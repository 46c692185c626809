package ads

/** The download manager under the name AssistantController takes it (SF 73 and the chat's speech view model pass it). */
typealias AdmProvider = app.adm.AdmDownloadManager
