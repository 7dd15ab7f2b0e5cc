/*
 * Collects a PPPoE account name and password during on-boarding and sends them to the Core through
 * the hosting activity. The Next button is enabled only while both fields are non-empty and the
 * username shows no error; text watchers attached in onResume and detached in onStop recompute
 * this. When the arguments ask for it, onResume marks both fields with auth-failure errors. Saving
 * shows a loader and passes a callback: success moves to CORE_CONNECTING_PPPOE, while failure or
 * the inherited timeout hides the loader and shows an alert.
 */
package com.lanretro.rover.onboarding.fragment.unlockcore

import android.os.Bundle
import android.os.Handler
import android.support.design.widget.TextInputLayout
import android.support.v7.widget.Toolbar
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView

import com.lanretro.rover.R
import com.lanretro.rover.databinding.FragmentPppoeBinding
import com.lanretro.rover.onboarding.util.OnBoardingError
import com.lanretro.rover.onboarding.util.OnBoardingFlow
import com.lanretro.rover.service.NortonCoreBleService
import com.lanretro.rover.utils.RoverAlertDialog
import com.lanretro.rover.view.CleanableEditText

class OnBoardingPppoeSetUpFragment : OnBoardingAlternativeBaseFragment() {
    /**
     * Both are created in onCreate; touching them before that throws because they are lateinit.
     */
    private lateinit var mRunnable: Runnable
    private lateinit var mHandler: Handler

    companion object {

        val TAG = OnBoardingPppoeSetUpFragment::class.java.simpleName
        /**
         * Boolean argument key; when it is true, onResume puts error text on both input fields.
         */
        const val KEY_SHOW_AUTH_FAILURE = "show_auth_failure"

        @JvmStatic
        fun newInstance(args: Bundle?): OnBoardingPppoeSetUpFragment {
            val result = OnBoardingPppoeSetUpFragment()
            // A null bundle leaves arguments unset, so onResume skips the auth-failure errors.
            if (args != null) {
                result.arguments = args
            }
            return result
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mHandler = Handler()
        mRunnable = Runnable { adjustFocus() }
    }

    /**
     * Moves the focus between the password and username EditText's so that the username
     * EditText ends up focused.
     * */
    private fun adjustFocus() {
        view!!.findViewById<CleanableEditText>(R.id.pppoe_settings_user_name).clearFocus()
        view!!.findViewById<CleanableEditText>(R.id.pppoe_settings_password).requestFocus()
        view!!.findViewById<CleanableEditText>(R.id.pppoe_settings_password).clearFocus()
        view!!.findViewById<CleanableEditText>(R.id.pppoe_settings_user_name).requestFocus()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Not attached to the container, because the fragment manager adds the returned root view
        // itself.
        val binding = FragmentPppoeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view!!.findViewById<Button>(R.id.pppoe_settings_next).setOnClickListener {
            onSaveButtonPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        val args = arguments
        if (args != null) {
            // getBoolean returns false when the key is absent.
            val showAuthFailed = args.getBoolean(KEY_SHOW_AUTH_FAILURE)
            if (showAuthFailed) {
                view!!.findViewById<TextInputLayout>(R.id.pppoe_settings_user_name_layout).isErrorEnabled = true
                view!!.findViewById<TextInputLayout>(R.id.pppoe_settings_user_name_layout).error = context!!.getString(R.string
                    .pppoe_settings_account_name_invalid)
                view!!.findViewById<TextInputLayout>(R.id.pppoe_settings_password_layout).isErrorEnabled = true
                view!!.findViewById<TextInputLayout>(R.id.pppoe_settings_password_layout).error = context!!.getString(R.string
                    .pppoe_settings_password_missing)
            }
        }
        // Added on every resume (any earlier copy is dropped first) and removed in onStop.
        view!!.findViewById<CleanableEditText>(R.id.pppoe_settings_user_name).removeTextChangedListener(mUserNameChangeListener)
        view!!.findViewById<CleanableEditText>(R.id.pppoe_settings_password).removeTextChangedListener(mOnPasswordChangedListener)
        view!!.findViewById<CleanableEditText>(R.id.pppoe_settings_user_name).addTextChangedListener(mUserNameChangeListener)
        view!!.findViewById<CleanableEditText>(R.id.pppoe_settings_password).addTextChangedListener(mOnPasswordChangedListener)
        // Re-adjust the focus shortly after the username EditText is touched.
        view!!.findViewById<CleanableEditText>(R.id.pppoe_settings_user_name).setOnTouchListener(mUserNameTouchListner)

    }

    override fun onStop() {
        view!!.findViewById<CleanableEditText>(R.id.pppoe_settings_user_name).removeTextChangedListener(mUserNameChangeListener)
        view!!.findViewById<CleanableEditText>(R.id.pppoe_settings_password).removeTextChangedListener(mOnPasswordChangedListener)
        // Clearing the touch listener and dropping queued runnables matters because adjustFocus
        // dereferences view!!, which may no longer be usable after the fragment stops.
        view!!.findViewById<CleanableEditText>(R.id.pppoe_settings_user_name).setOnTouchListener(null)
        mHandler.removeCallbacks(mRunnable)
        super.onStop()
    }

    override fun getTitle(): String {
        return context!!.getString(R.string.pppoe_settings_navigation_title)
    }

    override fun getFlowType(): OnBoardingFlow {
        return OnBoardingFlow.PPPOE_SETUP
    }

    /**
     * This screen doesn't use the base timeout error type.
     */
    override fun getTimeoutErrorType(): OnBoardingError {
        return OnBoardingError.NONE
    }

    override fun getToolbar(): Toolbar {
        // The toolbar is nested inside the included pppoe_toolbar view, so it is looked up in two
        // steps.
        return view!!.findViewById<View>(R.id.pppoe_toolbar).findViewById(R.id.toolbar)
    }

    override fun getFragmentTagName(): String {
        return TAG
    }

    override fun onSuccessSignalTimeout() {
        // A timeout is handled exactly like a failure reported by the save callback.
        onPPPoEFailed()
    }

    private val mOnPasswordChangedListener = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            updateNextButton()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }

    private val mUserNameChangeListener = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // clear any previous error
            view!!.findViewById<TextInputLayout>(R.id.pppoe_settings_user_name_layout).isErrorEnabled = false
            view!!.findViewById<TextInputLayout>(R.id.pppoe_settings_user_name_layout).error = null
            // The error has already been cleared, so updateNextButton sees isErrorEnabled as false
            // and can enable the button once both fields are filled.
            updateNextButton()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

    }

