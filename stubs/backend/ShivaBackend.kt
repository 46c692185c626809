package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.UUID

/**
 * STAND-IN for the app's backend (the real one cannot be had): a small HTTP server on localhost,
 * built on the JDK's com.sun.net.httpserver, that serves every path of [app.sync.ApiCall] (the
 * method names under /api/v1/) from an in-memory store.
 *
 * - requestSmsToken "sends" a random four-digit code, the length LoginViewModel waits for (kept
 *   in [smsOutbox], where a run or test reads it as a user reads the SMS); loginWithSmsToken / fetchLogin accept only that code and issue a token
 *   (another code: HTTP 400);
 *   loginWithGoogle logs in the account of a Google ID token's subject (the JWT's payload "sub"; no signature check
 *   offline) and issues a token;
 *   loginWithDevice trades a token this server issued (even an expired one) for a new one. Every
 *   other path needs "Authorization: Bearer <live token>", else 401.
 * - sync paths store what they receive per user and answer with it (ids and items); getBackups and
 *   fetchGameBackup give the stored data back; the game values sendLevels got come back sealed as an exchange answer
 *   (the scheme of app.crypto.RangeUtils), there and in fetchGameBackup's request.
 * - content lists come from [content], filled by [addContent] or from a content file by [load] (also the dashboard's lists, as
 *   achievements and user_achievements, and its [setting]); postObtaNorComment adds the
 *   user's comment to "video_story_comments" (a new id, which it answers), so getObtaNorComments then lists it.
 * - initChat starts a chat on a content "chat_levels" level; sendChat stores the user's message and moves the chat a step on,
 *   answering with the level's "lines" entry for that step as Arman's reply.
 * - requestPayload opens a purchase that stays unpaid; fetchPurchase answers unpaid.
 * - fetchCampaign offers the first content "campaigns" entry the user has not dismissed or completed (sendCampaignReaction);
 *   sendCampaignEvents/Reaction/Interaction store what they get; getFaqs serves content "faqs"; syncFaqUsefulness keeps
 *   each entry's latest vote, syncFaqViews sums the views; syncErrorReports keeps the reports by their uuid.
 *
 * Runs start it with [start] and point the client at it with [useAsBaseUrl] (system property
 * shiva.baseUrl). Nothing here is called by the app's own code.
 */
class ShivaBackend {

    class Account(val userId: Long, val mobile: String) {
        var name = ""
        var score = 0
        var chainRepair = 0
        var showInTopUsers = true
        var ratingSubmitted = false
        /** The ladder's daily dice a new account starts with (the game store's first value), as every dashboard gives them. */
        var dice = 5
    }

    class Token(val userId: Long, var live: Boolean = true)

    private class Call(val path: String, val params: Map<String, String>, val body: JsonElement?, val account: Account?)

    private val gson = Gson()
    private val random = SecureRandom()
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    val smsOutbox = mutableMapOf<String, String>()
    val accounts = mutableMapOf<String, Account>()
    val tokens = mutableMapOf<String, Token>()
    /** Per user id, per sync path, the items received, by their id. */
    val synced = mutableMapOf<Long, MutableMap<String, LinkedHashMap<String, JsonElement>>>()
    /** Content lists by name (courses, dictations, games, speakings, stories, video_stories, video_story_comments, products, subscriptions,
     *  game_products, coupons, words, levels, chat_levels, pronunciations, voices). */
    val content = mutableMapOf<String, MutableList<JsonObject>>()
    val purchases = mutableMapOf<String, JsonObject>()
    /** The app settings every dashboard carries (the fields of model.datastore.Setting a run wants set). */
    val setting = JsonObject()
    /** The purchase settings every subscriptions answer carries (card_number, card_title, enamad_url ... as NewSubscriptions reads them). */
    val subscriptionSetting = JsonObject()
    val requests = mutableListOf<String>()

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/api/v1/"

    /** Downloadable files by name, served under /files/ (HEAD, GET, a "bytes=N-" range as 206, an ETag). */
    val files = mutableMapOf<String, ByteArray>()

    init {
        server.createContext("/api/v1/") { exchange -> synchronized(this) { serve(exchange) } }
        server.createContext("/files/") { exchange -> serveFile(exchange) }
    }

    fun fileUrl(name: String) = "http://127.0.0.1:${server.address.port}/files/$name"

