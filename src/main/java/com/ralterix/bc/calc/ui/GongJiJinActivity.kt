/*
 * Reads a loan amount in units of 10 000 yuan and a term in whole years, picks a yearly rate by
 * term, and fills the result views when searchTv is pressed. calculate does everything in one
 * pass. It validates the input and derives the shared principal, monthly rate and month count. It
 * then writes the equal-installment annuity figures and the equal-principal figures, each
 * formatted by yuan. No state is kept between presses besides the binding.
 */
package com.ralterix.bc.calc.ui

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.ralterix.bc.calc.databinding.ActivityGongjijinBinding
import kotlin.math.pow

/**
 * Provident-fund loan: amount (in 10 000 yuan) and years in; the monthly payment, totals and
 * interest for equal installments (等额本息) and for equal principal (等额本金) out.
 */
class GongJiJinActivity : AppCompatActivity() {
    /**
     * Set in onCreate. Reading binding before that throws, because its getter applies !! to this
     * null.
     */
    var _binding: ActivityGongjijinBinding? = null
    val binding: ActivityGongjijinBinding
        get() = _binding!!

    /**
     * The split is on the term: five years or fewer take the first rate, anything longer the
     * second.
     */
    companion object {
        /** The yearly provident-fund rates in percent, up to five years and over five years. */
        const val RATE_UP_TO_FIVE_YEARS = 2.1
        const val RATE_OVER_FIVE_YEARS = 2.6
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityGongjijinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.includeTitle.titleTv.text = "公积金计算器"
        binding.includeTitle.backIv.setOnClickListener { finish() }
        binding.searchTv.setOnClickListener { calculate() }
    }

    private fun calculate() {
        val amount = binding.jineEt.text.toString().toDoubleOrNull()
        val years = binding.daikuanYearEt.text.toString().toIntOrNull()
        // Blank or non-numeric text parses to null, and zero or negative values are refused too.
        // The formulas below therefore always get a positive principal and at least 12 months.
        if (amount == null || amount <= 0 || years == null || years <= 0) {
            Toast.makeText(this, "请输入贷款金额和年限", Toast.LENGTH_SHORT).show()
            return
        }
        // The field is in units of 10 000 yuan, so entering 10 gives a principal of 100000.0.
        val principal = amount * 10000
        val yearRate = if (years <= 5) RATE_UP_TO_FIVE_YEARS else RATE_OVER_FIVE_YEARS
        // Converts percent per year to a fraction per month: 2.1 becomes 0.00175.
        val monthRate = yearRate / 100 / 12
        val months = years * 12
        binding.jineTv.text = "贷款总额：${yuan(principal)}"
        binding.daikuanYearTv.text = "贷款期限：${years}年，年利率$yearRate%"
        binding.perMonthTv.text = "还款月数：${months}月"

        // Annuity formula P·r·g/(g−1) with g=(1+r)^n. r is never 0 here, so g−1 is positive. For
        // 100000 over one year, r=0.00175, g≈1.021204 and the installment is about 8428.2 yuan.
        val growth = (1 + monthRate).pow(months)
        val installment = principal * monthRate * growth / (growth - 1)
        binding.daikuanbenxiTv.text = "等额本息"
        binding.bxPerMonthTv.text = "每月月供：${yuan(installment)}"
        binding.bxTotal.text = "还款总额：${yuan(installment * months)}"
        binding.zongzhifulixiTv.text = "支付利息：${yuan(installment * months - principal)}"

        // Equal principal: each month repays principal/months plus interest on what is still owed,
        // so interest over n months sums to P·r·(n+1)/2. For 100000 over 12 months: capital
        // 8333.33, first month 8508.33, last month 8347.92, total interest 1137.50.
        val capital = principal / months
        val interest = principal * monthRate * (months + 1) / 2
        binding.daikuanbenjinTv.text = "等额本金"
        binding.capitalTv.text = "每月本金：${yuan(capital)}"
        binding.lxFirstMonthTv.text = "首月月供：${yuan(capital + principal * monthRate)}"
        binding.lxLastMonthTv.text = "末月月供：${yuan(capital + capital * monthRate)}"
        binding.lxPerMonth.text = "每月递减：${yuan(capital * monthRate)}"
        binding.benxihejiTv.text = "还款总额：${yuan(principal + interest)}"
        binding.lxTotalTv.text = "支付利息：${yuan(interest)}"
    }

    /**
     * Two decimal places with the 元 suffix, in the default locale's number format.
     */
    private fun yuan(value: Double) = String.format("%.2f元", value)
}
