/*
 * Lets the user pick a vehicle category and a registration date, then queries the vehicle
 * inspection endpoint and shows the validity end date and the result message. The radio listener
 * and the date dialog write the shared type and date fields, and the start button reads both when
 * it builds the request. Until a date is confirmed in the dialog, date stays empty and the request
 * sends an empty reg_date. A reply without a "result" object is handled like a network failure and
 * shows a toast.
 */
package com.ralterix.bc.calc.ui

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.widget.DatePicker
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.ralterix.bc.calc.R
import com.ralterix.bc.calc.databinding.ActivityChejianBinding
import com.ralterix.bc.calc.http.HttpHelper
import com.ralterix.bc.calc.model.DateMessage
import org.json.JSONObject
import common.network.request.callback.JsonCallback

class CheJianActivity : AppCompatActivity() {
    var _binding: ActivityChejianBinding? = null
    val binding: ActivityChejianBinding
        get() = _binding!!
    var type = 1// 车辆类别, 取值 1-7, 对应 radio1..radio7
    /**
     * Holds the confirmed date as year-month-day, with month and day kept as zero-padded strings,
     * for example 2020-03-05.
     */
    var date = ""
    var month = ""
    var day = ""

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityChejianBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.includeTitle.titleTv.text = "车检计算器"
        binding.includeTitle.backIv.setOnClickListener { finish() }
        binding.radio1.isChecked = true
        binding.radioGroup.setOnCheckedChangeListener { radioGroup, checkId ->
            if (checkId == R.id.radio1) {
                type = 1
            } else if (checkId == R.id.radio2) {
                type = 2
            } else if (checkId == R.id.radio3) {
                type = 3;
            } else if (checkId == R.id.radio4) {
                type = 4;
            } else if (checkId == R.id.radio5) {
                type = 5;
            } else if (checkId == R.id.radio6) {
                type = 6;
            } else if (checkId == R.id.radio7) {
                type = 7;
            }
        }
        binding.dateTv.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            val inflate =
                this@CheJianActivity.layoutInflater.inflate(R.layout.dialog_date_selector, null)
            // The dialog layout must contain a DatePicker with this id, or the non-null assertion
            // throws.
            val selectorDialog = inflate.findViewById<DatePicker>(R.id.date_picker)!!
            // Asks the picker not to show its calendar view, leaving only the date fields.
            selectorDialog.calendarViewShown = false
            builder.setView(inflate)
            builder.setTitle("选择车辆注册日期")
            builder.setPositiveButton("确 定"
            ) { dialog, which ->
                val year: Int = selectorDialog.year
                // DatePicker months count from zero, so March is 2 and becomes "3", then "03"
                // after padding.
                month = Integer.toString(selectorDialog.month + 1)
                if (month.length < 2) {
                    month = "0$month"
                }
                day = Integer.toString(selectorDialog.dayOfMonth)
                if (day.length < 2) {
                    day = "0$day"
                }
                // Year 2020, month "03" and day "05" give "2020-03-05", the format sent as
                // reg_date.
                date = Integer.toString(year) + "-" + month + "-" + day
                binding.dateTv.text = "" + date
                // Closes the dialog only after date and the label are updated.
                dialog.cancel()
            }
            builder.setNegativeButton("取 消"
            ) { dialog, which -> dialog.cancel() }
            val dialog = builder.create()
            dialog.show()
        }
        binding.startTv.setOnClickListener {
            // type and date are read at click time, so the latest radio choice and confirmed date
            // are sent.
            var url =
                "${HttpHelper.juheOrigin}/fapigw/chejian/query?key=YOUR_JUHE_CHEJIAN_KEY&type=$type&reg_date=$date"
            HttpHelper.get(url, object : JsonCallback() {
                override fun onFailure(errno: Int, strMsg: Throwable?) {
                    runOnUiThread { Toast.makeText(this@CheJianActivity, "查询失败，请检查输入和网络", Toast.LENGTH_SHORT).show() }
                }

                override fun onSuccess(jsonObject: JSONObject?) {
                    // An error reply has no "result" object and is a failure.
                    var result = jsonObject?.optJSONObject("result") ?: return onFailure(0, null)
                    val dateMessage: DateMessage =
                        Gson().fromJson(result.toString(), DateMessage::class.java)
                    runOnUiThread {
                        // Both labels are set only on success; a failed query leaves the previous
                        // result on screen.
                        binding.jianyanTv.text = "检验有效期止:${dateMessage.date}"
                        binding.jieGuoTv.text = "计算结果描述:${dateMessage.msg}"
                    }
                }
            })
        }
    }
}