    private fun serveFile(exchange: HttpExchange) {
        val bytes = synchronized(this) { files[exchange.requestURI.path.removePrefix("/files/")] }
        requests += "${exchange.requestMethod} ${exchange.requestURI.path}"
        if (bytes == null) return exchange.sendResponseHeaders(404, -1).also { exchange.close() }
        val from = exchange.requestHeaders.getFirst("Range")?.removePrefix("bytes=")?.substringBefore('-')?.toIntOrNull() ?: 0
        exchange.responseHeaders.add("ETag", "\"${bytes.contentHashCode()}\"")
        if (exchange.requestMethod == "HEAD") {
            exchange.responseHeaders.set("Content-Length", bytes.size.toString())
            return exchange.sendResponseHeaders(200, -1).also { exchange.close() }
        }
        exchange.sendResponseHeaders(if (from > 0) 206 else 200, (bytes.size - from).toLong())
        exchange.responseBody.use { it.write(bytes, from, bytes.size - from) }
    }

    fun start(): ShivaBackend = apply { server.start() }

    fun stop() = server.stop(0)

    /** Also serves the files the app fetches from its downloads host (shiva.downloadsUrl: the speech model). */
    fun useAsBaseUrl(): ShivaBackend = apply {
        System.setProperty("shiva.baseUrl", baseUrl)
        System.setProperty("shiva.downloadsUrl", fileUrl(""))
    }

    fun addContent(kind: String, item: JsonObject) = synchronized(this) { content.getOrPut(kind) { mutableListOf() }.add(item) }

    /** Loads a content file (as stubs/backend/content.json): its lists by kind, as [addContent] takes them, its "setting" (fields of
     *  [setting]), its "subscription_setting" into [subscriptionSetting] (the card flags and card), and its "files", served
     *  under /files/: each a zip of the entries given (an object as its JSON, a string as its text). An item's string that names
     *  one of those files becomes the file's URL. */
    fun load(file: java.io.File) = apply {
        val root = JsonParser.parseString(file.readText()).asJsonObject
        root.remove("setting")?.asJsonObject?.entrySet()?.forEach { (name, value) -> setting.add(name, value) }
        val named = root.remove("files")?.asJsonObject ?: JsonObject()
        root.remove("subscription_setting")?.asJsonObject?.entrySet()?.forEach { (k, v) -> subscriptionSetting.add(k, v) }
        for ((name, entries) in named.entrySet()) files[name] = java.io.ByteArrayOutputStream().also { out ->
            java.util.zip.ZipOutputStream(out).use { zip ->
                for ((entry, body) in entries.asJsonObject.entrySet()) {
                    zip.putNextEntry(java.util.zip.ZipEntry(entry))
                    zip.write((if (body.isJsonPrimitive) body.asString else gson.toJson(body)).toByteArray())
                }
            }
        }.toByteArray()
        for ((kind, items) in root.entrySet().filter { it.value.isJsonArray }) for (item in items.asJsonArray.map { it.asJsonObject }) {
            item.entrySet().filter { (_, v) -> v.isJsonPrimitive && v.asString in named.keySet() }.forEach { (k, v) -> item.addProperty(k, fileUrl(v.asString)) }
            addContent(kind, item)
        }
    }

    /** Ends every token's life, as time would; loginWithDevice still takes them. */
    fun expireTokens() = synchronized(this) { tokens.values.forEach { it.live = false } }

    /** The SMS login: the code sent to [mobile] opens (or creates) its account; answers the new token, or null. */
    /** The account key of a Google ID token ("google:" and its payload's subject), null when it is no JWT with one. */
    fun googleAccountKey(idToken: String): String? = runCatching {
        val payload = String(java.util.Base64.getUrlDecoder().decode(idToken.split(".")[1]))
        "google:" + JsonParser.parseString(payload).asJsonObject["sub"].asString
    }.getOrNull()

