/*
 * Declares an empty class whose instances carry no data.
 */
package com.belvolix.net.bean.socket

class PKCancelMatch
