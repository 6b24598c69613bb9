/*
 * Holds the home screen's weather state as LiveData and fills it from WeatherDataSource and a
 * bundled asset. Each load method runs its fetch on Dispatchers.IO inside a BaseViewModel launch
 * helper. It posts a successful result's data to the matching LiveData, or an error's exception to
 * the inherited exception LiveData. Observers read the LiveData through the getters, then call
 * loadWeatherData or loadCalendar to fill them.
 */
package com.valmelor.android.viewmodel

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmelor.android.base_api_net.base_api_bean.WeatherHour
import com.valmelor.android.base_api_net.base_api_bean.bean.BaseResult
import com.valmelor.android.base_api_net.base_api_bean.bean.CalendarBean
import com.valmelor.android.base_api_net.base_api_bean.bean.GuideToLifeBean
import com.valmelor.android.base_api_net.base_api_bean.bean.ToadyWeatherBean
import com.valmelor.android.common.AppContext
import com.valmelor.android.common.AssetReader
import com.valmelor.android.common.StringDecoder
import com.valmelor.android.weather.forecast.WeatherDataSource
import com.syvinor.kingclean.cleanmore.bean.GoodArticle
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WeatherHomeViewModel : BaseViewModel() {

    private val todayWeather = MutableLiveData<ToadyWeatherBean>()

    private val weatherHour = MutableLiveData<WeatherHour>()

    private val guideToLife = MutableLiveData<GuideToLifeBean>()

    private val calendar = MutableLiveData<CalendarBean>()

    private val goodArticles = MutableLiveData<List<GoodArticle>>()

    private val weatherRepository = WeatherDataSource()

    // 定义一个函数来获取当前时间并格式化为指定字符串
    fun formatCurrentDate(): String? {
        val currentTimeMillis = System.currentTimeMillis()
        val date = Date(currentTimeMillis)
        // A new SimpleDateFormat is built on each call, so the IO-thread caller in loadCalendar
        // shares no formatter instance; the pattern comes from StringDecoder.decode.
        val sdf = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return sdf.format(date)
    }

    fun getCalendarLiveData() = calendar

    fun getGuideToLifeLiveData() = guideToLife

    fun getWeatherHourLiveData() = weatherHour

    fun getGoodArticlesLiveData() = goodArticles

    @RequiresApi(Build.VERSION_CODES.N)
    fun loadCalendar() {
        launchOnMain {
            val result = withContext(Dispatchers.IO) {
                val date = formatCurrentDate()
                // formatCurrentDate is declared nullable, so the !! asserts a value; a null here
                // would throw inside this IO block.
                weatherRepository.loadCalendar(date!!)
            }
            if (result is BaseResult.Success) {
                getCalendarLiveData().postValue(result.data)
            } else if (result is BaseResult.Error) {
                exception.postValue(result.exception)
            }
        }
    }

    fun getTodayWeatherLiveData() = todayWeather

    /**
     * 拉取天气数据
     */
    fun loadWeatherData(city: String) {
        launchOnMain {
            val result = withContext(Dispatchers.IO) {
                weatherRepository.loadTodayWeather(city)
            }
            if (result is BaseResult.Success) {
                getTodayWeatherLiveData().postValue(result.data)
            } else if (result is BaseResult.Error) {
                exception.postValue(result.exception)
            }
        }
        // This is a separate coroutine from the today-weather load, so the two LiveData values may
        // arrive in either order.
        launchOnMain {
            val result = withContext(Dispatchers.IO) {
                weatherRepository.loadGuideToLife(city)
            }
            if (result is BaseResult.Success) {
                getGuideToLifeLiveData().postValue(result.data)
            } else if (result is BaseResult.Error) {
                exception.postValue(result.exception)
            }
        }
        // The article list does not depend on city and is reread from the asset on each call.
        launchOnIo {
            val text =
                AssetReader.read(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), AppContext.getContext()
                )
            val parsedText: List<GoodArticle> =
                Gson().fromJson(text, object : TypeToken<List<GoodArticle>>() {}.type)
            // postValue works off the main thread; if several posts land before the main thread
            // runs, observers see only the last.
            getGoodArticlesLiveData().postValue(parsedText)
        }
    }


}
