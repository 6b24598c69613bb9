/*
 * Collects sex, height and weight, sends them as query parameters to the weight calculator
 * endpoint under HttpHelper.juheOrigin, and opens BMIDetailActivity with the parsed answer. The
 * radio listener writes the shared sex field, and the start button reads it when it builds the
 * request. A reply with a "result" object is parsed with Gson into BmiResult, and three values
 * from it go to the detail screen as intent extras. Network errors and replies without "result"
 * both end in the same failure toast.
 */
package com.ralterix.bc.calc.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.valmelor.android.ad_api.AdShower
import com.ralterix.bc.calc.R
import com.ralterix.bc.calc.databinding.ActivityBmiBinding
import com.ralterix.bc.calc.http.HttpHelper
import com.ralterix.bc.calc.model.BmiResult
import org.json.JSONObject
import common.network.request.callback.JsonCallback

class BMIActivity : AppCompatActivity() {
    /**
     * Set in onCreate; reading binding before that, or after it is cleared, throws
     * NullPointerException.
     */
    var _binding: ActivityBmiBinding? = null
    val binding: ActivityBmiBinding
        get() = _binding!!

    // 1 男, 2 女
    var sex = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityBmiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AdShower.showAd(this)
        binding.includeTitle.titleTv.text = "标准身高体重计算"
        binding.includeTitle.backIv.setOnClickListener {
            finish()
        }
        // Checking the woman button matches the default sex of 2, so the screen and the field
        // agree before the user changes anything.
        binding.womanRadiobutton.isChecked = true
        binding.radioGroup.setOnCheckedChangeListener { radioGroup, checkId ->
            if (checkId == R.id.man_radiobutton) {
                sex = 1
            } else if (checkId == R.id.woman_radiobutton) {
                sex = 2
            }
        }
        binding.startTv.setOnClickListener {
            // The raw field text goes into the URL without trimming or checks, so an empty field
            // sends an empty parameter.
            var inputHeight = binding.heightEt.text
            var inputWeight = binding.wightEt.text
            var url =
                "${HttpHelper.juheOrigin}/fapig/calculator/weight?key=YOUR_JUHE_WEIGHT_KEY&sex=$sex&role=1&height=$inputHeight&weight=$inputWeight"
            // Both callbacks post UI work through runOnUiThread, so they work whichever thread the
            // callback arrives on.
            HttpHelper.get(url, object : JsonCallback() {
                override fun onFailure(errno: Int, strMsg: Throwable?) {
                    runOnUiThread { Toast.makeText(this@BMIActivity, "查询失败，请检查输入和网络", Toast.LENGTH_SHORT).show() }
                }

                override fun onSuccess(jsonObject: JSONObject?) {
                    // An error reply has no "result" object and is a failure.
                    var result = jsonObject?.optJSONObject("result") ?: return onFailure(0, null)
                    val bmiResult: BmiResult =
                        Gson().fromJson(result.toString(), BmiResult::class.java)
                    runOnUiThread {
                        var intent = Intent(this@BMIActivity, BMIDetailActivity::class.java)
                        intent.putExtra("idealWeight", bmiResult.normalWeight)
                        intent.putExtra("levelMsg", bmiResult.levelMsg)
                        // bmi is turned into a string because BMIDetailActivity reads every extra
                        // with getStringExtra, which returns null for an extra of another type.
                        intent.putExtra("bmi", bmiResult.bmi.toString())
                        startActivity(intent)
                    }
                }

            })
        }
    }
}
