/*
 * Hosts a single calculator tool chosen by the "KEY" string extra: each known key sets the title
 * and passes a new fragment to showFragment, which places it in the main_fragment container. A
 * missing or unknown key matches no branch and leaves the container empty. The fragments list
 * records the fragments this instance added, and showFragment hides every recorded one before it
 * shows or adds the requested one.
 */
package com.ralterix.bc.calc.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralterix.bc.calc.R
import com.ralterix.bc.calc.databinding.ActivityCommonJisuanBinding
import com.ralterix.bc.calc.ui.fragment.AreaFragment
import com.ralterix.bc.calc.ui.fragment.JinzhiFragment
import com.ralterix.bc.calc.ui.fragment.LengthFragment
import com.ralterix.bc.calc.ui.fragment.RelationFragment
import com.ralterix.bc.calc.ui.fragment.TemperatureFragment
import com.ralterix.bc.calc.ui.fragment.WeightFragment
import com.ralterix.bc.calc.ui.scientific.ScientificFragment
import com.ralterix.bc.calc.ui.standard.StandardFragment

class CommonJiSuanQiActivity : AppCompatActivity() {
    var _binding: ActivityCommonJisuanBinding? = null
    val binding: ActivityCommonJisuanBinding
        get() = _binding!!
    /**
     * Lives only as long as this activity instance; after a recreation it starts empty even though
     * the fragment manager still holds the restored fragment.
     */
    val fragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityCommonJisuanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.includeTitle.backIv.setOnClickListener { finish() }
        val intent = intent
        val key = intent.getStringExtra("KEY")
        // Keys must match exactly; there is no default branch.
        when (key) {
            "亲戚" -> {
                binding.includeTitle.titleTv.text = "亲戚计算器"
                showFragment(RelationFragment())

            }
            "普通" -> {
                binding.includeTitle.titleTv.text = "普通计算器"
                showFragment(StandardFragment())

            }
            "温度" -> {
                binding.includeTitle.titleTv.text = "温度计算器"
                showFragment(TemperatureFragment())

            }
            "科学" -> {
                binding.includeTitle.titleTv.text = "科学计算器"
                showFragment(ScientificFragment())


            }
            "进制" -> {
                binding.includeTitle.titleTv.text = "进制计算器"
                showFragment(JinzhiFragment())


            }
            "重量" -> {
                binding.includeTitle.titleTv.text = "重量转换器"
                showFragment(WeightFragment())


            }
            "长度" -> {
                binding.includeTitle.titleTv.text = "长度转换器"
                showFragment(LengthFragment())


            }
            "面积" -> {
                binding.includeTitle.titleTv.text = "面积换算"
                showFragment(AreaFragment())

            }
        }
    }

    /**
     * Each hide runs in its own transaction, committed separately from the one that shows the next
     * fragment.
     */
    private fun hideFragments() {
        fragments.let {
            for (fragment in fragments) {
                this.supportFragmentManager.beginTransaction().hide(fragment).commit()
            }
        }
    }

    fun showFragment(fragment: Fragment?) {
        // After a recreation, such as a rotation, the fragment manager has restored the tool.
        if (fragments.isEmpty() && supportFragmentManager.findFragmentById(R.id.main_fragment) != null) return
        // Hides every recorded fragment so that only the requested one is visible afterwards.
        hideFragments()
        val beginTransaction = this.supportFragmentManager.beginTransaction()
        // Fragment equality is identity, so a newly created fragment is never found here and is
        // always added.
        if (fragments.contains(fragment)) {
            // A null argument fails at this non-null assertion or the one below.
            beginTransaction.show(fragment!!)
        } else {
            beginTransaction.add(R.id.main_fragment, fragment!!)
            fragments.add(fragment)
        }
        // commit schedules the transaction rather than running it at once, so the fragment appears
        // after onCreate returns.
        beginTransaction.commit()
    }
}
