/*
 * Reads the last known GPS fix from the system location service into local latitude and longitude
 * values.
 */
package com.example.common.utils

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.blankj.utilcode.util.Utils

object LocationManagetUtils {

    fun getLastLocation()   {
        // Both stay 0.0 when the service is unavailable or no GPS fix has been recorded.
        var lon = 0.0
        var lat = 0.0
        val locationManager =
            Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        var location: Location? = null
        //获取定位服务
        location = locationManager?.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        if (location != null) {
            //纬度
            lat = location.latitude
            //经度
            lon = location.longitude
        }


    }
}
