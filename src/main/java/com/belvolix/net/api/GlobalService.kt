/*
 * Holds a single report call posting a string map and returning ApiResponse<EmptyBean>.
 */
package com.belvolix.net.api

import com.belvolix.net.repository.ApiResponse
import com.belvolix.net.repository.EmptyBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Its path carries an api/ prefix, unlike the trends/report path in CommonApi, so the base URL it
 * is built against decides the final address.
 */
interface GlobalService {


    /**
     * 动态投诉
     */
    @POST("api/trends/report")
    suspend fun report(@Body map: Map<String, String>): ApiResponse<EmptyBean>
}
