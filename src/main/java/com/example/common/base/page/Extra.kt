/*
 * Shared key strings for extras passed between pages; navigation handles the REQUEST_CODE key
 * separately.
 */
package com.example.common.base.page

object Extra {
    const val BUNDLE_BEAN = "bundleBean"

    const val BUNDLE_LIST = "bundleList"

    const val ID = "id"

    const val TAB_WIDTH = "TAB_WIDTH"

    const val TAB_INDEX = "tabIndex"

    const val REQUEST_CODE = "requestCode"

    const val RESULT_CODE = "resultCode"
}
