/*
 * Shows city search results by district name and hands a tapped row's city to onCityClick. Unlike
 * HotCityAdapter, it inflates rows with the context passed in.
 */
package com.valmelor.android.weather.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmelor.android.base_api_net.base_api_bean.bean.Citys
import com.valmelor.android.common.databinding.ItemSearchingBinding

class SearchCityAdapter(
    private val context: Context,
    private val cities: List<Citys>,
    private val onCityClick: (city: Citys) -> Unit
) : RecyclerView.Adapter<SearchCityAdapter.SearchCityViewHolder>() {


    /**
     * The row count is the size of the constructor's list, read on each call.
     */
    override fun getItemCount() = cities.size


    override fun onBindViewHolder(holder: SearchCityViewHolder, position: Int) {
        val city = cities[position]
        holder.binding.tvCity.text = city.district
        // Replaced on every bind, so a reused row reports the city bound at its current position.
        holder.itemView.setOnClickListener {
            onCityClick.invoke(city)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchCityViewHolder {
        val binding = ItemSearchingBinding.inflate(LayoutInflater.from(context), parent, false)
        return SearchCityViewHolder(binding)
    }

    class SearchCityViewHolder(val binding: ItemSearchingBinding) :
        RecyclerView.ViewHolder(binding.root)


}
