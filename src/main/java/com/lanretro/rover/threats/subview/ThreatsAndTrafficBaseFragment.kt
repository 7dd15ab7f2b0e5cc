package com.lanretro.rover.threats.subview

import com.lanretro.rover.fragment.RoverFragment

abstract class ThreatsAndTrafficBaseFragment : RoverFragment() {
    /**
     * Set by newInstance, or by ThreatsAndTrafficFragment when a page is restored; reading it
     * before assignment throws because it is lateinit.
     */
    lateinit var mHandler: ThreatsAndTrafficBaseHandler

    override fun showLoadingIndicator() {
        mHandler.setLoadingIndicatorVisible(true)
    }

    override fun hideLoadingIndicator() {
        mHandler.setLoadingIndicatorVisible(false)
    }

}
