/*
 * Class with no fields, so Gson serializes an instance as an empty object.
 */
package com.belvolix.net.bean.socket

class SendUpdateStream
