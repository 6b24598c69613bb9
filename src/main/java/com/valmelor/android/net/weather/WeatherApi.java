/*
 * Declares Retrofit endpoints for weather data, written in Java against Kotlin's suspend
 * convention. Each method takes a Continuation as its last parameter and returns Object, which
 * Retrofit treats as a suspend function whose result arrives through that continuation. City- and
 * date-based calls send their input as a query parameter. The hourly weather and alarm calls
 * instead pass a request bean as the body, converted by whatever converter the Retrofit instance
 * has.
 */
package com.valmelor.android.net.weather;

import com.valmelor.android.base_api_net.base_api_bean.WeatherHour;
import com.valmelor.android.base_api_net.base_api_bean.bean.AirCityInfoBean;
import com.valmelor.android.base_api_net.base_api_bean.bean.AirCityQuality;
import com.valmelor.android.base_api_net.base_api_bean.bean.CalendarBean;
import com.valmelor.android.base_api_net.base_api_bean.bean.GuideToLifeBean;
import com.valmelor.android.base_api_net.base_api_bean.bean.ResAlarmBean;
import com.valmelor.android.base_api_net.base_api_bean.bean.ToadyWeatherBean;
import com.valmelor.android.net.model.ApiResponse;
import com.syvinor.kingclean.cleanmore.bean.ReqWarningBean;
import com.syvinor.kingclean.cleanmore.bean.ReqWeatherBean;

import java.util.ArrayList;

import app.data.holder.TitledValue;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Results come in two wrapper shapes: ApiResponse for today's weather, the life guide and both air
 * calls, and TitledValue for the hourly, alarm and calendar calls, so callers unwrap them
 * differently depending on the method.
 */
public interface WeatherApi {


    //今日天气
    @GET("/simpleWeather/query?key=YOUR_API_KEY")
    public Object getTodayWeather(
            @Query("city") String info,Continuation<? super ApiResponse<ToadyWeatherBean>> completion
    );

    //指数（生活指南）
    @POST("/simpleWeather/life?key=YOUR_API_KEY")
    public Object getLifeGuide(
            @Query("city") String info,Continuation<? super ApiResponse<GuideToLifeBean>> completion
    );

    //逐小时天气
    @POST("/v1/weather/hour")
    public Object getHourlyWeather(
            @Body ReqWeatherBean info, Continuation<? super TitledValue<WeatherHour>> completion
    );

    //气象预警
    @POST("/v1/weather/alarm")
    public Object getAlarm(
            @Body ReqWarningBean info, Continuation<? super TitledValue<ResAlarmBean>> completion
    );


    //空气质量
    @POST("")
    public Object getAirQuality(@Query("city") String info, Continuation<? super ApiResponse<ArrayList<AirCityQuality>>> completion);

    //日历
    @POST("/calendar/day?key=")
    public Object getCalendar(@Query("date") String date, Continuation<? super TitledValue<CalendarBean>> completion);

    //城市空气信息
    @GET("")
    public Object getAirCityInfo(@Query("city") String info, Continuation<? super ApiResponse<ArrayList<AirCityInfoBean>>> completion);


}
