/*
 * Lets Gson read booleans that arrive either as JSON booleans or as strings, where "Y", "1" and
 * "true" mean true and any other string means false. write emits the value as a quoted string,
 * such as "true".
 */
package com.belvolix.net.utils

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class BooleanTypeAdapter : TypeAdapter<Boolean>() {
    override fun write(writer: JsonWriter, value: Boolean?) {
        writer.value(value.toString())
    }

    override fun read(reader: JsonReader): Boolean? {
        return try {
            if (reader.peek() == JsonToken.BOOLEAN) return reader.nextBoolean()
            val result = reader.nextString()
            "Y" == result || result == "1" || "true" == result
        } catch (e: NullPointerException) {
            false
        }
    }
}