    fun loginBySms(mobile: String, code: String): String? = synchronized(this) {
        if (mobile.isBlank() || smsOutbox[mobile] != code) return null
        smsOutbox.remove(mobile)
        issueToken(accounts.getOrPut(mobile) { Account(accounts.size + 1L, mobile) })
    }

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/api/v1/")
        requests += "${exchange.requestMethod} $path"
        val (status, answer) = try {
            val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
            val raw = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val params = parseQuery(exchange.requestURI.rawQuery).toMutableMap()
            var body: JsonElement? = null
            when {
                type.startsWith("application/x-www-form-urlencoded") -> params += parseQuery(raw)
                type.startsWith("multipart/") -> params += parseMultipart(raw, type.substringAfter("boundary="))
                raw.isNotBlank() -> body = JsonParser.parseString(raw)
            }
            val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            val account = tokens[token]?.takeIf { it.live }?.let { t -> accounts.values.first { it.userId == t.userId } }
            route(Call(path, params, body, account))
        } catch (e: Exception) {
            400 to ok(false, message(e.toString()))
        }
        val bytes = (if (answer is ByteArray) answer else gson.toJson(answer as JsonElement).toByteArray())
        exchange.responseHeaders.add("Content-Type", if (answer is ByteArray) "audio/mpeg" else "application/json")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(call: Call): Pair<Int, Any> {
        val p = call.params
        when (call.path) {
            "requestSmsToken" -> {
                val mobile = p["mobile_number"].orEmpty()
                if (mobile.isBlank()) return 400 to ok(false, message("mobile_number missing"))
                smsOutbox[mobile] = (1000 + random.nextInt(9000)).toString()
                return 200 to ok(true, JsonObject(), smsMessage("sent"))
            }
            "loginWithSmsToken", "fetchLogin" -> {
                val mobile = p["mobile_number"].orEmpty()
                // A wrong code is refused with an HTTP error, which the app shows (its SMS login's error).
                val token = loginBySms(mobile, p["token"].orEmpty()) ?: return 400 to ok(false, message("wrong token"))
                return 200 to ok(true, dashboard(accounts.getValue(mobile), token))
            }
            "loginWithGoogle" -> {
                val key = googleAccountKey(p["id_token"].orEmpty()) ?: return 200 to ok(false, message("bad id token"))
                val account = synchronized(this) { accounts.getOrPut(key) { Account(accounts.size + 1L, key) } }
                return 200 to ok(true, dashboard(account, issueToken(account)))
            }
            "loginWithDevice" -> {
                val old = tokens[p["password"]] ?: return 200 to ok(false, message("unknown device login"))
                old.live = false
                val account = accounts.values.first { it.userId == old.userId }
                return 200 to ok(true, JsonObject().apply { addProperty("token", issueToken(account)) })
            }
        }
        val account = call.account ?: return 401 to ok(false, message("unauthorized"))
        val mine = synced.getOrPut(account.userId) { mutableMapOf() }
        return when (call.path) {
            "getDashboard", "fetchDashboard" -> 200 to ok(true, dashboard(account, null))
            "getCourses", "getDictations", "getSpeakings", "getStories", "getGames" ->
                200 to ok(true, contents(call.path.removePrefix("get").lowercase()))
            "fetchInfo" -> 200 to ok(true, JsonObject().apply {
                listOf("courses", "dictations", "speakings", "stories", "games").forEach { add(it, contents(it)) }
            })
            "getVideoStories" -> 200 to ok(true, list("video_stories"))
            "getObtaNorComments" -> 200 to ok(true, comments(p["video_story_id"]?.toIntOrNull() ?: -1, p["cursor"]?.toIntOrNull() ?: 0, account))
            "postObtaNorComment" -> {
                val stored = content.getOrPut("video_story_comments") { mutableListOf() }
                val comment = JsonObject().apply {
                    addProperty("id", (stored.maxOfOrNull { it["id"]?.asInt ?: 0 } ?: 0) + 1)
                    addProperty("story_id", p["video_story_id"]?.toIntOrNull() ?: -1)
                    addProperty("text", p["text"].orEmpty())
                    addProperty("user_id", account.userId)
                    addProperty("user_name", account.name)
                    addProperty("profile_image", "")
                    addProperty("date", java.time.LocalDate.now().toString())
                    addProperty("liked", false); addProperty("verified", false); addProperty("likes_count", 0)
                }
                stored.add(0, comment)
                200 to ok(true, JsonObject().apply { add("comment_id", comment["id"]) }, message("sent"))
            }
            "fetchProducts", "fetchSubscriptions", "fetchAll" -> 200 to ok(true, if (p["market"] == null) list("game_products") else JsonObject().apply {
                add("cuppons", list("coupons"))
                add("subscriptions", JsonObject().apply {
                    addProperty("free_enabled", false)
                    addProperty("remaining", 0)
                    add("products", products(call.path, p["type"]))
                })
                add("transactions", JsonArray().apply { purchases.values.filter { it["paid"].asBoolean }.forEach { add(it) } })
                add("setting", subscriptionSetting)
            })
            "fetchLevelsInit" -> 200 to ok(true, contents("levels"))
            "fetchCourseWords" -> 200 to words(p["content_id"], null).apply {
                addProperty("chat_id", p["content_id"])
                add("non_dictionary_words", JsonArray())
            }
            "lookupWord" -> 200 to JsonObject().apply {
                val found = words(null, p["word"])["dictionary_words"].asJsonArray.firstOrNull()
                addProperty("success", found != null)
                add("result", found ?: JsonNull.INSTANCE)
            }
            "getPronunciation" -> content["pronunciations"]?.firstOrNull { it["word"]?.asString == p["word"] }
                ?.let { 200 to it["audio"].asString.toByteArray() } ?: (404 to ok(false, message("no pronunciation")))
            "fetchPage" -> 200 to ok(true, leaderboard(p["page"]?.toIntOrNull() ?: -1, p["cursor"]?.toIntOrNull() ?: 0))
            "changeTopUsersVisibility" -> {
                account.showInTopUsers = p["visibility"] == "1"
                200 to ok(true, JsonObject())
            }
            "repairChain" -> {
                account.chainRepair = maxOf(0, account.chainRepair - (p["consumed_chain"]?.toIntOrNull() ?: 0))
                200 to ok(true, JsonObject().apply { addProperty("repair_chains", account.chainRepair) })
            }
            "submitRating" -> {
                account.ratingSubmitted = true
                200 to ok(true, JsonArray(), message("thanks"))
            }
            "updateProfile" -> {
                p["name"]?.let { account.name = it }
                200 to ok(true, dashboard(account, null))
            }
            "requestPayload" -> {
                val product = (content["products"].orEmpty() + content["subscriptions"].orEmpty())
                    .firstOrNull { it["id"]?.asString == p["product_id"] }
                    ?: return 200 to ok(false, message("unknown product"))
                val payload = UUID.randomUUID().toString()
                purchases[payload] = JsonObject().apply {
                    addProperty("payload", payload)
                    addProperty("url", baseUrl + "pay/" + payload)
                    addProperty("dynamic_price", product["price"]?.asString)
                    addProperty("paid", false)
                }
                200 to ok(true, purchases.getValue(payload))
            }
            "fetchPurchase" -> 200 to ok(false, message("not paid"))
            "initChat" -> {
                val level = content["chat_levels"]?.firstOrNull { it["id"]?.asString == p["level_id"] }
                    ?: return 200 to ok(false, message("no such level"))
                200 to ok(true, store(mine, "chats", JsonObject().apply {
                    addProperty("level_id", level["id"].asInt)
                    addProperty("state", "1")
                    addProperty("current_step", 0)
                    addProperty("total_steps", level["total_steps"]?.asInt ?: 0)
                    addProperty("hint_usage", 0)
                    addProperty("translate_usage", 0)
                }))
            }
            "sendChat" -> {
                val sent = call.body?.asJsonObject ?: JsonObject()
                val chat = mine["chats"]?.values?.map { it.asJsonObject }?.firstOrNull { it["id"] == sent["chat_id"] }
                    ?: return 200 to ok(false, message("no such chat"))
                val step = chat["current_step"].asInt + 1
                chat.addProperty("current_step", step)
                chat.addProperty("state", if (step >= chat["total_steps"].asInt) "3" else "2")
                // Arman's answer: the chat level's line for the step reached (the level's "lines" in the content), when the
                // message came without one.
                val lines = content["chat_levels"]?.firstOrNull { it["id"]?.asString == chat["level_id"]?.asString }?.get("lines")?.asJsonArray
                if (sent["ai"]?.asString.isNullOrEmpty() && lines != null && step <= lines.size()) sent.add("ai", lines[step - 1])
                val kept = store(mine, "chat_contents", sent.deepCopy())
                200 to ok(true, JsonObject().apply {
                    add("synced_id", kept["id"])
                    addProperty("current_credit", 0)
                    addProperty("arman_duration_sum", mine.getValue("chat_contents").values.sumOf { it.asJsonObject["duration"]?.asInt ?: 0 })
                    add("chat_content", kept.deepCopy().apply { add("synced_id", kept["id"]); addProperty("step", step) })
                    add("state", chat["state"])
                })
            }
            "getChatVoice" -> {
                val kept = mine["chat_contents"]?.values?.map { it.asJsonObject }?.lastOrNull { it["content_id"]?.asString == p["content_id"] }
                    ?: return 200 to ok(false, message("no such content"))
                val voice = content["voices"]?.firstOrNull { it["text"]?.asString == kept["ai"]?.asString }?.get("url")
                    ?: return 200 to ok(false, message("no voice"))
                200 to ok(true, JsonObject().apply {
                    add("synced_id", kept["id"])
                    addProperty("current_credit", 0)
                    addProperty("arman_duration_sum", 0)
                    add("chat_content", kept.deepCopy().apply { add("voice", voice); add("synced_id", kept["id"]) })
                    add("state", mine["chats"]?.get(kept["chat_id"].toString())?.asJsonObject?.get("state") ?: com.google.gson.JsonPrimitive("2"))
                })
            }
            "fetchStoryStatus" -> {
                store(mine, "story_views", JsonObject().apply { p.forEach { (k, v) -> addProperty(k, v) } })
                200 to ok(true, JsonObject())
            }
            "getStatus" -> 200 to ok(true, JsonObject().apply { addProperty("user_id", account.userId) })
            "getBackups" -> 200 to ok(true, backups(mine))
            "fetchGameBackup" -> 200 to ok(true, gameBackup(account, mine))
            "getLaddersAndSnake" -> 200 to ok(true, mine["putLaddersAndSnake"]?.values?.lastOrNull() ?: JsonObject())
            // The client marks missions synced by their mission id ("mid").
            "syncUserMissions", "uploadMissions" -> 200 to ok(true, JsonArray().apply {
                sync(mine, call); (call.body as? JsonArray)?.forEach { item -> (item as? JsonObject)?.get("mid")?.let { add(it) } }
            })
            "syncExchanges" -> 200 to ok(true, JsonArray().apply { sync(mine, call); mine.getValue(call.path).values.forEach { add(it) } })
            "syncCalendarItems", "syncCourseProgress", "syncProgress", "syncChains", "syncEnhancementProgress",
            "leitnerSync", "upload", "sendLevels", "saveLog", "putLaddersAndSnake" -> {
                val ids = sync(mine, call)
                200 to ok(true, JsonObject().apply {
                    add("ids", JsonArray().apply { ids.forEach { add(it) } })
                    add("synced_ids", get("ids"))
                    add("items", JsonArray().apply { mine.getValue(call.path).values.forEach { add(it) } })
                    addProperty("achieved_chain_repair", false)
                    addProperty("repair_chains", account.chainRepair)
                    addProperty("time", System.currentTimeMillis())
                    addProperty("last_progress_sync", System.currentTimeMillis())
                    val updatedAt = System.currentTimeMillis().toString()
                    (call.body as? JsonObject)?.get("requestToken")?.let { addProperty("request_token", seal(it.asString, account.userId, updatedAt)) }
                    addProperty("user_id", account.userId.toString())
                    addProperty("updated_at", updatedAt)
                })
            }
            // The first campaign of content "campaigns" this user has neither dismissed nor completed; none: data null.
            "fetchCampaign" -> 200 to ok(true, content["campaigns"].orEmpty().firstOrNull { campaign ->
                mine["sendCampaignReaction"]?.values.orEmpty().none {
                    it.asJsonObject["campaign_id"].asString == campaign["id"].asString && it.asJsonObject["reaction"].asString in setOf("dismiss", "completed")
                }
            })
            "sendCampaignEvents" -> 200 to ok(true, JsonArray().apply { sync(mine, call).forEach { add(it) } })
            // A reaction or an interaction counts only for a campaign the server offers.
            "sendCampaignReaction", "sendCampaignInteraction" -> {
                if (content["campaigns"].orEmpty().none { it["id"]?.asString == p["campaign_id"] }) return 200 to ok(false, message("no such campaign"))
                200 to ok(true, store(mine, call.path, JsonObject().apply { p.forEach { (k, v) -> addProperty(k, v) } }))
            }
            "getFaqs" -> 200 to ok(true, list("faqs"))
            // Per FAQ entry, the user's latest vote, and the views summed.
            "syncFaqUsefulness", "syncFaqViews" -> {
                val kept = mine.getOrPut(call.path) { LinkedHashMap() }
                call.body!!.asJsonArray.map { it.asJsonObject }.forEach { item ->
                    val id = item["faq_id"].asString
                    kept[id] = if (call.path == "syncFaqViews") com.google.gson.JsonPrimitive((kept[id]?.asInt ?: 0) + item["views"].asInt) else item["useful"]
                }
                200 to ok(true, JsonObject())
            }
            // Each report kept by its clientReportUuid ("duplicate" when already kept); the evicted counts summed under "evicted".
            "syncErrorReports" -> {
                val request = call.body!!.asJsonObject
                val kept = mine.getOrPut(call.path) { LinkedHashMap() }
                val results = JsonArray()
                request["items"].asJsonArray.map { it.asJsonObject }.forEach { item ->
                    val uuid = item["clientReportUuid"].asString
                    results.add(JsonObject().apply { addProperty("clientReportUuid", uuid); addProperty("status", if (uuid in kept) "duplicate" else "accepted") })
                    kept.putIfAbsent(uuid, item)
                }
                mine.getOrPut("evicted") { LinkedHashMap() }.merge("count", request["evictedSinceLastSync"]) { a, b -> com.google.gson.JsonPrimitive(a.asInt + b.asInt) }
                200 to JsonObject().apply { add("results", results) }
            }
            else -> 404 to ok(false, message("no such path: ${call.path}"))
        }
    }

