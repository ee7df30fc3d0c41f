/*
 * Holds a list of servers and an index into it, serverType; every accessor reads the entry at that
 * index. init() must run first, because servers starts empty.
 */
package com.example.common.config

import com.example.common.bean.ServerBean

object ServerConfig {

    val url_server_api_test = "api.app.example"
    val url_server_h5_test = "https://h5.app.example"
    val url_server_cdn_test = "https://cdn.app.example"
    val url_server_oss_test = "https://oss.app.example"
    val url_server_web_socket_test = "ws://ws.app.example/ws/?port=9001"



    var servers: ArrayList<ServerBean> = arrayListOf()

    //默认线上服
    var serverType = 0

    @JvmStatic
    fun init() {
        serverType = 1
        // Index 0 is labelled online and index 1 test, and both point at the same API host; init
        // leaves serverType at 1, so isTest() returns true.
        servers = arrayListOf(
            ServerBean(url_server_api_test, -1, "", "线上").https(),
            ServerBean(url_server_api_test, -1, "", "测试").https(),
        )
    }

    /**
     * 是否是测试环境
     */
    @JvmStatic
    fun isTest(): Boolean {
        return serverType != 0
    }

    /**
     * 当前服务器对象
     */
    @JvmStatic
    fun serverBean(): ServerBean {
        // Throws IndexOutOfBoundsException if serverType is outside the list, for example before
        // init() has run.
        return servers[serverType]
    }

    /**
     * 当前服务器地址
     */
    @JvmStatic
    fun serverUrl(): String {
        return serverBean().url
    }

    /**
     * 当前服务器名
     */
    @JvmStatic
    fun serverName(): String {
        return serverBean().name
    }

    fun serverType(): Int {
        return serverType
    }
}
