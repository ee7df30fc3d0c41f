package com.belvolix.live.ui.bean

/**
 * The page a paged list asks for next: [reset] starts again at page 1 (a refresh), [nextPage] moves on
 * (a load-more). Each returns the page to request.
 */
class PageInfo {

    var page = 1
        private set

    fun reset(): Int {
        page = 1
        return page
    }

    fun nextPage(): Int = ++page
}