    /** Stores each received item (a list, a {content: [...]} wrapper, or one object) and returns their ids. */
    private fun sync(mine: MutableMap<String, LinkedHashMap<String, JsonElement>>, call: Call): List<JsonElement> {
        val body = call.body ?: JsonObject().apply { call.params.forEach { (k, v) -> addProperty(k, v) } }
        val items = when {
            body.isJsonArray -> body.asJsonArray.toList()
            body.isJsonObject && body.asJsonObject["content"]?.isJsonArray == true -> body.asJsonObject["content"].asJsonArray.toList()
            else -> listOf(body)
        }
        val kept = mine.getOrPut(call.path) { LinkedHashMap() }
        return items.map { item ->
            val id = (item as? JsonObject)?.let { it["id"] ?: it["course_id"] ?: it["courseId"] ?: it["_progress_id"] ?: it["_course_id"] } ?: com.google.gson.JsonPrimitive(kept.size + 1)
            kept[id.toString()] = item
            id
        }
    }

    private fun store(mine: MutableMap<String, LinkedHashMap<String, JsonElement>>, kind: String, item: JsonObject): JsonObject {
        val kept = mine.getOrPut(kind) { LinkedHashMap() }
        item.addProperty("id", kept.size + 1)
        kept[item["id"].toString()] = item
        return item
    }

