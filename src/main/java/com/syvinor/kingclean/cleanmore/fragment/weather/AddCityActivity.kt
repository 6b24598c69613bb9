/*
 * Lets the user pick a weather city from a list loaded by CityViewModel and store it in a
 * shared-preferences list. initData starts the load, and the cityLiveData observer thins the
 * result into hotCities. Pressing the keyboard's search key filters hotCities by district and
 * posts the matches to cityListLiveData, whose observer fills searchCities or hides the results.
 * Both adapters pass a tapped city to saveAndJump, which appends it to the list stored under
 * WeatherFragment.getCityListKey(), records a flag and closes the screen. finish always hides the
 * soft keyboard first.
 */
package com.syvinor.kingclean.cleanmore.fragment.weather

import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.valmelor.android.base_api_net.base_api_bean.bean.CityBean
import com.valmelor.android.base_api_net.base_api_bean.bean.Citys
import com.valmelor.android.common.StringDecoder
import com.valmelor.android.common.databinding.ActivityAddCityBinding
import com.valmelor.android.viewmodel.CityViewModel
import com.valmelor.android.weather.SharedPrefUtil
import com.valmelor.android.weather.WeatherFragment
import com.valmelor.android.weather.adapter.HotCityAdapter
import com.valmelor.android.weather.adapter.SearchCityAdapter
import com.syvinor.kingclean.cleanmore.fragment.weather.base.BaseWeatherActivity

class AddCityActivity : BaseWeatherActivity<ActivityAddCityBinding>() {
    private var mAdapter:HotCityAdapter? = null
    private var saveCurrentItem = false
    private var searchAdapter:SearchCityAdapter? = null
    private var TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Holds the thinned city list. The hot adapter draws from this same instance and search()
     * filters it, so it is refilled in place rather than replaced.
     */
    private val hotCities : ArrayList<Citys> by lazy {
        ArrayList<Citys>()
    }
    /**
     * Backs SearchCityAdapter; showSearchResult clears and refills it in place so the adapter sees
     * the change.
     */
    private val searchCities : ArrayList<Citys> by lazy {
        ArrayList<Citys>()
    }
    private val mViewModel : CityViewModel by lazy {
        ViewModelProviders.of(this).get(CityViewModel :: class.java)
    }
    /**
     * Reset to true at the start of each saveAndJump call, and set to false when the tapped city's
     * area code is already stored.
     */
    private var isAdd = true
    override fun initData() {
        // Loading starts before the observers attach. LiveData hands its latest value to an
        // observer once the observer becomes active, so a result that arrives early is still
        // shown.
        mViewModel.loadCities()
        /*添加支持 的城市*/
        mViewModel.cityLiveData.observe(
            this,
            Observer<Citys> { cities ->
                showHotCity(cities)
            })
        mViewModel.cityListLiveData.observe(this, Observer<List<Citys>> {
            // An empty list, which search() posts when no district matches, shows a toast and
            // hides the results instead of leaving old matches visible.
            if (it.size > 0) {
                showSearchResult(it)
                viewBinding.rvSearch.visibility = View.VISIBLE
            } else {
                Toast.makeText(this,StringDecoder.decode(byteArrayOf(), byteArrayOf()),Toast.LENGTH_SHORT).show()
                viewBinding.rvSearch.visibility = View.GONE
            }
        })
        mViewModel.exception.observe(this, Observer<Exception> {
            Toast.makeText(this,StringDecoder.decode(byteArrayOf(), byteArrayOf()),Toast.LENGTH_SHORT).show()
        })
    }

