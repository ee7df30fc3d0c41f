/*
 * A plain class, not a data class, so it gets no generated equals, hashCode or toString. Every
 * constructor parameter defaults, so it can be built with no arguments.
 */
package com.belvolix.net.bean.socket

class RoomLiveTimeResult(  anchor_id : Int = 0,
	   round_id : Long = 0,  stream_key : String = "",  last_stream_key: String= "",  is_open:Int = 0,
	   start_time: Long = 0,  end_time : Long = 0,  code : Int = 0,  err_msg: String = "" ){
	/**
	 * Each constructor parameter is copied into a mutable property of the same name.
	 */
	var anchor_id = anchor_id
	var round_id = round_id
	var stream_key = stream_key
	var last_stream_key  = last_stream_key
	var is_open  = is_open
	var start_time  = start_time
	var end_time = end_time
	var code = code
	var err_msg = err_msg
}
