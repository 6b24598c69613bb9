/*
 * Fills a RecyclerView with one tile per label in dataList, and each tile shows the label, an icon
 * and a shaded background and opens a screen when tapped. onCreateViewHolder inflates the
 * data-bound layout, and onBindViewHolder gets that binding back from the item view to fill it.
 * The icon is chosen by position alone, but the target screen is chosen by searching the label
 * text, so the order of labels in dataList has to match the order of icons for each picture to
 * match its destination.
 */
package com.ralterix.bc.calc.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.bc.calc.R
import com.ralterix.bc.calc.WordFigureConversionActivity
import com.ralterix.bc.calc.databinding.AdapterMainBinding
import com.ralterix.bc.calc.ui.BMIActivity
import com.ralterix.bc.calc.ui.CheJianActivity
import com.ralterix.bc.calc.ui.CommonJiSuanQiActivity
import com.ralterix.bc.calc.ui.GongJiJinActivity

class MainAdapter(
    val context: Context,
    val dataList: ArrayList<String>
) : RecyclerView.Adapter<MainAdapter.MainViewHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
    }


    /**
     * Six shades, cycled over the tiles by onBindViewHolder.
     */
    val backgrounds = listOf<Int>(
        R.drawable.bg_gray_shen,
        R.drawable.bg_gray_zhong,
        R.drawable.bg_gray_qian,
        R.drawable.bg_gray_qian2,
        R.drawable.bg_gray_qian3,
        R.drawable.bg_gray_qian4
    )


    /**
     * Indexed directly by adapter position, so icons[i] is drawn beside dataList[i].
     */
    val icons = listOf<Int>(
        R.mipmap.icon_bmi,
        R.mipmap.icon_mortage,
        R.mipmap.icon_electric,
        R.mipmap.icon_caculator,
        R.mipmap.icon_pressure,
        R.mipmap.icon_relationship,
        R.mipmap.icon_area,
        R.mipmap.icon_length,
        R.mipmap.icon_weight,
        R.mipmap.icon_tempreture,
        R.mipmap.icon_hex,
        R.mipmap.icon_cn
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        // attachToParent is false because RecyclerView adds the view itself. Inflating through
        // DataBindingUtil ties the binding to the root view, so getBinding can find it again in
        // onBindViewHolder.
        val itemBinding = DataBindingUtil.inflate<AdapterMainBinding>(
            LayoutInflater.from(context),
            R.layout.adapter_main,
            parent,
            false
        )
        return MainViewHolder(itemBinding.root)
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        // Returns the binding created in onCreateViewHolder. If it were null, the row would be
        // left unbound and have no click listener.
        val itemBinding = DataBindingUtil.getBinding<AdapterMainBinding>(holder.itemView)
        itemBinding?.let {
            val text = dataList[position]
            it.nameTv.text = text
            it.iconIv.setImageResource(icons[position])

            // positions past the sixth reuse the backgrounds from the start
            var realIndex = position;
            // For example, position 8 gives realIndex 2, the same shade as position 2.
            if (position > 5) {
                realIndex = position - 6
            }

            it.cl.setBackgroundResource(backgrounds.get(realIndex))
            // The listener captures the label from this bind, so a recycled view that is bound
            // again gets a new listener for its new label.
            it.cl.setOnClickListener { view ->
                var intent: Intent? = null
                // The branches are tried in order and the first substring found wins. The eight
                // CommonJiSuanQiActivity branches differ only in the KEY extra, which repeats the
                // matched substring.
                if (text.contains("BMI")) {
                    intent = Intent(context, BMIActivity::class.java)
                } else if (text.contains("公积金")) {
                    intent = Intent(context, GongJiJinActivity::class.java)
                } else if (text.contains("车检")) {
                    intent = Intent(context, CheJianActivity::class.java)
                } else if (text.contains("普通")) {
                    intent = Intent(context, CommonJiSuanQiActivity::class.java)
                    intent.putExtra("KEY", "普通")
                } else if (text.contains("科学")) {
                    intent = Intent(context, CommonJiSuanQiActivity::class.java)
                    intent.putExtra("KEY", "科学")
                } else if (text.contains("亲戚")) {
                    intent = Intent(context, CommonJiSuanQiActivity::class.java)
                    intent.putExtra("KEY", "亲戚")
                } else if (text.contains("面积")) {
                    intent = Intent(context, CommonJiSuanQiActivity::class.java)
                    intent.putExtra("KEY", "面积")
                } else if (text.contains("长度")) {
                    intent = Intent(context, CommonJiSuanQiActivity::class.java)
                    intent.putExtra("KEY", "长度")
                } else if (text.contains("重量")) {
                    intent = Intent(context, CommonJiSuanQiActivity::class.java)
                    intent.putExtra("KEY", "重量")
                } else if (text.contains("温度")) {
                    intent = Intent(context, CommonJiSuanQiActivity::class.java)
                    intent.putExtra("KEY", "温度")
                } else if (text.contains("进制")) {
                    intent = Intent(context, CommonJiSuanQiActivity::class.java)
                    intent.putExtra("KEY", "进制")
                }else if (text.contains("金额")) {
                    intent = Intent(context, WordFigureConversionActivity::class.java)
                    intent.putExtra("KEY", "金额")
                }

                // Uses the context passed to the constructor, not the clicked view's context.
                context.startActivity(intent)

            }
        }

    }

    /**
     * itemview is only passed on to ViewHolder. The binding is reached through itemView instead.
     */
    inner class MainViewHolder(private val itemview: View) : RecyclerView.ViewHolder(itemview)


}
