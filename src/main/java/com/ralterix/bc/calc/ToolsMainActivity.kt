/*
 * Sets up the home screen. onCreate inflates the view binding and configures the shared title bar:
 * the back icon is hidden and the settings icon opens MyActivity. It then fills a fixed list of
 * twelve tool titles and hands that list to MainAdapter inside a grid. The binding is assigned
 * only in onCreate and is read through requireBinding.
 */
package com.ralterix.bc.calc

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.ralterix.bc.calc.adapter.MainAdapter
import com.ralterix.bc.calc.databinding.ActivityToolsMainBinding
import com.ralterix.bc.calc.setting.MyActivity

class ToolsMainActivity : AppCompatActivity() {
    var binding: ActivityToolsMainBinding? = null
    val titles: ArrayList<String> = ArrayList()

    /**
     * Uses !!, so any read before onCreate assigns binding throws a NullPointerException.
     */
    val requireBinding: ActivityToolsMainBinding
        get() = binding!!

    private fun onSettingsClick(view: View) {
        startActivity(Intent(this, MyActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityToolsMainBinding.inflate(layoutInflater)
        setContentView(requireBinding.getRoot())
        requireBinding.includeTitle.titleTv.setText("小小整理袋")
        requireBinding.includeTitle.backIv.setVisibility(View.GONE)
        requireBinding.includeTitle.settIv.setVisibility(View.VISIBLE)
        requireBinding.includeTitle.settIv.setOnClickListener({ view -> this.onSettingsClick(view) })
        titles.add("BMI计算器")
        titles.add("公积金计算器")
        titles.add("车检计算器")
        titles.add("普通计算器")
        titles.add("科学计算器")
        titles.add("亲戚计算器")
        titles.add("面积换算")
        titles.add("长度转换器")
        titles.add("重量转换器")
        titles.add("温度计算器")
        titles.add("进制计算器")
        titles.add("金额转换器")
        val adapter = MainAdapter(this, titles)
        requireBinding.recyclerView.setAdapter(adapter)
        // A span count of 3 lays the twelve titles out as four rows of three.
        requireBinding.recyclerView.setLayoutManager(GridLayoutManager(this, 3))
    }
}