    private fun issueToken(account: Account): String {
        val token = UUID.randomUUID().toString()
        tokens[token] = Token(account.userId)
        return token
    }

    private fun dashboard(account: Account, loginToken: String?) = JsonObject().apply {
        addProperty("user_id", account.userId)
        addProperty("mobile_number", account.mobile)
        addProperty("name", account.name)
        addProperty("score", account.score)
        addProperty("chain_repair", account.chainRepair)
        addProperty("rating_submitted", account.ratingSubmitted)
        addProperty("dice", account.dice)
        // A content file's subscribers (mobile, remaining_subscribe) have that many days of subscription left.
        content["subscribers"].orEmpty().firstOrNull { it["mobile"]?.asString == account.mobile }?.let { add("remaining_subscribe", it["remaining_subscribe"]) }
        addProperty("login_token", loginToken ?: "")
        addProperty("current_date", java.time.LocalDate.now().toString())
        addProperty("identicon", "")
        add("setting", setting.deepCopy().apply { addProperty("currentDate", java.time.LocalDate.now().toString()) })
        // Its lists are the content lists of those names (achievements, user_achievements ...), else empty; the coupons are "coupons".
        for (name in listOf("achievements", "scores", "user_achievements", "user_scores", "transactions",
            "user_missions", "game_missions", "update_codes", "chat_topics")) add(name, list(name))
        add("cuppons", list("coupons"))
        // A content list's update code is its size, as getCourses and the like give it.
        add("update_codes", JsonArray().apply {
            listOf("courses" to "COURSE", "dictations" to "DICTATION", "stories" to "STORY", "speakings" to "SPEAKING", "games" to "GAME")
                .filter { content[it.first].orEmpty().isNotEmpty() }
                .forEach { (kind, type) -> add(JsonObject().apply { addProperty("type", type); addProperty("update_code", content.getValue(kind).size) }) }
        })
    }

