/*
 * Fetches current weather, life-guide and calendar data through suspend calls that each return a
 * BaseResult. Each public load function passes a lambda wrapping a private query to requestSafely,
 * inherited from RequestWrapper. Each query calls one service method and hands the response to
 * requestWithFallback or requestWithErrorCode.
 */
package com.valmelor.android.weather.forecast

import com.valmelor.android.base_api_net.base_api_bean.WeatherHour
import com.valmelor.android.base_api_net.base_api_bean.bean.BaseResult
import com.valmelor.android.base_api_net.base_api_bean.bean.CalendarBean
import com.valmelor.android.base_api_net.base_api_bean.bean.GuideToLifeBean
import com.valmelor.android.base_api_net.base_api_bean.bean.ResAlarmBean
import com.valmelor.android.base_api_net.base_api_bean.bean.ToadyWeatherBean
import com.valmelor.android.common.StringDecoder
import com.valmelor.android.weather.dialog.RequestWrapper
import com.syvinor.kingclean.cleanmore.bean.ReqWarningBean
import com.syvinor.kingclean.cleanmore.bean.ReqWeatherBean

/**
 * Gets service and the three request helpers from RequestWrapper and keeps no state of its own.
 */
class WeatherDataSource : RequestWrapper() {

    //获取实时天气
    suspend fun loadTodayWeather (city:String): BaseResult<ToadyWeatherBean> {
        // The lambda runs inside requestSafely, so the service call happens only when
        // requestSafely invokes it; the decoded string is its second argument.
        return requestSafely ({
            queryTodayWeather(city)
        }, StringDecoder.decode(byteArrayOf(),byteArrayOf())
        )
    }

    //获取指导生活信息
    suspend fun loadGuideToLife (codeCity:String): BaseResult<GuideToLifeBean> {
        // Follows the same pattern as loadTodayWeather, but runs queryGuideToLife with the city
        // code.
        return requestSafely ({
            queryGuideToLife(codeCity)
        }, StringDecoder.decode(byteArrayOf(),byteArrayOf())
        )
    }

    //获取万年历信息
    suspend fun loadCalendar (date:String): BaseResult<CalendarBean> {
        return requestSafely ({
            queryCalendar(date)
        }, StringDecoder.decode(byteArrayOf(),byteArrayOf())
        )
    }

    //获取万年历信息
    private suspend fun queryCalendar(date: String) : BaseResult<CalendarBean> {
        val calendar = service.getCalendar(date)
        // Calendar responses go through requestWithFallback, while the today-weather and
        // life-guide queries use requestWithErrorCode.
        return requestWithFallback(calendar)
    }

    //获取指导生活信息
    private suspend fun queryGuideToLife(codeCity: String) : BaseResult<GuideToLifeBean> {
        val guideToLife = service.getLifeGuide(codeCity)
        // Uses requestWithErrorCode, as queryTodayWeather does.
        return requestWithErrorCode(guideToLife)
    }

    //获取预警信息
    private suspend fun queryAlarm(reqWarningBean: ReqWarningBean) : BaseResult<ResAlarmBean> {
        // The alarm query takes a request bean rather than a string and goes through
        // requestWithFallback.
        val alarm = service.getAlarm(reqWarningBean)
        return requestWithFallback(alarm)
    }

    //获取天气信息
    private suspend fun queryWeatherHour(reqWeatherBean: ReqWeatherBean) : BaseResult<WeatherHour> {
        // The hourly query also takes a request bean and uses requestWithFallback.
        val weatherHour = service.getHourlyWeather(reqWeatherBean)
        return requestWithFallback(weatherHour)
    }

    //获取实时天气
    private suspend fun queryTodayWeather(code: String) : BaseResult<ToadyWeatherBean> {
        val toadyWeather = service.getTodayWeather(code)
        return requestWithErrorCode(toadyWeather)
    }

}
