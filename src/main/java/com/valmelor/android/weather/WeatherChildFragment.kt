/*
 * Shows one city's weather page: current conditions, two-day and seven-day forecasts, an hourly
 * forecast, a life guide, a calendar and a daily article. The city arrives as a serialized
 * argument from newInstance and is read back in initView. initData then asks the fragment-scoped
 * WeatherHomeViewModel to load weather and calendar data, and observes each LiveData. Each result
 * goes to a show method that fills its section or hides it. The current-weather handler also turns
 * the condition text into a numeric key and posts it to an activity-scoped CityKeyViewModel that
 * is shared with other screens, while onStart sets dayOfMonth, which the article observer uses as
 * an index.
 */
package com.valmelor.android.weather

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import com.valmelor.android.base_api_net.base_api_bean.bean.CalendarBean
import com.valmelor.android.base_api_net.base_api_bean.bean.CityBean
import com.valmelor.android.base_api_net.base_api_bean.bean.FutureInfo
import com.valmelor.android.base_api_net.base_api_bean.bean.GuideToLifeBean
import com.valmelor.android.base_api_net.base_api_bean.bean.ToadyWeatherBean
import com.valmelor.android.common.AppInfo
import com.valmelor.android.common.StringDecoder
import com.valmelor.android.common.databinding.FragmentWeatherChildBinding
import com.valmelor.android.viewmodel.CityKeyViewModel
import com.valmelor.android.viewmodel.WeatherHomeViewModel
import com.valmelor.android.weather.adapter.Forecast24hAdapter
import com.valmelor.android.weather.adapter.FutureWeatherAdapter
import com.syvinor.kingclean.cleanmore.fragment.weather.DateUtil
import java.util.Calendar

class WeatherChildFragment : BaseBindingFragment<FragmentWeatherChildBinding>() {

    /**
     * Scoped to this fragment, so each city page holds its own loaded data.
     */
    private val weatherViewModel: WeatherHomeViewModel by lazy {
        ViewModelProviders.of(this@WeatherChildFragment)[WeatherHomeViewModel::class.java]
    }
    /**
     * Scoped to the activity, so every fragment in it reads and writes the same key.
     */
    private val sharedViewModel: CityKeyViewModel by lazy {
        ViewModelProviders.of(requireActivity())[CityKeyViewModel::class.java]
    }
    /**
     * Backing list handed to futureAdapter in initView; showForecast7d refills it in place, so the
     * adapter keeps the same reference.
     */
    private val futureList: ArrayList<FutureInfo> by lazy { ArrayList() }

    private lateinit var futureAdapter:FutureWeatherAdapter
    private lateinit var hourAdapter:Forecast24hAdapter

    /**
     * Set from the arguments in initView; initData reads city.areaCode, so initView must have run
     * first.
     */
    private lateinit var city: CityBean
    /**
     * Today's day of month (1 to 31), set in onStart and used to pick one article per day at index
     * dayOfMonth - 1; on the 1st that is index 0.
     */
    private var dayOfMonth = 0
    private var pendingQuery: String? = null

