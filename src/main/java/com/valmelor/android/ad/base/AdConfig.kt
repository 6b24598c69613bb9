/*
 * Holds mutable ad settings: a context, an optional loader listener, a weight and an enabled flag.
 */
package com.valmelor.android.ad.base

import android.content.Context
import com.valmelor.android.ad.loader.BaseAdLoader

data class  AdConfig (
        var context: Context, var listener: BaseAdLoader?, var weight: Double, var enabled: Boolean
)
