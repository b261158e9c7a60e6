/*
 * Builds a LocationReq from the device's last known fixes. It tries the network provider (only
 * when a network is connected), then GPS, then the passive provider, and takes the first fix whose
 * longitude and latitude are both positive. Each accepted fix is saved through SPUtils under the
 * key constants. When every provider fails, the saved pair is returned instead. A null context
 * yields the fixed default pair. isLocationEnable separately reports whether device location is
 * turned on.
 */
package app.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import app.drawable.NetworkUtil
import com.obbevo.chatlive.biz2.model.main.LocationReq
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils

//获取定位信息
object LocationUtil {
    /**
     * saveLocation writes under these keys, and getLocation reads them back when no provider gives
     * a usable fix.
     */
    const val longitudeKey = "location_longitude_key"
    const val latitudeKey = "location_latitude_key"
    const val ciTyCodeKey = "location_citycode_key"


    private fun saveLocation(longitude: Float, latitude: Float) {
        SPUtils.getInstance().put(longitudeKey, longitude, false)
        SPUtils.getInstance().put(latitudeKey, latitude, false)
    }

    /**
     * getLastKnownLocation throws SecurityException without location permission, so callers must
     * hold it before calling.
     */
    @SuppressLint("MissingPermission")
    fun getLocation(context: Context?): LocationReq {

        //默认北京
        var longitudeFloat = 116.40599f
        // These defaults are returned only when no context is given.
        var latitudeFloat = 39.912721f

        var locationManager: LocationManager? = null
        var  locationReq: LocationReq? =null
        if (context != null) {
            locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

            // 获取当前可用的位置控制器
            var location: Location? = null
            longitudeFloat = 0f
            latitudeFloat = 0f
            if (NetworkUtil.isNetworkConnected(context)) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                // A null fix becomes 0f for both values, which fails the positive check and moves
                // on to the next provider.
                longitudeFloat = (location?.longitude?.toFloat() ?: 0f)
                latitudeFloat = (location?.latitude?.toFloat() ?: 0f)
            }
            // Both values must be above zero, so a fix with a negative longitude or latitude (for
            // example -73.9) is treated as unusable.
            if (longitudeFloat > 0f && latitudeFloat > 0f) {
                LogUtils.d(">>>定位信息Wifi>>${longitudeFloat}>>>${latitudeFloat}")
                saveLocation(longitudeFloat, latitudeFloat)
                locationReq = LocationReq(longitudeFloat, latitudeFloat)
                return locationReq
            }else{
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                longitudeFloat = (location?.longitude?.toFloat() ?: 0f)
                latitudeFloat = (location?.latitude?.toFloat() ?: 0f)
                if (longitudeFloat > 0f && latitudeFloat > 0f) {
                    LogUtils.d(">>>定位信息GPS>>${longitudeFloat}>>>${latitudeFloat}")
                    saveLocation(longitudeFloat, latitudeFloat)
                    locationReq = LocationReq(longitudeFloat, latitudeFloat)
                    return locationReq
                }else{
                    location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                    longitudeFloat = (location?.longitude?.toFloat() ?: 0f)
                    latitudeFloat = (location?.latitude?.toFloat() ?: 0f)
                    if (longitudeFloat > 0f && latitudeFloat > 0f) {
                        LogUtils.d(">>>定位信息Pass>>${longitudeFloat}>>>${latitudeFloat}")
                        saveLocation(longitudeFloat, latitudeFloat)
                        locationReq = LocationReq(longitudeFloat, latitudeFloat)
                        return locationReq
                    }else{
                        // This is the last fallback: the pair most recently saved by saveLocation.
                        longitudeFloat = SPUtils.getInstance().getFloat(longitudeKey)
                        latitudeFloat = SPUtils.getInstance().getFloat(latitudeKey)
                        if (longitudeFloat > 0f && latitudeFloat > 0f) {
                            LogUtils.d(">>>定位信息Save>>${longitudeFloat}>>>${latitudeFloat}")
                            locationReq = LocationReq(longitudeFloat, latitudeFloat)
                            return locationReq
                        }else {
                            locationReq = LocationReq(longitudeFloat, latitudeFloat)
                            return locationReq
                        }
                    }
                }
            }
        }else{
            // With no context, nothing is saved and the default pair is returned.
            locationReq = LocationReq(longitudeFloat, latitudeFloat)
            return locationReq
        }
    }

    fun isLocationEnable(context: Context?): Boolean {
        if (context != null) {
           val locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
             // This reports the device's location setting, not whether the app holds location
             // permission. A null context returns false.
             val ret=  LocationManagerCompat.isLocationEnabled(locationManager)
            LogUtils.d(">>>定位权限是否开启:${ret}")
            return ret
        }
        return false
    }

}