    private val mUserNameTouchListner = object : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            // Each touch queues another run, and onStop removes every queued copy; returning false
            // lets the EditText still handle the touch normally.
            mHandler.postDelayed(mRunnable, 300L)
            return false
        }
    }


    /**
     * Enables Next only if both fields are non-empty and the username layout shows no error. For
     * example, username "abc" with an empty password gives false. Username "abc" with password "x"
     * gives true, unless the auth-failure error is still set, in which case it gives false until
     * the username is edited.
     */
    private fun updateNextButton() {
        val password = view!!.findViewById<CleanableEditText>(R.id.pppoe_settings_password).text.toString()
        val userText = view!!.findViewById<CleanableEditText>(R.id.pppoe_settings_user_name).text.toString()
        var userNameValid = !userText.isEmpty()

        val isErrorUserEditTextEnabled = view!!.findViewById<TextInputLayout>(R.id.pppoe_settings_user_name_layout).isErrorEnabled

        if (isErrorUserEditTextEnabled) {
            userNameValid = false
        }

        var valid = !password.isEmpty()
        if (!valid) {
            userNameValid = false
        }
        view!!.findViewById<Button>(R.id.pppoe_settings_next).isEnabled = userNameValid
    }


    private fun onSaveButtonPressed() {
        showLoadingIndicator()
        // Surrounding whitespace is trimmed from both values before they are sent.
        val accountName = view!!.findViewById<CleanableEditText>(R.id.pppoe_settings_user_name).text.toString().trim()
        val password = view!!.findViewById<CleanableEditText>(R.id.pppoe_settings_password).text.toString().trim()
        onBoardingActivity.onSavePPPoESettings(accountName, password, object : NortonCoreBleService.PPPoECallback {
            override fun onSetPPPoESuccess() {
                // The callback may arrive after the fragment has left the screen, so navigation
                // happens only while the UI is active.
                if (isUiActive) {
                    goToFlow(OnBoardingFlow.CORE_CONNECTING_PPPOE)
                }
            }

            override fun onSetPPPoEFailed() {
                onPPPoEFailed()

            }
        })
    }

    private fun onPPPoEFailed() {
        // Guarded for the same reason: the dialog needs an active UI and a non-null context.
        if (isUiActive) {
            hideLoadingIndicator()
            RoverAlertDialog.Builder(context!!)
                .setMessage(R.string.pppoe_settings_auth_failed)
                .setPositiveButton(R.string.got_it, null)
                .show()
        }
    }

    private fun scrollViewToError() {
        // Waits 200 ms before scrolling. The scroll offset is set to the bottom of the title view,
        // which scrolls the content so the title sits just above the visible area.
        view!!.findViewById<ScrollView>(R.id.input_scroll_view).postDelayed({
            view!!.findViewById<ScrollView>(R.id.input_scroll_view).scrollTo(0, view!!.findViewById<View>(R.id.title).bottom)
        }, 200)
    }
}
