/*
 * Keeps one TCP connection to a device open, reads its text replies and sends lines to it.
 * runTcpClient stores two callbacks and connects on an IO thread to the host and port read from
 * the alo.device.ap system property. It then loops on blocking reads and passes each non-empty
 * chunk to onDeviceResponse. sendMessage writes through the writer that loop created, so it only
 * has an effect once connected. stopClient ends the loop by clearing mRun and closing the socket.
 */
package com.alberia.alo.ui.add_device

import com.alberia.alo.util.logDebug
import com.alberia.alo.util.logError
import com.alberia.alo.util.logInfo
import com.alberia.alo.util.logVerbose
import com.alberia.alo.util.logWarn

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.PrintWriter
import java.net.InetAddress
import java.net.Socket
import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TcpClient {

    // used to send messages
    private var mBufferOut: PrintWriter? = null

    // used to read messages from the server
    private var mBufferIn: BufferedReader? = null

    // keeps the read loop running while true
    private var mRun = false
    /**
     * Holds only the current chunk and is reset to null after each callback.
     */
    private var mServerMessage: String? = null

    private var socket: Socket? = null

    private var onClientConnection: ((Boolean) -> Unit)? = null
    private var onDeviceResponse: ((String) -> Unit)? = null

    /**
     * Both scopes share this Job as their parent, so cancelling it would cancel work launched in
     * either scope.
     */
    private val completableJob = Job()
    private val coroutineScopeIO = CoroutineScope(Dispatchers.IO + completableJob)
    private val coroutineScopeMain = CoroutineScope(Dispatchers.Main + completableJob)

    fun runTcpClient(onClientConnection: (Boolean) -> Unit, onDeviceResponse: (String) -> Unit) {
        this.onClientConnection = onClientConnection
        this.onDeviceResponse = onDeviceResponse

        coroutineScopeMain.launch {
            mRun = true

            // Connecting and reading block, so they run on IO; both callbacks below are therefore
            // invoked on an IO thread, not the main thread.
            withContext(Dispatchers.IO) {
                val serverAddress: InetAddress
                try {
                    // The property value is split at its last colon: with the default, the part
                    // before it is the host and 8266, after it, becomes the port.
                    serverAddress = InetAddress.getByName(System.getProperty("alo.device.ap", "192.168.4.1:8266").substringBeforeLast(":"))
                    logDebug("startTcpClient() Connecting...", "TcpClient")

                    //create a socket to make the connection with the server
                    val socket = Socket(serverAddress, System.getProperty("alo.device.ap", "192.168.4.1:8266").substringAfterLast(":").toInt())
                    this@TcpClient.socket = socket


                    try {
                        //writer for the messages sent to the server
                        mBufferOut = PrintWriter(socket.getOutputStream())
                        logInfo("startTcpClient() Connected...", "TcpClient")
                        this@TcpClient.onClientConnection?.invoke(true)

                        //receives the message which the server sends back
                        mBufferIn = BufferedReader(InputStreamReader(socket.inputStream))

                        //in this while the client listens for the messages sent by the server
                        while (mRun) {
                            // read fills up to 1024 chars and returns the count; String(buffer)
                            // covers all 1024, so substring keeps only the new ones, e.g. a read
                            // of 5 keeps the first 5 chars.
                            val buffer = CharArray(1024)
                            val bytesRead = mBufferIn?.read(buffer) ?: 0
                            // A result of -1 means the device closed the stream; throwing sends
                            // control to the catch below, which reports the disconnection.
                            if (bytesRead < 0) throw IOException("end of stream")
                            mServerMessage = String(buffer).substring(0, bytesRead)

                            if (!mServerMessage.isNullOrEmpty()) {
                                logWarn("startTcpClient() response: $mServerMessage", "TcpClient")
                                this@TcpClient.onDeviceResponse?.invoke(mServerMessage!!)
                            }
                            mServerMessage = null
                        }
                    } catch (e: IOException) {

                        logWarn("IOException: " + e.message, "TcpClient")
                        // Reached on end of stream, on a read failure, or when stopClient closes
                        // the socket under the blocked read, so the caller gets false in each
                        // case.
                        this@TcpClient.onClientConnection?.invoke(false)
                        logWarn("sendDisconnectionWithDelay() Sent", "TcpClient")
                        e.printStackTrace()
                    }
                } catch (e: UnknownHostException) {
                    // UnknownHostException is a subclass of IOException, so it must be caught
                    // before the general handler; failures here happen before connecting and
                    // report nothing through onClientConnection.
                    logVerbose("UnknownHostException: " + e.message, "TcpClient")
                    e.printStackTrace()
                } catch (e: IOException) {
                    logError("IOException: " + e.message, "TcpClient")
                    e.printStackTrace()
                }
            }
        }
    }

    /** Ends the read loop and closes the connection to the device. */
    fun stopClient() {
        // Clearing the flag alone would not wake a blocked read; closing the socket makes that
        // read throw, which ends the loop.
        mRun = false
        socket?.close()
    }

    /**
     * Public method for sending the message via OutputStream
     */
    fun sendMessage(message: String) {
        coroutineScopeIO.launch {
            // Before a connection exists the writer is null, so the message is dropped, though it
            // is still logged as sent.
            mBufferOut?.println(message)
            mBufferOut?.flush()
            logDebug("sendMessage() SENT: $message", "TcpClient")
        }
    }
}