    private fun list(kind: String) = JsonArray().apply { content[kind].orEmpty().forEach { add(it) } }

    private fun contents(kind: String) = JsonObject().apply {
        add("contents", list(kind))
        addProperty("update_code", content[kind].orEmpty().size)
    }

    private fun products(path: String, type: String?) = JsonArray().apply {
        val kinds = when (path) { "fetchProducts" -> listOf("products"); "fetchSubscriptions" -> listOf("subscriptions"); else -> listOf("products", "subscriptions") }
        kinds.flatMap { content[it].orEmpty() }.filter { type == null || it["type"] == null || it["type"].asString == type }.forEach { add(it) }
    }

    private fun words(contentId: String?, word: String?) = JsonObject().apply {
        add("dictionary_words", JsonArray().apply {
            content["words"].orEmpty().filter {
                (contentId == null || it["content_id"]?.asString == contentId) && (word == null || it["word"]?.asString == word)
            }.forEach { add(it) }
        })
    }

    private fun leaderboard(page: Int, cursor: Int): JsonObject {
        val perPage = 20
        val ranked = accounts.values.filter { it.showInTopUsers }.sortedByDescending { it.score }
        val users = JsonArray()
        ranked.drop(cursor).take(perPage).forEachIndexed { i, a ->
            users.add(JsonObject().apply {
                addProperty("league", page)
                addProperty("league_score", a.score)
                addProperty("rank", cursor + i + 1)
                add("user", JsonObject().apply {
                    addProperty("id", a.userId)
                    addProperty("image", "")
                    addProperty("name", a.name)
                    addProperty("score", a.score)
                })
            })
        }
        val pageUrl = { c: Int -> "${baseUrl}fetchPage?page=$page&cursor=$c" }
        return JsonObject().apply {
            addProperty("has_more", cursor + perPage < ranked.size)
            add("items", JsonObject().apply { addProperty("league", page); add("users", users) })
            addProperty("next", if (cursor + perPage < ranked.size) pageUrl(cursor + perPage) else null)
            addProperty("prev", if (cursor > 0) pageUrl(maxOf(0, cursor - perPage)) else null)
            addProperty("per_page", perPage)
        }
    }

