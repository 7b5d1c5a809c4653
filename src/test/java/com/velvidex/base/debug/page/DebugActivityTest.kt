/*
 * Robolectric test that launches DebugActivity and checks the parameter list: it has fourteen
 * rows, the eighth has key version_code and value 1150, and the key column is at least 110 px
 * wide.
 */
package com.velvidex.base.debug.page

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvidex.base.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DebugActivityTest {

    @Test
    fun listsJenkinsParamsInOrder() {
        val list = Robolectric.setupActivity(DebugActivity::class.java).findViewById<RecyclerView>(R.id.debug_plugin_list_layout)!!
        assertEquals(14, list.adapter!!.itemCount)
        // getChildAt indexes attached row views, so index 7 needs at least eight rows laid out.
        val row = list.getChildAt(7) as ViewGroup
        val key = row.getChildAt(0) as TextView
        assertEquals("version_code", key.text)
        assertEquals("1150", (row.getChildAt(1) as TextView).text)
        assertTrue(key.width >= 110)
    }
}
