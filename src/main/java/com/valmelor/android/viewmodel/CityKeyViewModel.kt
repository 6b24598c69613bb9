/*
 * Publishes a string key through LiveData; setKey posts it, so any thread may call it.
 */
package com.valmelor.android.viewmodel

import androidx.lifecycle.MutableLiveData

class CityKeyViewModel : BaseViewModel() {

    val keyLiveData = MutableLiveData<String>()

    fun setKey(key: String) {
        keyLiveData.postValue(key)
    }
}
