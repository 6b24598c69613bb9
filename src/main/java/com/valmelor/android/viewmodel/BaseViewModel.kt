/*
 * Runs suspend blocks in viewModelScope on a chosen dispatcher, calling onStart before and
 * onFinish after each one. The main and IO variants switch to Dispatchers.Default for those two
 * calls, while the default variant calls them directly. The blocks are cancelled with the scope
 * when the ViewModel is cleared.
 */
package com.valmelor.android.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmelor.android.weight.Task
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel : ViewModel() {

    val exception = MutableLiveData<Exception>()

    val singleException: MutableLiveData<Exception> = SingleLiveEvent()

    private var task: Task? = null

    override fun onCleared() {
        // onFinish also runs once here, before the base class cleanup, when the ViewModel is
        // discarded.
        onFinish()
        super.onCleared()
    }

    private fun onStart() {
    }

    private fun onFinish() {
    }

    fun setTask(task: Task) {
        this.task = task
    }

    fun launchOnMain(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Default) { onStart() }
            // The block runs on the dispatcher passed to launch; if it throws, the coroutine ends
            // and the onFinish step after it is skipped.
            block()
            withContext(Dispatchers.Default) { onFinish() }
        }
    }

    fun launchOnIo(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Default) { onStart() }
            block()
            withContext(Dispatchers.Default) { onFinish() }
        }
    }

    fun launchOnDefault(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(Dispatchers.Default) {
            // The coroutine already runs on Default, so no context switch is needed around onStart
            // and onFinish.
            onStart()
            block()
            onFinish()
        }
    }
}