    private var placeholder: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())


    companion object {
        @JvmStatic
        fun newInstance(bean: CityBean): WeatherChildFragment {
            return WeatherChildFragment().also {
                it.arguments = Bundle().apply {
                    putSerializable(WeatherFragment.cityKey, bean)
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun initData() {
        weatherViewModel.loadWeatherData(city.areaCode)
        weatherViewModel.loadCalendar()

        with(weatherViewModel) {
            getTodayWeatherLiveData().observe(this@WeatherChildFragment) { bean ->
                showCurrent(bean)
            }
            getGoodArticlesLiveData().observe(this@WeatherChildFragment) {
                // The article list must hold at least dayOfMonth entries, since today's entry is
                // picked by index; on the 15th this reads index 14.
                binding.layoutArticle.tvTitle.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it[dayOfMonth - 1].title
                binding.layoutArticle.tvContent.text = it[dayOfMonth - 1].content
            }
            getWeatherHourLiveData().observe(this@WeatherChildFragment) { list ->
                if (list != null) {
                    binding.layoutForecast24h.layout24hour.visibility = View.VISIBLE
                    hourAdapter.setHourlyForecasts(list.hourly_fcsts)
                } else {
                    binding.layoutForecast24h.layout24hour.visibility = View.GONE
                }
            }
            getGuideToLifeLiveData().observe(this@WeatherChildFragment) { bean ->
                showGuide(bean)
            }
            getCalendarLiveData().observe(this@WeatherChildFragment) { bean ->
                showCalendar(bean)
            }
            exception.observe(this@WeatherChildFragment) { }
        }
        setAdsVisible(true)
    }

    /**
     * Fills the eight life-index briefs, each from the .v field of one bean.life entry; a null
     * bean hides the guide section.
     */
    private fun showGuide(bean: GuideToLifeBean?) {
        if (bean != null) {
            binding.tvUnit.visibility = View.VISIBLE
            binding.layoutGuide.layoutGuide.visibility = View.VISIBLE
            with(binding.layoutGuide) {
                windBrief.text = bean.life.kongtiao.v
                humidityBrief.text = bean.life.guomin.v
                waterVolumeBrief.text = bean.life.shushidu.v
                bodyTemBrief.text = bean.life.chuanyi.v
                uvBrief.text = bean.life.ziwaixian.v
                dressingBrief.text = bean.life.ganmao.v
                exerciseBrief.text = bean.life.diaoyu.v
                carWashBrief.text = bean.life.xiche.v
            }
        } else {
            binding.layoutGuide.layoutGuide.visibility = View.GONE
        }
    }

    private fun showCalendar(bean: CalendarBean?) {
        if (bean != null) {
            binding.layoutCalendar.layoutCalendar.visibility = View.VISIBLE
            val calendarData = bean.data
            with(binding.layoutCalendar) {
                tvLunarCalendar.text = calendarData.lunar + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                tvLunarYear.text = calendarData.lunarYear + " " + calendarData.yearMonth + " " + calendarData.weekday + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // Shows the first five characters of the date string, so date must be at least
                // five characters long or substring throws.
                tvDate.text = calendarData.date.substring(0, 5)
                tvWeek.text = DateUtil.getWeekDay(date = calendarData.date)

                tvFitting.text = calendarData.suit
                tvTaboo.text = calendarData.avoid

                tvSolarTerm.text = calendarData.holiday
                tvPzTaboo.text = calendarData.desc
            }
        } else {
            binding.layoutCalendar.layoutCalendar.visibility = View.GONE
        }
    }
    
    /**
     * Fills the header and both forecast sections, then maps the condition text to a key from 0 to
     * 5 for the shared view model.
     */
    private fun showCurrent(bean: ToadyWeatherBean) {
        binding.tvTemperature.text = bean.realtime.temperature
        binding.tvUnit.visibility = View.VISIBLE
        binding.tvText.text = bean.realtime.info
        binding.ivIcon.setImageResourceName(bean.realtime.wid)

        showToday2d(bean)
        showForecast7d(bean)

        // Branches are tested top down and the first match wins; text that matches none of them
        // gives 0. For example, text that fails the first check but matches either half of the
        // second branch gives 1, which is published as "1".
        val tag = when {
            bean.realtime.info.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) -> 0
            bean.realtime.info.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ||
                    bean.realtime.info.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))-> 1
            bean.realtime.info.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))-> 2
            bean.realtime.info.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))-> 3
            bean.realtime.info.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))-> 4
            bean.realtime.info.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))-> 5
            else -> 0
        }
        sharedViewModel.setKey(tag.toString())
    }

    /**
     * 加载2天天气
     */
    private fun showToday2d(bean: ToadyWeatherBean) {
        // Today comes from realtime and tomorrow from future[0], so bean.future must hold at least
        // one entry.
        binding.layoutForecast2d.tvTodayStatus.text = bean.realtime.info
        binding.layoutForecast2d.tvTodayMaxAndMin.text = bean.realtime.temperature + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.layoutForecast2d.ivTodayStatus.setImageResourceName(bean.realtime.wid)
        binding.layoutForecast2d.tvTomorrowStatus.text = bean.future[0].weather
        binding.layoutForecast2d.tvTomorrowMaxAndMin.text = bean.future[0].temperature + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.layoutForecast2d.ivTomorrowStatus.setImageResourceName(bean.future[0].wid.day)
    }

    private fun showForecast7d(bean: ToadyWeatherBean?) {
        if (bean!=null){
            binding.layoutForecast7d.layout7day.visibility = View.VISIBLE
            futureList.clear()
            futureList.addAll(bean.future)
            // The chart's scale: the lowest and highest of the days' temperatures
            val temps = futureList.flatMap { day -> Regex("-?\\d+").findAll(day.temperature).map { it.value.toInt() }.toList() }
            if (temps.isNotEmpty()) futureAdapter.setTempRange(temps.min(), temps.max())
            // Redraws the whole list because it was replaced, not edited item by item.
            futureAdapter.notifyDataSetChanged()
        }else{
            binding.layoutForecast7d.layout7day.visibility = View.GONE
        }
    }

    // Reads the ad containers' visibility; the result is not used.
    private fun setAdsVisible(visible: Boolean) {
        binding.flAdv1.isVisible
        binding.flAdv2.isVisible
        binding.flAdv3.isVisible
    }

    /**
     * Reads the city before the adapters are made; if arguments is null, city stays uninitialized
     * and the later read in initData throws.
     */
    override fun initView(binding: FragmentWeatherChildBinding) {
        arguments?.run {
            city = getSerializable(WeatherFragment.cityKey) as CityBean
        }
        // The adapter holds futureList itself, which is why showForecast7d must edit that list in
        // place.
        futureAdapter = FutureWeatherAdapter(requireContext(), futureList)
        this.binding.layoutForecast7d.rvForecast7.adapter = futureAdapter

        hourAdapter = Forecast24hAdapter(requireContext())
        this.binding.layoutForecast24h.rvForecastHour.adapter = hourAdapter
    }

    override fun initListener() {
        binding.tvWarning.setOnClickListener {

        }
    }

    override fun onStart() {
        super.onStart()
        val calendar = Calendar.getInstance()
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH is zero based, hence the +1. On March 7 the text starts with "3" then
        // "7", followed by two more appended strings, with no separator between month and day.
        val date = "${calendar.get(Calendar.MONTH) + 1}$dayOfMonth${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${AppInfo.dateSuffix()}"
        binding.tvDate.text = date
    }

    /**
     * Re-sends any held query as the shared key each time the fragment comes back to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        pendingQuery?.let {
            sharedViewModel.setKey(it)
        }
        setAdsVisible(false)
    }
}
