/*
 * Debug screen listing every HiddenFeature as a labeled checkbox that reads and writes its state
 * directly through PreferenceManager. The adapter maps each position to a feature with
 * HiddenFeature.fromInt and takes its size from HiddenFeature.itemCount, so both must cover the
 * same index range. Injection in onCreate must finish before onViewCreated attaches the list,
 * because holder creation and binding read the lateinit preferenceManager.
 */
package com.lanretro.rover.log

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.lanretro.rover.R
import com.lanretro.rover.fragment.RoverFragment
import com.lanretro.rover.log.utils.HiddenFeature
import com.lanretro.rover.utils.PreferenceManager
import javax.inject.Inject

class HiddenFeaturesFragment : RoverFragment() {

  companion object {
    @JvmStatic
    fun newInstance(): HiddenFeaturesFragment {
      return HiddenFeaturesFragment()
    }
  }

  @Inject
  lateinit var preferenceManager: PreferenceManager

  /**
   * Built with the fragment, but it reads preferenceManager only when the list requests holders,
   * after onCreate has injected it.
   */
  private val adapter = object : RecyclerView.Adapter<HiddenFeatureViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HiddenFeatureViewHolder {
      return HiddenFeatureViewHolder(parent, preferenceManager)
    }

    override fun onBindViewHolder(holder: HiddenFeatureViewHolder, position: Int) {
      val feature = HiddenFeature.fromInt(position)
      holder.onBindFeature(feature, preferenceManager.isFeatureEnabled(feature))
    }

    override fun getItemCount(): Int {
      return HiddenFeature.itemCount()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    appComponent.inject(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_hidden_features, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    getView()!!.findViewById<RecyclerView>(R.id.feature_list).adapter = adapter
    getView()!!.findViewById<RecyclerView>(R.id.feature_list).layoutManager = LinearLayoutManager(context)
  }

  private class HiddenFeatureViewHolder(parent: ViewGroup,
                                        val preferenceManager: PreferenceManager) : RecyclerView.ViewHolder(
      LayoutInflater.from(parent.context).inflate(R.layout.view_holder_feature_check, parent, false)
  ) {

    /**
     * Reassigned on every bind as holders are recycled; the listener reads it when tapped, so a
     * toggle goes to the feature now shown.
     */
    lateinit var mFeature: HiddenFeature

    fun onBindFeature(feature: HiddenFeature, isEnabled: Boolean) {
      mFeature = feature
      itemView.findViewById<TextView>(R.id.feature_title).text = mFeature.name

      // Set before the new listener is attached; a listener left from an earlier bind may fire
      // here, but mFeature already names the new feature, so it only rewrites that feature's
      // stored value.
      itemView.findViewById<CheckBox>(R.id.feature_checkbox)
          .isChecked = isEnabled

      itemView.findViewById<CheckBox>(R.id.feature_checkbox)
              .setOnCheckedChangeListener { _, isChecked -> preferenceManager.setFeatureEnable(mFeature, isChecked) }
    }
  }
}
