/*
 * Shows hourly forecasts in a RecyclerView. setHourlyForecasts copies the given list into the
 * adapter's own list and rebinds every row. Each bind then turns one HourlyFcst into an hour
 * label, a status icon and a temperature text.
 */
package com.valmelor.android.weather.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmelor.android.base_api_net.base_api_bean.HourlyFcst
import com.valmelor.android.common.StringDecoder
import com.valmelor.android.common.databinding.ItemForecase24hBinding

class Forecast24hAdapter(val context: Context) :
    RecyclerView.Adapter<Forecast24hAdapter.Forecast24hViewHolder>() {
    /**
     * Filled only through setHourlyForecasts, which clears it first so old rows never mix with new
     * ones.
     */
    private val hourlyForecasts = arrayListOf<HourlyFcst>()

    fun setHourlyForecasts(hourlyForecasts: List<HourlyFcst>) {
        this.hourlyForecasts.clear()
        this.hourlyForecasts.addAll(hourlyForecasts)
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Forecast24hViewHolder {
        val binding =
            ItemForecase24hBinding.inflate(LayoutInflater.from(context), parent, false)
        return Forecast24hViewHolder(binding)
    }

    override fun getItemCount() = if (hourlyForecasts.size == 0) 0 else hourlyForecasts.size

    override fun onBindViewHolder(holder: Forecast24hViewHolder, position: Int) {
        val time = hourlyForecasts[position]
            .data_time

        // Takes the characters at indices 11 and 12 of data_time, which is the "HH" in a
        // "yyyy-MM-dd HH:mm" shape; a string with fewer than 13 characters throws here.
        val sub = time.substring(11, 13)

        // Row 0 gets a decoded label with no hour; every later row gets its hour followed by a
        // decoded suffix.
        if (position == 0) {
            holder.binding.tvHour.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            holder.binding.tvHour.text = sub + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        holder.binding.ivHourStatus.setImageResourceName(hourlyForecasts[position].code)
        holder.binding.tvTemp.text = hourlyForecasts[position].temp_fc
    }

    class Forecast24hViewHolder(val binding: ItemForecase24hBinding) :
        RecyclerView.ViewHolder(binding.root)
}
