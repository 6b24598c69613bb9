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

class WeatherDataSource : RequestWrapper() {

    //获取实时天气
    suspend fun loadTodayWeather (city:String): BaseResult<ToadyWeatherBean> {
        return request ({
            queryTodayWeather(city)
        }, StringDecoder.decode(byteArrayOf(),byteArrayOf())
        )
    }

    //获取指导生活信息
    suspend fun loadGuideToLife (codeCity:String): BaseResult<GuideToLifeBean> {
        return request ({
            queryGuideToLife(codeCity)
        }, StringDecoder.decode(byteArrayOf(),byteArrayOf())
        )
    }

    //获取万年历信息
    suspend fun loadCalendar (date:String): BaseResult<CalendarBean> {
        return request ({
            queryCalendar(date)
        }, StringDecoder.decode(byteArrayOf(),byteArrayOf())
        )
    }

    //获取万年历信息
    private suspend fun queryCalendar(date: String) : BaseResult<CalendarBean> {
        val calendar = api.calendar(date)
        return requestFallback(calendar)
    }

    //获取指导生活信息
    private suspend fun queryGuideToLife(codeCity: String) : BaseResult<GuideToLifeBean> {
        val guideToLife = api.guideToLife(codeCity)
        return requestCode(guideToLife)
    }

    //获取预警信息
    private suspend fun queryAlarm(reqWarningBean: ReqWarningBean) : BaseResult<ResAlarmBean> {
        val alarm = api.alarm(reqWarningBean)
        return requestFallback(alarm)
    }

    //获取天气信息
    private suspend fun queryWeatherHour(reqWeatherBean: ReqWeatherBean) : BaseResult<WeatherHour> {
        val weatherHour = api.weatherHour(reqWeatherBean)
        return requestFallback(weatherHour)
    }

    //获取实时天气
    private suspend fun queryTodayWeather(code: String) : BaseResult<ToadyWeatherBean> {
        val toadyWeather = api.todayWeather(code)
        return requestCode(toadyWeather)
    }

}