    /** A page of content "video_story_comments" whose story_id is the asked video story, newest posted first, cursor-paged like
     *  fetchPage; belong_to_current_user marks those [account] posted (postObtaNorComment). */
    private fun comments(storyId: Int, cursor: Int, account: Account): JsonObject {
        val perPage = 20
        val all = content["video_story_comments"].orEmpty().filter { it["story_id"]?.asInt == storyId }
            .map { c -> c.deepCopy().apply { c["user_id"]?.let { addProperty("belong_to_current_user", it.asLong == account.userId) } } }
        val pageUrl = { c: Int -> "${baseUrl}getObtaNorComments?video_story_id=$storyId&cursor=$c" }
        return JsonObject().apply {
            addProperty("has_more", cursor + perPage < all.size)
            add("items", JsonObject().apply { add("comments", JsonArray().apply { all.drop(cursor).take(perPage).forEach { add(it) } }) })
            addProperty("next", if (cursor + perPage < all.size) pageUrl(cursor + perPage) else null)
            addProperty("prev", if (cursor > 0) pageUrl(maxOf(0, cursor - perPage)) else null)
            addProperty("per_page", perPage)
        }
    }

    /** The games' backup from the last upload (keys l, j, a), the chats with their contents, and the last exchange token. */
    private fun gameBackup(account: Account, mine: Map<String, LinkedHashMap<String, JsonElement>>) = JsonObject().apply {
        val up = mine["upload"]?.values?.lastOrNull()?.asJsonObject ?: JsonObject()
        fun part(key: String) = up[key]?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        add("ladder", JsonObject().apply { addProperty("level", part("l")["l"]?.asInt ?: 0); add("levels", part("l")["lvs"] ?: JsonArray()) })
        add("norsario", JsonObject().apply { addProperty("norsario_level", part("j")["l"]?.asInt ?: 0); add("norsario_backup", part("j")["b"] ?: JsonNull.INSTANCE) })
        val contents = mine["chat_contents"]?.values.orEmpty().map { it.asJsonObject }
        add("arman", JsonObject().apply {
            addProperty("arman_level", part("a")["l"]?.asInt ?: 0)
            add("arman_backup", JsonArray().apply {
                mine["chats"]?.values?.forEach { chat ->
                    add(JsonObject().apply {
                        add("chat", chat)
                        add("contents", JsonArray().apply {
                            contents.filter { it["chat_id"] == chat.asJsonObject["id"] }.forEach { c ->
                                add(JsonObject().apply {
                                    add("synced_id", c["id"])
                                    addProperty("current_credit", 0)
                                    addProperty("arman_duration_sum", 0)
                                    add("chat_content", c)
                                    add("state", chat.asJsonObject["state"])
                                })
                            }
                        })
                    })
                }
            })
        })
        val exchange = mine["sendLevels"]?.values?.lastOrNull { (it as? JsonObject)?.has("requestToken") == true }?.asJsonObject
        add("request", JsonObject().apply {
            val updatedAt = System.currentTimeMillis().toString()
            addProperty("request_token", exchange?.get("requestToken")?.let { seal(it.asString, account.userId, updatedAt) } ?: "")
            addProperty("user_id", account.userId.toString())
            addProperty("updated_at", updatedAt)
        })
    }

