/*
 * Feeds the threats/traffic pager: page count, fragments and titles all come from
 * ThreatsAndTrafficViewType indexed by pager position, and each page receives the shared handler.
 */
package com.lanretro.rover.threats

import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

import com.lanretro.rover.threats.subview.ThreatsAndTrafficBaseHandler

class ThreatsAndTrafficAdapter(val mContext: Context, fm: FragmentManager, val mHandler: ThreatsAndTrafficBaseHandler) : FragmentStatePagerAdapter(fm) {
    override fun getCount() = ThreatsAndTrafficViewType.getCount()

    /**
     * fromInt throws for a position outside the enum, so getCount must match it.
     */
    override fun getItem(position: Int): Fragment = ThreatsAndTrafficViewType.fromInt(position).createFragment(mHandler) as Fragment

    override fun getPageTitle(position: Int) = mContext.getString(ThreatsAndTrafficViewType.fromInt(position).mTitleRes)
}
