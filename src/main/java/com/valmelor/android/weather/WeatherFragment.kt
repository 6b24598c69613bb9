/*
 * Shows one swipeable weather page per saved city, with a city title, a location icon, a row of
 * page dots and a background that follows a weather code. The city list lives in shared
 * preferences: loadCityList reads it, seeding one default city when it is missing or empty, and
 * renderCityPages rebuilds the dots and child pages and picks the starting page. A page listener
 * keeps the title, icon and dots in step with the selected page. onResume reloads the list on
 * every resume except the one right after the locate button's permission request, and codes from
 * the activity-scoped view model drive the background.
 */
package com.valmelor.android.weather

import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.location.LocationManager
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.valmelor.android.base_api_net.base_api_bean.bean.CityBean
import com.valmelor.android.common.ScreenUtils2
import com.valmelor.android.common.StringDecoder
import com.valmelor.android.common.databinding.FragmentWeatherBinding
import com.valmelor.android.viewmodel.CityKeyViewModel
import com.syvinor.kingclean.cleanmore.fragment.weather.AddCityActivity
import com.syvinor.kingclean.cleanmore.fragment.weather.ViewPagerAdapter

class WeatherFragment : BaseBindingFragment<FragmentWeatherBinding>() {

    /**
     * Scoped to the activity, so this view model instance is shared with any other fragment that
     * asks the same activity for CityKeyViewModel.
     */
    private val viewModelLazy = lazy { ViewModelProviders.of(requireActivity()).get(CityKeyViewModel::class.java) }

    private val fragmentsLazy = lazy { arrayListOf<Fragment>() }
    private val weatherViewModel: CityKeyViewModel get() = viewModelLazy.value
    private val fragments: MutableList<Fragment> get() = fragmentsLazy.value
    /**
     * Read from preferences on each render; when true the pager opens on the last page instead of
     * currentPosition.
     */
    private var scrollToLastPage = false
    /**
     * Index of the selected page; renderCityPages clamps it to the last city, and the page
     * listener reads it to switch off the previously lit dot.
     */
    private var currentPosition: Int = 0
    private var pendingKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * 是否第一次请求
     */
    private var isFirstRequest = true
    /**
     * 是否显示定位提示
     */
    private var showHint = true
    private val cities = mutableListOf<CityBean>()
    /**
     * Last code applied to the background, compared in updateBackground to skip repeats.
     */
    private var currentWeatherCode = ""

