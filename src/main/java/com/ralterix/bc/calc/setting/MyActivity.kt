/*
 * Builds the settings screen. onCreate inflates the binding, asks AdShower to show an ad, wires
 * the back icon to finish, sets the title, and shows the fragment returned by
 * MineFragment.getInstance() in the R.id.mine container. showFragment first hides every fragment
 * in the fragments list. It then shows the target if the list holds it, or adds the target if it
 * is not yet attached. Nothing in this class adds to fragments, so with this code the add branch
 * is the one that runs.
 */
package com.ralterix.bc.calc.setting

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.valmelor.android.ad_api.AdShower
import com.ralterix.bc.calc.R
import com.ralterix.bc.calc.databinding.ActivityMineBinding
import com.ralterix.bc.calc.ui.fragment.MineFragment

class MyActivity : AppCompatActivity() {
    var binding: ActivityMineBinding? = null
    var fragments: ArrayList<Fragment> = ArrayList<Fragment>()

    val requireBinding: ActivityMineBinding
        get() {
            return binding!!
        }

    /**
     * 显示对应的Fragment
     */
    private fun showFragment(target: Fragment?) {
        hideAllFragments()
        // 获取当前的事务
        val transaction = supportFragmentManager.beginTransaction()
        // 判断当前的fragment是否存在
        if (target != null && fragments.contains(target)) {
            transaction.show(target)
        } else {
            // The isAdded check stops a repeat call with the same instance from adding it again,
            // which would throw an IllegalStateException.
            if (target != null && !target.isAdded) {
                transaction.add(R.id.mine, target)
            }
        }
        // Runs the transaction at once. It does not throw if the state is already saved, but that
        // change can then be lost on restore.
        transaction.commitNowAllowingStateLoss()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun hideAllFragments() {
        if (fragments.size > 0) {
            for (fragment in fragments) {
                // Each hide is committed immediately in its own transaction, so all hides are
                // applied before showFragment begins its transaction.
                val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
                transaction.hide(fragment)
                transaction.commitNowAllowingStateLoss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMineBinding.inflate(
            layoutInflater
        )
        setContentView(requireBinding.getRoot())
        AdShower.Companion.showAd(this)
        requireBinding.includeTitle.backIv.setOnClickListener({ view -> this.onBackClicked(view) })
        requireBinding.includeTitle.titleTv.setText("设置")
        val fragment = MineFragment.getInstance()
        showFragment(fragment)
    }
}
