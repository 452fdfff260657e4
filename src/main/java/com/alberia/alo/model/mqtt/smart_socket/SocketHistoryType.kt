/*
 * Groups history into two lists of the same SocketHistory type, one under sum_arr and one under
 * data_arr.
 */
package com.alberia.alo.model.mqtt.smart_socket

import com.google.gson.annotations.SerializedName

class SocketHistoryType (
    @SerializedName("sum_arr")
    val sum_arr: ArrayList<SocketHistory>,
    @SerializedName("data_arr")
    val data_arr: ArrayList<SocketHistory>
)
