/*
 * Shows the lone-workers auto-refresh switch, interval picker and Save button, and forwards each
 * user change to the injected presenter, which answers through updateSettings and updatePickers.
 * onCreateView injects dependencies, attaches the presenter and inflates the binding. setUp then
 * copies the views out of the binding, registers listeners and asks the presenter for the last
 * saved state, so it depends on onCreateView having run first. The picker listener is removed in
 * onDestroy.
 */
package ch.galvonix.insta.app.screens.loneworkers.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ch.galvonix.insta.R
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.screens.common.components.ExtendedTimePicker
import ch.galvonix.insta.app.screens.common.components.TimeChangeListener
import ch.galvonix.insta.app.screens.loneworkers.LoneWorkersActivity
import ch.galvonix.insta.app.screens.loneworkers.settings.presenter.LoneWorkersSettingsMvpPresenter
import ch.galvonix.insta.app.screens.loneworkers.settings.presenter.LoneWorkersSettingsMvpView
import ch.galvonix.insta.app.ui.base.BaseFragment
import ch.galvonix.insta.databinding.FragmentLoneWorkersSettingsBinding
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import timber.log.Timber

class LoneWorkersSettingsFragment : BaseFragment(), LoneWorkersSettingsMvpView {

    @Inject
    lateinit var presenter: LoneWorkersSettingsMvpPresenter<LoneWorkersSettingsMvpView>
    @Inject
    lateinit var router: Router

    private lateinit var binding: FragmentLoneWorkersSettingsBinding

    private lateinit var loneWorkersSettingsContainer: ConstraintLayout
    private lateinit var autoRefreshSwitch: SwitchCompat
    private lateinit var intervalContainer: ConstraintLayout
    private lateinit var autoRefreshLabel: TextView
    private lateinit var intervalLabel: TextView
    private lateinit var intervalValue: TextView
    private lateinit var autoRefreshTimerPicker: ExtendedTimePicker
    private lateinit var saveButton: Button

    /**
     * Null when the host is not a LoneWorkersActivity; in that case the title update and the Save
     * click do nothing.
     */
    private var loneWorkersActivity: LoneWorkersActivity? = null

    companion object {
        const val TAG = "LoneWorkersSettingsFragment"

        fun newInstance(
        ): LoneWorkersSettingsFragment =
            LoneWorkersSettingsFragment()
    }

    override fun initLocalization() {
        autoRefreshLabel.text = L.get(R.string.lbl_auto_refresh)
        intervalLabel.text = L.get(R.string.lbl_interval)
        saveButton.text = L.get(R.string.btn_save)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        Timber.d("onCreateView")
        // Injection and presenter attachment happen only when an application component is
        // available.
        getApplicationComponent()?.let { applicationComponent ->
            applicationComponent.inject(this)
            presenter.onAttach(this)
        }
        binding = FragmentLoneWorkersSettingsBinding.inflate(layoutInflater, container, false)
        loneWorkersActivity = activity as? LoneWorkersActivity
        return binding.root;
    }

    override fun onDestroy() {
        Timber.d("onDestroy")
        // Detaches the picker listener so picker callbacks stop reaching the presenter once the
        // fragment is destroyed.
        autoRefreshTimerPicker.removeTimeChangeListener()
        super.onDestroy()
    }

    override fun onResume() {
        Timber.d("onResume")
        super.onResume()
        // Sets the host's action bar title each time the fragment resumes, using the localized
        // settings text.
        loneWorkersActivity?.setTitleActionBar(L.get(R.string.txt_settings))
    }

    override fun setUp(view: View?) {
        Timber.d("setUp")
        loneWorkersSettingsContainer = binding.loneWorkersSettingsContainer
        autoRefreshLabel = binding.autoRefreshLabel
        autoRefreshSwitch = binding.autoRefreshSwitch
        intervalContainer = binding.intervalContainer
        intervalLabel = binding.intervalLabel
        intervalValue = binding.intervalValue
        autoRefreshTimerPicker = binding.autoRefreshTimerPicker
        saveButton = binding.saveButton

        // updateSettings sets isChecked in code, so a change made by the presenter also reaches
        // this listener. CompoundButton calls it only when the state actually changes, so the
        // round trip stops after one pass.
        autoRefreshSwitch.setOnCheckedChangeListener { _, isChecked  ->
            presenter.updateIsAutoRefreshEnabledOnView(isChecked)
        }

        saveButton.setOnClickListener {
            // Saving goes ahead only while the fragment is hosted by a LoneWorkersActivity.
            loneWorkersActivity?.let {
                presenter.saveSettings()
            }
        }

        autoRefreshTimerPicker.setTimeChangeListener(object : TimeChangeListener {
            override fun onTimeChanged(hours: Int, minutes: Int, seconds: Int) {
                // Each picker change resets the interval text colour to black before the presenter
                // checks the new time again.
                intervalValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                presenter.updateSelectedTimeOnView(hours, minutes, seconds)
            }
        })
        // Loading runs after all listeners are registered, so the state it pushes reaches fully
        // wired views.
        presenter?.applyLastSavedStateOnView()
    }

    override fun updatePickers(hours: Int, minutes: Int, seconds: Int) {
        Timber.d("updatePickers hours: $hours; minutes: $minutes; seconds: $seconds;")
        autoRefreshTimerPicker.setTime(hours, minutes, seconds)
    }

    override fun updateSettings(isValid: Boolean, isAutoRefreshEnabled: Boolean, pingInterval: String) {
        Timber.d("updateSettings")
        // Save is enabled only when the presenter reports a valid state.
        saveButton.isEnabled = isValid
        autoRefreshSwitch.isChecked = isAutoRefreshEnabled
        // The interval row is shown only while auto-refresh is on.
        intervalContainer.visibility =
            if (!isAutoRefreshEnabled) View.GONE else View.VISIBLE
        intervalValue.text = pingInterval
    }
}
