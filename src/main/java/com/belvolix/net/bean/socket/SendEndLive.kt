/*
 * Declares a class with no fields, so its instances carry no data of their own.
 */
package com.belvolix.net.bean.socket

class SendEndLive
