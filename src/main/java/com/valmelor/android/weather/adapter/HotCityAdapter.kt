/*
 * Lists the given cities by district name and reports a tapped row's city through onCityClick.
 * Rows are inflated with the parent's context.
 */
package com.valmelor.android.weather.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmelor.android.base_api_net.base_api_bean.bean.Citys
import com.valmelor.android.common.databinding.AdapterHotCityItemBinding

class HotCityAdapter(
    private val citys: ArrayList<Citys>,
    val onCityClick: (city: Citys) -> Unit,
) :
    RecyclerView.Adapter<HotCityAdapter.HotCityViewHolder>() {
    override fun getItemCount() = citys.size

    override fun onBindViewHolder(holder: HotCityViewHolder, position: Int) {
        val city = citys[position]
        holder.binding.tvCityName.text = city.district
        // Set again on each bind so a recycled row calls back with the city now at its position,
        // not the one it showed before.
        holder.itemView.setOnClickListener {
            onCityClick.invoke(city)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotCityViewHolder {
        val binding = AdapterHotCityItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return HotCityViewHolder(binding)
    }

     class HotCityViewHolder(val binding:AdapterHotCityItemBinding) : RecyclerView.ViewHolder(binding.root)
}
