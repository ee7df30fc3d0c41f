package com.example.common.app

/**
 * @Desc 加载状态
 */
sealed class LoadStatus {

    /**
     * When the load is about to happen
     */
    data object LoadInit : LoadStatus()

    /**
     * In the process of loading
     */
    data object LoadLoading : LoadStatus()

    /**
     * The loading is completed
     */
    data object LoadFinish : LoadStatus()

    /**
     * Data loaded successfully
     * @param hasMore Is there more data to load
     */
    data class LoadSuccess(val hasMore: Boolean) : LoadStatus()

    /**
     * The business failed to load successfully
     * @param errCode The business needs to return an error code
     * @param msg Errore msg
     */
    data class LoadFailed(val errCode: Int, val msg: String = "") : LoadStatus()

    /**
     * Error loading exception
     * @param exception Exception
     */
    data class LoadError(val exception: Throwable) : LoadStatus()
}
