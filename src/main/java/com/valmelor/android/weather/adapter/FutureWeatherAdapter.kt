/*
 * Renders a fixed list of daily forecasts, one row per day, each with a weekday, a short date, a
 * description, a day icon and a temperature chart. setTempRange stores the range that every row's
 * chart shares and then rebinds all rows. Until it is called, each chart gets 0 and 0.
 */
package com.valmelor.android.weather.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmelor.android.base_api_net.base_api_bean.bean.FutureInfo
import com.valmelor.android.common.databinding.ItemForecast7Binding
import com.syvinor.kingclean.cleanmore.fragment.weather.DateUtil
import kotlin.text.slice

class FutureWeatherAdapter(val context: Context, private val futureInfos: List<FutureInfo>) :
    RecyclerView.Adapter<FutureWeatherAdapter.FutureWeatherViewHolder>() {
    private var minTemp = 0
    private var maxTemp = 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FutureWeatherViewHolder {
        val binding = ItemForecast7Binding.inflate(LayoutInflater.from(context), parent, false)
        return FutureWeatherViewHolder(binding)
    }

    override fun getItemCount() = futureInfos.size

    override fun onBindViewHolder(holder: FutureWeatherViewHolder, position: Int) {
        val futureWeather = futureInfos[position]
        holder.binding.apply {
            tvWeek.text = DateUtil.getWeekDay(position, futureWeather.date)
            // IntRange(0, 4) is inclusive, so this keeps the first five characters; a shorter date
            // throws.
            tvDate.text = futureWeather.date.slice(IntRange(0, 4))
            tvDayDesc.text = futureWeather.weather
            ivDay.setImageResourceName(futureWeather.wid.day)
            // The neighbouring days are passed along with the current one. The first row gets null
            // as the previous day and the last row gets null as the next day, so a one-item list
            // passes null for both.
            tempChart.setData(
                minTemp,
                maxTemp,
                if (position == 0) null else futureInfos[position - 1],
                futureWeather,
                if (position != futureInfos.size - 1) futureInfos[position + 1] else null
            )
        }


    }

    fun setTempRange(minTemp: Int, maxTemp: Int) {
        this.minTemp = minTemp
        this.maxTemp = maxTemp
        notifyDataSetChanged()
    }


    class FutureWeatherViewHolder(val binding: ItemForecast7Binding) :
        RecyclerView.ViewHolder(binding.root)
}