    /** The game values a client sent (sendLevels), sealed as an exchange answer carries them (the scheme of app.crypto.RangeUtils). */
    private fun seal(values: String, userId: Long, updatedAt: String): String {
        val key = java.security.MessageDigest.getInstance("SHA-256").digest("$userId:$updatedAt".toByteArray())
        val iv = ByteArray(12).also { random.nextBytes(it) }
        val cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, javax.crypto.spec.SecretKeySpec(key, "AES"), javax.crypto.spec.GCMParameterSpec(128, iv))
        return java.util.Base64.getEncoder().encodeToString(iv + cipher.doFinal(values.toByteArray()))
    }

    private fun backups(mine: Map<String, LinkedHashMap<String, JsonElement>>) = JsonObject().apply {
        fun kept(path: String) = JsonArray().apply { mine[path]?.values?.forEach { add(it) } }
        add("calendar_items", kept("syncCalendarItems"))
        add("chain", kept("syncChains"))
        add("enhancement_progresses", kept("syncEnhancementProgress"))
        add("course_progresses", JsonObject().apply { addProperty("last_progress_sync", 0); add("progresses", kept("syncProgress")) })
        add("courses", JsonObject().apply { addProperty("last_course_sync", 0); add("progresses", kept("syncCourseProgress")) })
        add("leitner", JsonObject().apply { add("content", kept("leitnerSync")); addProperty("last_sync", "") })
    }

    private fun ok(status: Boolean, data: JsonElement?, message: JsonElement? = null) = JsonObject().apply {
        addProperty("status", status)
        add("data", data ?: JsonNull.INSTANCE)
        add("message", message ?: JsonNull.INSTANCE)
    }

    private fun message(text: String) = JsonObject().apply { addProperty("title", text); addProperty("error", text) }

    private fun smsMessage(code: String) = JsonObject().apply { addProperty("code", code); addProperty("title", code) }

    private fun parseQuery(query: String?): Map<String, String> =
        query.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    /** Text parts of a multipart body, by name; file parts are kept by name as their file name. */
    private fun parseMultipart(raw: String, boundary: String): Map<String, String> =
        raw.split("--$boundary").mapNotNull { part ->
            val name = Regex("name=\"([^\"]+)\"").find(part)?.groupValues?.get(1) ?: return@mapNotNull null
            val file = Regex("filename=\"([^\"]+)\"").find(part)?.groupValues?.get(1)
            name to (file ?: part.substringAfter("\r\n\r\n").removeSuffix("\r\n"))
        }.toMap()
}
