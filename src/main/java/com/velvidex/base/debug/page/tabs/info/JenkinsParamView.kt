/*
 * Shows a fixed set of build parameters as key/value rows in a debug page. initView inflates a
 * list layout on the activity held by the weak reference, sets up a vertical RecyclerView with an
 * InfoAdapter, and fills it from getData. getData parses an embedded JSON-like string into
 * InfoData rows. If the activity has already been collected, initView does nothing.
 */
package com.velvidex.base.debug.page.tabs.info

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvidex.base.R
import com.velvidex.base.debug.page.base.BaseView
import com.velvidex.base.library.tool.MScreen
import com.velvidex.base.library.tool.log.MLog

import java.lang.ref.WeakReference
import java.util.ArrayList

import org.json.JSONObject

class JenkinsParamView(weakActivity: WeakReference<Activity>) : BaseView(weakActivity) {

    override fun initView() {
        weakActivity.get()?.apply {
            mRootView = LayoutInflater.from(this).inflate(R.layout.debug_plugin_list, null) as ViewGroup
            // The lookup is nullable, so if the id is absent the list setup is silently skipped.
            val rv: RecyclerView? = mRootView?.findViewById(R.id.debug_plugin_list_layout)
            val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            rv?.layoutManager = layoutManager
            val adapter = InfoAdapter(this)
            // The key column gets a minimum width of 110 dp, converted to pixels.
            adapter.setKeyMinWidth(MScreen.dp2px(110))
            adapter.updateData(getData())
            rv?.adapter = adapter
        }
    }

    private fun getData(): ArrayList<InfoData> {
        // Keys and values are unquoted, which the org.json parser tolerates; values such as 0 or
        // 1150 are read as numbers.
        val jenkinsParams = "{init_ks_sdk_when_lock:0,BUILD_USER:root,use_a_launch_theme:false,BRANCH:g5-sampleapp,PACKAGE_TYPE:toufang,BUILD_TYPE:release,CHANNELS:-ALIYUN_MAN_CHANNEL,version_code:1150,version_name:1.1.5,STR_DESC:-,BUILD_NUMBER:188,junkcode:false,market_channel_ui:default,lib_a_include_switch:0}"
        MLog.d(TAG, "Jenkins打包参数: $jenkinsParams")
        // Starts empty so that a parse failure produces an empty list instead of propagating the
        // exception.
        var jsonObject = JSONObject()
        try {
            // Reinterpret the ISO-8859-1 bytes as UTF-8 so non-ASCII build params read correctly
            val jenkinsParamsUtf8 = String(jenkinsParams.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
            MLog.d(TAG, "转码后Jenkins打包参数: $jenkinsParams")

            jsonObject = JSONObject(jenkinsParamsUtf8)
        } catch (t: Exception) {
            MLog.e(TAG, "Jenkins参数异常, ${t.message}")
        }

        val list: ArrayList<InfoData> = ArrayList()
        val keyList = jsonObject.keys()
        while (keyList.hasNext()) {
            val key = keyList.next()
            // optString turns non-string values into text, so false becomes "false" and 1150
            // becomes "1150".
            val v = jsonObject.optString(key)
            list.add(InfoData(key, v, 1))
        }
        return list
    }

    override fun release() {

    }

    companion object {
        /**
         * Tag shared by every log line in this class.
         */
        private const val TAG = "JenkinsParamView"
    }

}
