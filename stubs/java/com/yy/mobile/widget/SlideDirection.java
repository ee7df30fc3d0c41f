// Stand-in for YvesCheung's SlidableLayout (not served by any registry): the direction of a page swipe.
package com.yy.mobile.widget;

public enum SlideDirection {
    /** up to the next page */
    Next,
    /** down to the previous page */
    Prev,
    /** back to the page that is shown */
    Origin
}
