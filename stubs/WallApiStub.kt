/*
 * Stand-in for the wallpaper web API, whose server can't be had here. It listens on 127.0.0.1 at
 * the port given on its command line and serves, under /WallApi/, the paths that WallpaperApi
 * names, from wallpapers.json and apps.json beside this file; votes are counted in memory.
 */
package stubs

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

class WallApiStub private constructor() {
    private val gson = Gson()
    @Suppress("UNCHECKED_CAST")
    val wallpapers = gson.fromJson(File("stubs/wallpapers.json").readText(), List::class.java).toMutableList() as MutableList<Map<String, Any?>>
    @Suppress("UNCHECKED_CAST")
    private val apps = gson.fromJson(File("stubs/apps.json").readText(), List::class.java) as List<Map<String, Any?>>
    private val votes = HashMap<Any?, Int>()

    private fun answer(exchange: HttpExchange, status: Int, body: Any) {
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders["Content-Type"] = "application/json"
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        private fun fields(text: String?) = text.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
        }

        fun start(port: Int): WallApiStub {
            val stub = WallApiStub()
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            server.createContext("/WallApi/json.php") { exchange ->
                val byVote = fields(exchange.requestURI.rawQuery)["order"] == "vote"
                stub.answer(exchange, 200, if (byVote) stub.wallpapers.sortedByDescending { stub.votes[it["imageURL"]] ?: 0 } else stub.wallpapers)
            }
            server.createContext("/WallApi/layouts/moreApps/getdata.php") { exchange ->
                val own = fields(exchange.requestURI.rawQuery)["pacakgeName"]
                stub.answer(exchange, 200, stub.apps.filter { it["packageName"] != own })
            }
            server.createContext("/WallApi/votingsys.php") { exchange ->
                val form = fields(exchange.requestBody.readBytes().decodeToString())
                val url = form["url"]
                if (exchange.requestMethod != "POST" || form["pack"] == null || url == null) {
                    stub.answer(exchange, 400, mapOf("error" to "POST the form fields pack and url"))
                } else {
                    stub.votes.merge(url, 1, Int::plus)
                    stub.answer(exchange, 200, mapOf("url" to url, "votes" to stub.votes[url]))
                }
            }
            server.start()
            return stub
        }

        @JvmStatic
        fun main(args: Array<String>) {
            start(args[0].toInt())
            println("Wallpaper API stand-in on http://127.0.0.1:${args[0]}/WallApi/")
        }
    }
}