    private val permissionCallback = object : PermissionRequester.PermissionRequest.ResultCallback {
        // With location services on, control passes to onPermissionGranted; otherwise the decoded
        // intent is started with ADD_CITY_REQUEST_CODE, and its result makes onActivityResult
        // request permission again.
        override fun onGranted() = if (isLocationEnabled()) onPermissionGranted()
        else startActivityForResult(
            Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            ADD_CITY_REQUEST_CODE
        )

        // A denial stores false under a decoded preference key.
        override fun onDenied() = SharedPrefUtil.putValue(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
    }

    private fun updateBackground(code: String) {
        // A repeated code from the view model returns here, so the same drawable is not loaded
        // twice.
        if (currentWeatherCode == code) {
            return
        }
        currentWeatherCode = code
        val context = requireActivity()
        // code.toInt() throws NumberFormatException for a code that is not numeric.
        val iconRes = WeatherIconHelper.getIconForCode(context, code.toInt())
        // The first layer is the drawable ivBg shows before setImageResource replaces it, so this
        // line has to run before that call.
        val drawables = arrayOf<Drawable>(binding.ivBg.drawable, resources.getDrawable(iconRes))
        val transitionDrawable = TransitionDrawable(drawables)
        binding.ivBg.setImageResource(iconRes)
        transitionDrawable.isCrossFadeEnabled = true
        transitionDrawable.startTransition(100)
    }

    private fun requestLocationPermission() {
        PermissionRequester.requestInFragment(
            this, ArrayList<String>(),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            permissionCallback
        )
    }

    private fun onWeatherCodeChanged(it: String) {
        updateBackground(it)
    }

    /**
     * 保存城市列表
     */
    private fun saveCityList(list: List<CityBean>) {
        // Storage is written from cities, and loadCityList then reads the stored list back, so the
        // pages show what was actually saved.
        cities.clear()
        cities.addAll(list)
        SharedPrefUtil.putList(activity, KEY_CITY_LIST, cities)
        loadCityList()
    }

    private fun loadCityList() {
        val cityList = SharedPrefUtil.getList<CityBean>(activity, KEY_CITY_LIST)
        // A null or empty stored list becomes a single default city that is not local, written
        // back so later loads find it.
        if (cityList == null || cityList.isEmpty()) {
            val city = CityBean(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                false
            )
            cities.clear()
            cities.add(city)
            SharedPrefUtil.putList(activity, KEY_CITY_LIST, cities)
        } else {
            cities.clear()
            cities.addAll(cityList)
        }
        renderCityPages()
    }

    private fun renderCityPages() {
        scrollToLastPage = SharedPrefUtil.getValue(activity, KEY_AUTO_LOCATE, false) as Boolean
        showHint = SharedPrefUtil.getValue(activity, KEY_SHOW_HINT, true) as Boolean

        // Keeps the index valid after cities shrinks: position 3 with two cities becomes 1. cities
        // always holds at least one entry at this point.
        if (currentPosition > cities.size - 1) {
            currentPosition = cities.size - 1
        }

        binding.ivLoc.visibility = if (cities[currentPosition].isLocal) View.VISIBLE else View.GONE
        binding.tvLocation.text = cities[currentPosition].cityName
        binding.llRound.removeAllViews()
        // Each dot is a 4 dp square with 10 px margins on both sides.
        val size = ScreenUtils2.dp2pxWithContext(requireActivity(), 4f)
        val layoutParams = LinearLayout.LayoutParams(size, size).apply {
            rightMargin = 10
            leftMargin = 10
            gravity = Gravity.CENTER_HORIZONTAL
        }

        // One disabled dot per city; only the dot at currentPosition is enabled below, marking the
        // current page.
        for (i in 0..cities.size - 1) {
            val pointView = View(attachedContext).apply {
                setBackgroundResource(com.valmelor.android.common.R.drawable.background)
                isEnabled = false
            }
            binding.llRound.addView(pointView, layoutParams)
        }
        binding.llRound.getChildAt(currentPosition).isEnabled = true
        // With a single city the dot row is hidden.
        binding.llRound.visibility = if (cities.size <= 1) View.GONE else View.VISIBLE


        // Pages are rebuilt from scratch on each render, one per city in list order, so a page
        // index equals a city index in cities.
        fragments.clear()
        cities.forEach { city ->
            val childFragment = WeatherChildFragment.newInstance(city)
            fragments.add(childFragment)
        }

        binding.viewPager.adapter = ViewPagerAdapter(childFragmentManager, fragments)
        // With saving off the pager does not restore its own state, so the currentItem set below
        // decides the page.
        binding.viewPager.isSaveEnabled = false
        // Keeps up to five pages on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 5
        if (scrollToLastPage) {
            SharedPrefUtil.putValue(activity, KEY_AUTO_LOCATE, true)
            binding.viewPager.currentItem = fragments.size - 1
        } else {
            binding.viewPager.currentItem = currentPosition
        }
    }

    /**
     * True when either of two decoded provider names is enabled. If the fragment is detached,
     * activity is null and the non-null cast throws.
     */
    fun isLocationEnabled(): Boolean {
        val locationManager = activity?.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as LocationManager
        val providerEnabled = locationManager.isProviderEnabled(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val otherProviderEnabled = locationManager.isProviderEnabled(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return providerEnabled || otherProviderEnabled
    }

    fun onPermissionGranted() {
    }

    /**
     * 点击定位
     */
    private fun onLocateClick(view: View) {
        // 定位点击
        refreshOnResume = false
        requestLocationPermission()
    }

    /**
     * 添加城市
     */
    private fun onAddCityClick(view: View) = startActivity(Intent(activity, AddCityActivity::class.java))

    override fun initListener() {
        binding.tvGps.setOnClickListener { onLocateClick(it) }
        binding.ivAddCity.setOnClickListener { onAddCityClick(it) }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only ADD_CITY_REQUEST_CODE is handled, and the permission request is repeated whatever
        // resultCode is.
        when (requestCode) {
            ADD_CITY_REQUEST_CODE -> requestLocationPermission()
        }
    }

    /**
     * Defaults to true so each resume reloads the cities; onLocateClick clears it for a single
     * resume.
     */
    private var refreshOnResume = true

    override fun onResume() {
        super.onResume()
        if (refreshOnResume) loadCityList()
        // Only the resume that ends the locate button's permission request is skipped.
        refreshOnResume = true
    }

    override fun initView(binding: FragmentWeatherBinding) {
        // Saves the selected position under a decoded key, then updates the icon, title and dots.
        // currentPosition is updated last because the dot to switch off is found through its old
        // value.
        this.binding.viewPager.addOnPageChangeListener(
            object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    SharedPrefUtil.putValue(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), position)
                    this@WeatherFragment.binding.ivLoc.visibility = if (cities[position].isLocal) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    this@WeatherFragment.binding.tvLocation.text = cities[position].cityName
                    this@WeatherFragment.binding.llRound.getChildAt(currentPosition).isEnabled = false
                    this@WeatherFragment.binding.llRound.getChildAt(position).isEnabled = true
                    currentPosition = position
                }
            })

        // Initial background, shown until the first weather code replaces it.
        this.binding.ivBg.setImageResource(WeatherIconHelper.getBackgroundRes())
        // Observed with the fragment as lifecycle owner, so codes are delivered only while it is
        // started.
        weatherViewModel.keyLiveData.observe(this) { onWeatherCodeChanged(it) }
        // The permission request at view setup runs only while both flags are true;
        // renderCityPages reloads showHint from preferences.
        if (isFirstRequest && showHint) {
            requestLocationPermission()
        }
    }

    companion object {

        /**
         * Request code for the intent started in permissionCallback, matched in onActivityResult.
         */
        const val ADD_CITY_REQUEST_CODE = 1000
        @JvmField
        val KEY_AUTO_LOCATE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEY_SHOW_HINT: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val KEY_CITY_LIST: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val KEY_PAGE_INDEX: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Exposes the private key so other classes read and write the same preference entry for
         * the city list.
         */
        fun getCityListKey(): String = KEY_CITY_LIST

        /** The argument under which a city page gets its city. */
        const val cityKey = "city"

        /**
         * Exposes the private key for the stored page index.
         */
        fun getPageIndexKey(): String = KEY_PAGE_INDEX
        fun newInstance(): WeatherFragment = WeatherFragment()
    }
}