    override fun initListener() {
        viewBinding.tvClose.setOnClickListener {
            finish()
        }

        viewBinding.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                return@OnEditorActionListener true
            }
            false
        })
    }

    override fun initView() {
        // Restores the flag that saveAndJump writes, defaulting to false when nothing is stored.
        saveCurrentItem =  SharedPrefUtil.getValue(this,StringDecoder.decode(byteArrayOf(), byteArrayOf()),false) as Boolean
        /*初始化状态栏*/
        immersionStatusBar()

        // Both adapters route a tapped city into saveAndJump, so picking a city from the search
        // results or from the hot list behaves the same.
        searchAdapter = SearchCityAdapter(this, searchCities) { data -> saveAndJump(data) }
        viewBinding.rvSearch.adapter = searchAdapter

        mAdapter = HotCityAdapter(hotCities) { data -> saveAndJump(data) }

        viewBinding.rvHotCity.adapter = mAdapter

        addNativeView()
    }

    private fun addNativeView(){

    }
    private fun saveAndJump(mCity: Citys) {
        isAdd = true
        // The area code is the city id turned into a string, e.g. id 101 becomes "101". Duplicates
        // are found by comparing this string.
        val city = CityBean("" + mCity.id, mCity.district, false)
        val list: MutableList<CityBean>? = SharedPrefUtil.getList(
            this@AddCityActivity,
            WeatherFragment.getCityListKey()
        )
        // Only acts when a stored list exists and holds at least one city; with a null or empty
        // list the tap changes nothing.
        if (list != null && list.isNotEmpty()) {
            // Caps the stored list at five cities. With five already saved, the tap only shows a
            // toast.
            if (list.size >= 5) {
                Toast.makeText(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT)
                    .show()
                return
            }

            // Scans the whole list; any entry with the same area code marks the tap as a
            // duplicate.
            for (cityBean in list) {
                if (cityBean.areaCode == city.areaCode) {
                    isAdd = false
                }
            }
            if (isAdd) {
                list.add(city)
                SharedPrefUtil.putList(
                    this@AddCityActivity,
                    WeatherFragment.getCityListKey(),
                    list
                )
                // True at this point, since the list has just gained an entry.
                saveCurrentItem = list.isNotEmpty() && list.size > 0
                finish()
                SharedPrefUtil.putValue(
                    this,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    saveCurrentItem
                )
                finish()
            } else {
                Toast.makeText(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Hides the keyboard before the activity goes away, while the focused view still has a window
     * token.
     */
    override fun finish() {
        hideKeyboard()
        super.finish()
    }

    /**
     * 隐藏键盘
     */
    private fun hideKeyboard() {
        val view = currentFocus
        if (view != null) {
            val `in` = getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as InputMethodManager
            `in`.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Keeps the hot cities whose district contains the key, matching case-sensitively: key "an"
     * matches a district containing "an" but not one containing only "An". The matches are posted
     * to cityListLiveData so the observer in initData displays them. An empty key does nothing,
     * and an empty hotCities list only shows a toast.
     */
    private fun search() {
        val key = viewBinding.etSearch.text.toString()

        val list = ArrayList<Citys>()
        if (key.isNotEmpty()) {
            if (hotCities.size > 0) {
                for (city in hotCities) {
                    if (city.district.contains(key)) {
                        list.add(city)
                    }
                }
                mViewModel.cityListLiveData.postValue(list)
            } else {
                Toast.makeText( this, StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Keeps a city only when its province differs from the previous entry's province, so only the
     * first entry of each run of same-province entries remains. For provinces A, A, B, A it keeps
     * the first, third and fourth entries. Throws if result is null.
     */
    private fun showHotCity(data: Citys) {
        val cities = ArrayList<Citys>()

        var province = ""
        for (city in data.result!!) {
            if (city.province != province) {
                cities.add(city)
            }
            province = city.province
        }

        hotCities.clear()
        hotCities.addAll(cities)

        mAdapter?.notifyDataSetChanged()
    }

    private fun showSearchResult(mCities: List<Citys>) {
        viewBinding.rvSearch.visibility = View.VISIBLE
        searchCities.clear()
        searchCities.addAll(mCities)
        searchAdapter?.notifyDataSetChanged()
    }
}
