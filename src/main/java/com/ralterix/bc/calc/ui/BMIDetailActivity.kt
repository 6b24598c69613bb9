/*
 * Shows the result passed in by BMIActivity: the "bmi", "levelMsg" and "idealWeight" string extras
 * are written into four text views, with levelMsg shown twice, once prefixed as body type. Nothing
 * is computed here.
 */
package com.ralterix.bc.calc.ui

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralterix.bc.calc.databinding.ActivityBmiDetailBinding

class BMIDetailActivity : AppCompatActivity() {
    var _binding: ActivityBmiDetailBinding? = null
    val binding: ActivityBmiDetailBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityBmiDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.includeTitle.titleBg.setBackgroundColor(Color.parseColor("#6A66FF"))
        binding.includeTitle.titleTv.text = "计算结果"
        binding.includeTitle.backIv.setOnClickListener {
            finish()
        }
        // A missing extra gives null here; the template in the body type line then shows the text
        // "null".
        var idealWeight = intent.getStringExtra("idealWeight")
        var levelMsg = intent.getStringExtra("levelMsg")
        var bmi = intent.getStringExtra("bmi")
        binding.bmiTv.text = bmi
        binding.tixingtv.text = "体型:$levelMsg"
        binding.zhengchangTv.text = levelMsg
        binding.tizhongTv.text = idealWeight
    }
}
