// Stand-in for the shop's API server: user_order/detail from stubs/orders.json.
package server

import com.alibaba.fastjson.JSON
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

fun startApiServer(port: Int): HttpServer {
    val server = HttpServer.create(InetSocketAddress("localhost", port), 0)
    server.createContext("/user_order/detail") { ex ->
        val id = JSON.parseObject(ex.requestBody.readBytes().decodeToString()).getString("id")
        val order = JSON.parseObject(File("stubs/orders.json").readText())[id]
        val body = JSON.toJSONString(mapOf("rt" to mapOf("d" to mapOf("data" to order)))).toByteArray()
        ex.sendResponseHeaders(if (order == null) 404 else 200, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }
    server.start()
    return server
}
