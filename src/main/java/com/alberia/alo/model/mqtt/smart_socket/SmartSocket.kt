/*
 * Serializable socket record whose topic is fixed, while its name, status, state and live values
 * stay mutable.
 */
package com.alberia.alo.model.mqtt.smart_socket

import java.io.Serializable

class SmartSocket (var name: String, val topic: String, var status: Int, var state: Int, var live: Int)
    : Serializable
