/*
 * A class with no fields, so Gson writes it as an empty object.
 */
package com.belvolix.net.bean.socket

class LMQueryList {
}
