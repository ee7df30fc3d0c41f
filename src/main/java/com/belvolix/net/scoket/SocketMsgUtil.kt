/*
 * Splits raw socket JSON text into an (op, body) pair and maps JSON back and forth.
 * getBodyFromJson handles incoming frames, fromJson and jsonObjectToEntity map text or an already
 * parsed body onto a reified type, toJson serializes an outgoing BaseSocket, and setupSocketTips
 * builds a local pair in the same shape. Parse failures become null or (0, null) rather than
 * exceptions, apart from what fromJson lets through.
 */
package com.belvolix.net.scoket

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.belvolix.net.bean.SocketTipsBean
import com.belvolix.net.bean.socket.BaseSocket
import com.belvolix.net.bean.socket.SendGiftResult
import com.belvolix.net.utils.TestLogUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException

object SocketMsgUtil {
    val gson: Gson = Gson()

    /**
     * Only malformed JSON is caught and turned into null; any other exception from Gson reaches
     * the caller.
     */
    inline fun <reified T> fromJson(json: String): T? {
        return try {
            gson.fromJson(json, T::class.java)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            null
        }

    }

    /**
     * Builds a fresh Gson on each call and catches every Exception, so a body whose values don't
     * match the fields of T gives null.
     */
    inline fun <reified T> jsonObjectToEntity(jsonObject: JsonObject): T? {
        return try {
            Gson().fromJson(jsonObject, T::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }

    fun <T> toJson(obj: BaseSocket<T>): String {
        return gson.toJson(obj)
    }

    /**
     * Returns (op, body). A missing or non-numeric "op", a non-numeric "TimeStamp", or any other
     * parse error, gives (0, null). No id here is 0.
     */
    fun getBodyFromJson(json: String): Pair<Int, JsonObject?> {
        return try {
            val jsonObject = gson.fromJson(json, JsonObject::class.java)
            val code = jsonObject.getAsJsonPrimitive("op").asInt
            // A frame with no body gives (op, null); a body that is not a JSON object throws and
            // ends in (0, null).
            val jsonObj = jsonObject.getAsJsonObject("body")
            // TimeStamp is used only for logging; a message without it is still returned.
            val sendTime = jsonObject.getAsJsonPrimitive("TimeStamp")?.asLong
            val bean = jsonObj?.let { jsonObjectToEntity<SendGiftResult>(it) }
            if (bean != null && sendTime != null) {
                TestLogUtils.log(
                    bean.dukuCarryId,
                    bean.dukuSUserId.toString(),
                    "_服务器管道时间戳:$sendTime" + "_服务器回包:_info:$jsonObj+++",
                    sendTime
                )
            }

            Pair(code, jsonObj)
        } catch (e: Exception) {
            LogUtils.d("TAG======", "getBodyFromJson: ================" + e.message + "==")
            e.printStackTrace()
            Pair(0, null)
        }

    }

    /**
     * The tip text goes through SocketTipsBean and back into a JsonObject, so the result has the
     * same (op, body) shape that getBodyFromJson returns.
     */
    fun setupSocketTips(code: Int, msg: String): Pair<Int, JsonObject?> {
        val json = GsonUtils.toJson(SocketTipsBean(msg))
        val jsonObject = gson.fromJson(json, JsonObject::class.java)
        return Pair(code, jsonObject)
    }
}
