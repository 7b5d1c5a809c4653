/*
 * Converts dp to rounded pixels using system density; e.g. 8 dp at density 2.0 gives 16.
 */
package com.velvidex.base.library.tool

import android.content.res.Resources

object MScreen {

    fun dp2px(dp: Int): Int = Math.round(dp * Resources.getSystem().displayMetrics.density)
}
