/*
 * Loads city data from a bundled asset in a coroutine started by launchOnIo, parses the JSON with
 * Gson into a Citys object and publishes it through cityLiveData for observers.
 */
package com.valmelor.android.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.valmelor.android.base_api_net.base_api_bean.bean.Citys
import com.valmelor.android.common.AppContext
import com.valmelor.android.common.AssetReader
import com.valmelor.android.common.StringDecoder
import com.valmelor.android.weather.forecast.WeatherDataSource

class CityViewModel : BaseViewModel() {

    private val repository = WeatherDataSource()

    val cityLiveData = MutableLiveData<Citys>()
    val cityListLiveData = MutableLiveData<ArrayList<Citys>>()

    fun loadCities() {
        launchOnIo {
            // Reads the bundled city data and parses it off the main thread
            val json = AssetReader.read(StringDecoder.decode(byteArrayOf(), byteArrayOf()), AppContext.getContext())
            val cities: Citys = Gson().fromJson(json, Citys::class.java)
            // postValue rather than setValue, because this block runs off the main thread and
            // setValue may only be called on it.
            cityLiveData.postValue(cities)
        }
    }
}
