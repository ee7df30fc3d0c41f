/*
 * Receives a service result as error code, message and Bundle.
 */
package com.belvolix.core.interfaces;

import android.os.Bundle;

/**
 * 服务回调
 */
public abstract class ServiceCallback {

    public abstract void onServiceCallback(int errorCode, String errorMessage, Bundle bundle);
}
