/*
 * Hosts a ViewPager of threat and traffic pages and opens on one of them depending on an argument.
 * One handler object is shared by every page: new pages get it through the adapter, restored pages
 * through onAttachFragment. The handler routes their loading-indicator and navigation requests
 * back into this fragment. The adapter is built in onCreate and attached to the pager in
 * onViewCreated, so onCreate must run first.
 */
package com.lanretro.rover.threats

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.support.v4.view.ViewPager

import com.lanretro.rover.R
import com.lanretro.rover.databinding.FragmentThreatsAndTrafficBinding
import com.lanretro.rover.main.HomeBaseFragment
import com.lanretro.rover.threats.subview.ThreatsAndTrafficBaseFragment
import com.lanretro.rover.threats.subview.ThreatsAndTrafficBaseHandler
import com.lanretro.rover.threats.subview.blocked.details.ThreatsBlockedDeviceListFragment

class ThreatsAndTrafficFragment : HomeBaseFragment() {
    companion object {
        val TAG: String = ThreatsAndTrafficFragment::class.java.simpleName
        const val KEY_SHOW_TRAFFIC_VIEW_FIRST = "show_traffic_view_first"
        /**
         * Marks the fragment as not a home-screen root, which isRootOnHomeScreen reads back; the
         * flag picks the starting page in onViewCreated.
         */
        @JvmStatic
        fun newInstance(showTrafficViewFirst: Boolean): ThreatsAndTrafficFragment {
            val args = Bundle().apply {
                putBoolean("is_root", false)
                putBoolean(KEY_SHOW_TRAFFIC_VIEW_FIRST, showTrafficViewFirst)
            }
            return ThreatsAndTrafficFragment().apply {
                arguments = args
            }
        }
    }

    lateinit var mAdapter: ThreatsAndTrafficAdapter
    private val mHandler = object : ThreatsAndTrafficBaseHandler {
        // Changes nothing unless isUiActive() returns true, so a page that finishes loading after
        // that point has no effect.
        override fun setLoadingIndicatorVisible(visible: Boolean) {
            if(isUiActive()) {
                if (visible) {
                    showLoadingIndicator()
                } else if (visible.not()) {
                    hideLoadingIndicator()
                }
            }
        }

        // Hands the device-list fragment for the chosen type and period to pushFragment.
        override fun showThreatBlockedDeviceListFragment(type: ThreatsBlockedType, showLast30Days: Boolean) {
            pushFragment(ThreatsBlockedDeviceListFragment.newInstance(type, showLast30Days))
        }
    }
    lateinit var mBinding: FragmentThreatsAndTrafficBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The child fragment manager makes the pages belong to this fragment, so they are restored
        // with it; context!! throws if not attached.
        mAdapter = ThreatsAndTrafficAdapter(context!!, childFragmentManager, mHandler)
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        // Pages restored after recreation are built without newInstance, so they get the handler
        // here, before their onCreate.
        (childFragment as? ThreatsAndTrafficBaseFragment)?.mHandler = mHandler
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // container!! throws if the view is inflated without a parent.
        mBinding = FragmentThreatsAndTrafficBinding.inflate(inflater, container!!, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ViewPager>(R.id.subview_container).adapter = mAdapter
        // Missing arguments fall back to the threats page.
        val isShowTrafficViewFirst = arguments?.getBoolean(KEY_SHOW_TRAFFIC_VIEW_FIRST) ?: false
        // Page 1 is the traffic page, page 0 the threats page
        view.findViewById<ViewPager>(R.id.subview_container).setCurrentItem(if(isShowTrafficViewFirst) 1 else 0, false)
    }

    override fun onResume() {
        super.onResume()
        activity!!.setTitle(R.string.threats_and_traffic_title)
    }

    override fun isRootOnHomeScreen() = arguments?.getBoolean("is_root") ?: false
}
