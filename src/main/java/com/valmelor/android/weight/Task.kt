package com.valmelor.android.weight

/** Work a view model is given to run for its screen. */
interface Task
