/*
 * The MQTT broker for runs and tests: Debian's mosquitto (package mosquitto), started once per JVM
 * on a free 127.0.0.1 port with anonymous clients allowed and no persistence, and stopped when the
 * JVM exits. start() points the app's setting alo.mqtt.broker at it.
 */
package com.alberia.alo.stubs.device

import java.io.File
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket

object Mosquitto {
    private var process: Process? = null

    /** "127.0.0.1:<port>" of the running broker. */
    var address: String = ""
        private set

    /** Starts the broker if it is not running, sets alo.mqtt.broker and returns the address. */
    @Synchronized
    fun start(): String {
        if (process?.isAlive != true) {
            val port = ServerSocket(0).use { it.localPort }
            val conf = File.createTempFile("mosquitto", ".conf").apply {
                deleteOnExit()
                writeText("listener $port 127.0.0.1\nallow_anonymous true\npersistence false\n")
            }
            val binary = listOf("/usr/sbin/mosquitto", "/usr/bin/mosquitto").firstOrNull { File(it).canExecute() } ?: "mosquitto"
            val started = ProcessBuilder(binary, "-c", conf.path).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).start()
            Runtime.getRuntime().addShutdownHook(Thread { started.destroy() })
            val end = System.currentTimeMillis() + 10_000
            while (!accepts(port)) {
                check(started.isAlive && System.currentTimeMillis() < end) { "mosquitto did not start on port $port" }
                Thread.sleep(50)
            }
            process = started
            address = "127.0.0.1:$port"
        }
        System.setProperty("alo.mqtt.broker", address)
        return address
    }

    private fun accepts(port: Int): Boolean = try {
        Socket().use { it.connect(InetSocketAddress("127.0.0.1", port), 200) }
        true
    } catch (e: Exception) {
        false
    }
}
