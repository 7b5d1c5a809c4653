/*
 * Builds the debug screen at creation: a JenkinsParamView is made around a weak activity
 * reference, initialised, and its root view shown.
 */
package com.velvidex.base.debug.page

import android.app.Activity
import android.os.Bundle

import com.velvidex.base.debug.page.tabs.info.JenkinsParamView

import java.lang.ref.WeakReference

class DebugActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = JenkinsParamView(WeakReference(this))
        // Runs before mRootView is read for setContentView.
        view.initView()
        setContentView(view.mRootView)
    }
}
