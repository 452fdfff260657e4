/*
 * Stand-in for the ALO backend: the small routing core.
 * A JDK com.sun.net.httpserver.HttpServer bound to 127.0.0.1 on a free port, started and
 * stopped in-process. Routes are "METHOD /path/{param}"; a handler gets the request and
 * returns the JSON body of a 200 answer (a file route returns a StubFile), or throws StubError,
 * which answers with the status and the error body the app's ErrorModel reads
 * ({status, error, timestamp, path}).
 * AloBackend holds the records and the endpoint handlers; each part's endpoints stand in a file of
 * their own beside it (e.g. VtsEndpoints.kt), which AloBackend creates and which routes through it.
 */
package com.alberia.alo.stubs.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.OffsetDateTime
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** An error answer: the HTTP status and the message the app shows (ErrorModel.error), or a body of the API's own shape. */
class StubError(val status: Int, message: String, val body: JsonElement? = null) : RuntimeException(message)

/** The answer of a file route: the bytes of a stored file and their type. */
class StubFile(val contentType: String, val bytes: ByteArray)

class StubRequest(
    val method: String,
    val path: String,
    val params: Map<String, String>,
    val query: Map<String, String>,
    val headers: Headers,
    val body: String,
    /** The raw request body (a multipart upload). */
    val bytes: ByteArray = body.toByteArray(Charsets.UTF_8)
) {
    /** Header lookup; HttpServer's Headers ignore the case of the name. */
    fun header(name: String): String? = headers.getFirst(name)

    /** The @Body JSON object; a body that is not one is a bad request. */
    fun json(): JsonObject = try {
        JsonParser.parseString(body).asJsonObject
    } catch (e: Exception) {
        throw StubError(400, "Malformed request body")
    }
}

open class StubHttpServer {
    private class Route(val method: String, val segments: List<String>, val handler: (StubRequest) -> Any)

    private val routes = mutableListOf<Route>()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private val calls = mutableListOf<String>()
    private var answered = 0
    val gson: Gson = GsonBuilder().serializeNulls().create()

    /** Base address "http://127.0.0.1:<port>", set by start(). */
    var baseAddress: String = ""
        private set

    fun route(method: String, pattern: String, handler: (StubRequest) -> JsonElement) {
        routes.add(Route(method, pattern.trim('/').split('/'), handler))
    }

    fun fileRoute(method: String, pattern: String, handler: (StubRequest) -> StubFile) {
        routes.add(Route(method, pattern.trim('/').split('/'), handler))
    }

    /** Starts on a free loopback port and returns the base address. */
    @Synchronized
    fun start(): String {
        if (server != null) return baseAddress
        val httpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        val pool = Executors.newCachedThreadPool { r -> Thread(r, "alo-backend-stub").apply { isDaemon = true } }
        httpServer.executor = pool
        httpServer.createContext("/") { exchange ->
            try {
                dispatch(exchange)
            } finally {
                exchange.close()
            }
        }
        httpServer.start()
        server = httpServer
        executor = pool
        baseAddress = "http://127.0.0.1:${httpServer.address.port}"
        return baseAddress
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    /** "METHOD /path" of every request received, oldest first. */
    fun calls(): List<String> = synchronized(calls) { calls.toList() }

    /** Whether every request received has been answered. */
    fun settled(): Boolean = synchronized(calls) { answered == calls.size }

    private fun dispatch(exchange: HttpExchange) {
        val method = exchange.requestMethod.uppercase()
        val path = exchange.requestURI.path
        synchronized(calls) { calls.add("$method $path") }
        val bytes = exchange.requestBody.readBytes()
        val body = bytes.toString(Charsets.UTF_8)
        var status = 200
        val answer: Any = try {
            val (route, params) = match(method, path) ?: throw StubError(404, "Not Found")
            val query = parseQuery(exchange.requestURI.rawQuery)
            route.handler(StubRequest(method, path, params, query, exchange.requestHeaders, body, bytes))
        } catch (e: StubError) {
            status = e.status
            e.body ?: errorBody(e.status, e.message ?: "", path)
        } catch (e: Exception) {
            status = 500
            errorBody(500, "Internal Server Error", path)
        }
        val out = if (answer is StubFile) answer.bytes else gson.toJson(answer).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set(
            "Content-Type", if (answer is StubFile) answer.contentType else "application/json; charset=utf-8"
        )
        exchange.responseHeaders.set("Cache-Control", "no-store")
        exchange.sendResponseHeaders(status, out.size.toLong())
        exchange.responseBody.write(out)
        synchronized(calls) { answered++ }
    }

    private fun match(method: String, path: String): Pair<Route, Map<String, String>>? {
        val segments = path.trim('/').split('/')
        for (route in routes) {
            if (route.method != method || route.segments.size != segments.size) continue
            val params = HashMap<String, String>()
            val matched = route.segments.indices.all { i ->
                val pattern = route.segments[i]
                if (pattern.startsWith("{") && pattern.endsWith("}")) {
                    params[pattern.substring(1, pattern.length - 1)] = segments[i]
                    true
                } else pattern == segments[i]
            }
            if (matched) return route to params
        }
        return null
    }

    private fun parseQuery(rawQuery: String?): Map<String, String> {
        if (rawQuery.isNullOrEmpty()) return emptyMap()
        return rawQuery.split('&').filter { it.isNotEmpty() }.associate {
            val name = it.substringBefore('=')
            val value = it.substringAfter('=', "")
            URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }
    }

    private fun errorBody(status: Int, message: String, path: String) = JsonObject().apply {
        addProperty("timestamp", OffsetDateTime.now().toString())
        addProperty("status", status)
        addProperty("error", message)
        addProperty("path", path)
    }
}
