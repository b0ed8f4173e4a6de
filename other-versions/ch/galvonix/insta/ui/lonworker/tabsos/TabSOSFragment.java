package ch.galvonix.insta.ui.lonworker.tabsos;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.data.network.model.LWSensorActionRequest;
import ch.galvonix.insta.data.network.model.entity.LWTemplateItemModel;
import ch.galvonix.insta.data.network.model.entity.LWTemplateModel;
import ch.galvonix.insta.data.network.model.entity.UserSetting;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.service.AccelerometerService;
import ch.galvonix.insta.ui.base.BaseFragment;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.GlobalUtils;

import javax.inject.Inject;

import timber.log.Timber;

public class TabSOSFragment extends BaseFragment implements TabSOSMvpView {
    public static final String TAG = "TabSOSFragment";

    @BindView(R.id.fragment_tab_sos_btnSendSOS)
    Button btnSendSOS;

    @Inject
    TabSOSMvpPresenter<TabSOSMvpView> mPresenter;

    private CountDownTimer countDown;
    /**
     * Kept so that a second request while the dialog is showing does not stack another dialog on
     * top.
     */
    private Dialog dialogSOS;

    /**
     * Always attaches a Bundle, even an empty one, so onCreateView can read getArguments() without
     * a null check; callers may add the physical-button flag to it.
     */
    public static TabSOSFragment newInstance() {
        Bundle args = new Bundle();
        TabSOSFragment fragment = new TabSOSFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds and shows the SOS dialog. Then, for each template item of type 6, it either sends the
     * SOS at once or starts the countdown that sends it when it finishes.
     */
    private void sendSOSDialog() {
        Timber.d("sendSOSDialog");
        // Published on every call, even when a dialog is already showing and nothing else happens.
        RxBus.publish(66, Boolean.TRUE);

        // A new dialog is built only when none is showing. A leftover hidden dialog and its timer
        // are torn down first, so their listeners cannot act on the new one.
        if (dialogSOS == null || !dialogSOS.isShowing()) {

            if (countDown != null) {
                countDown.cancel();
                countDown = null;
            }

            if (dialogSOS != null) {
                dialogSOS.cancel();
                dialogSOS = null;
            }

            String colorHeader = this.mPresenter.getColorHeader();
            String fontHeader = this.mPresenter.getAppHeaderFont();
            View view = getLayoutInflater().inflate(R.layout.layout_send_sos, null);
            // Full-screen light theme without an action bar, so the dialog covers the tab.
            dialogSOS = new Dialog(getContext(), android.R.style.Theme_DeviceDefault_Light_NoActionBar);
            dialogSOS.setContentView(view);
            RelativeLayout llHeaderImage = view.findViewById(R.id.layout_sensor_llHeader);
            IGTextView tvCancel = (IGTextView) view.findViewById(R.id.layout_sos_tvCancel);
            IGTextView tvHeader = (IGTextView) view.findViewById(R.id.layout_sos_tvHeader);
            TextView tvType = (IGTextView) view.findViewById(R.id.layout_sos_tvType);
            IGTextView tvMessage = (IGTextView) view.findViewById(R.id.layout_sos_tvMessage);
            IGTextView tvCountDown = (IGTextView) view.findViewById(R.id.layout_sos_tvCountDown);
            IGTextView tvButton = (IGTextView) view.findViewById(R.id.layout_sensor_btnPositive);

            tvCancel.setText(Language.getText(TextIds.CANCEL.toString()));
            tvHeader.setText(Language.getText(TextIds.SOS.toString()));
            tvType.setText(Language.getText(TextIds.SOS_TITLE.toString()));
            tvMessage.setText(Language.getText(TextIds.START_SOS_EPISODE.toString()));
            tvButton.setText(Language.getText(TextIds.I_AM_FINE.toString()));
            dialogSOS.show();

            RxBus.publish(83, Boolean.TRUE);

            // Header colours come from the presenter as strings for Color.parseColor, such as
            // "#FF0000". An empty value keeps the layout default, but a non-empty value that
            // cannot be parsed makes parseColor throw.
            if (!TextUtils.isEmpty(colorHeader)) {
                llHeaderImage.setBackgroundColor(Color.parseColor(colorHeader));
            }
            if (!TextUtils.isEmpty(fontHeader)) {
                tvHeader.setTextColor(Color.parseColor(fontHeader));
            }

            tvCancel.setOnClickListener(v -> {
                dialogSOS.cancel();
                if (countDown != null) {
                    GlobalUtils.setTimerCount(0);
                    countDown.cancel();
                    countDown = null;
                }
            });

            tvButton.setOnClickListener(v1 -> {
                dialogSOS.cancel();
                if (countDown != null) {
                    GlobalUtils.setTimerCount(0);
                    countDown.cancel();
                    countDown = null;
                }
            });

            // Fires for every close, including the cancel() calls after an SOS is sent, so key 66
            // goes back to FALSE each time the dialog goes away.
            dialogSOS.setOnDismissListener(dialog -> {
                Log.i("SUBJECT_SOS", "send: false");
                RxBus.publish(66, Boolean.FALSE);
            });

            UserSetting userSetting = this.mPresenter.getUserSetting();
            if (userSetting != null && userSetting.getTemplate() != null) {
                LWTemplateModel template = userSetting.getTemplate();
                if (template != null) {
                    for (LWTemplateItemModel model : template.getItems()) {
                        if (model.getType() == 6) {
                            // Without countdown data the SOS is sent right away
                            if (model.getData() == null) {
                                LWSensorActionRequest request = new LWSensorActionRequest();
                                request.setType("sos");
                                this.mPresenter.sendLoneWorkerSOS(getBaseActivity(), request);
                                dialogSOS.cancel();
                                continue;
                            }

                            // Resume a running countdown, otherwise start one from the template's seconds
                            if (GlobalUtils.getTimerCount() == 0) {
                                // The extra second makes the first tick show the template value. A
                                // countdown of 10 gives 11000 ms; the first onTick arrives just
                                // under that, and 10999 / 1000 displays 10.
                                GlobalUtils.setTimerCount((model.getData().getCountdown() + 1) * 1000);
                            }

                            // Ticks once a second from the stored count, which is either a fresh
                            // value or the remainder left by an earlier dialog or fragment
                            // instance.
                            countDown = new CountDownTimer(GlobalUtils.getTimerCount(), 1000) {
                                public void onTick(long millisUntilFinished) {
                                    // Saving each tick's remainder is what lets a recreated
                                    // fragment resume the countdown instead of restarting it.
                                    GlobalUtils.setTimerCount(millisUntilFinished);
                                    tvCountDown.setText(String.valueOf(GlobalUtils.getTimerCount() / 1000));
                                }

                                public void onFinish() {
                                    Timber.d("sendSOSDialog - onFinish");
                                    // Reset before sending, so a recreated fragment does not
                                    // reopen the dialog after the SOS has gone out.
                                    GlobalUtils.setTimerCount(0);
                                    tvCountDown.setText("0");

                                    LWSensorActionRequest request = new LWSensorActionRequest();
                                    request.setType("sos");
                                    // Qualified because, inside the anonymous timer, a plain this
                                    // would refer to the CountDownTimer.
                                    TabSOSFragment.this.mPresenter.sendLoneWorkerSOS(getBaseActivity(), request);
                                    dialogSOS.cancel();
                                }
                            }.start();
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void initLocalization() {
        this.btnSendSOS.setText(Language.getText(TextIds.SEND_SOS.toString()));
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_sos, container, false);
        ApplicationComponent applicationComponent = getApplicationComponent();
        Timber.d("onCreateView");
        // Injection, view binding and presenter attach happen only when the component exists.
        // Binding must come before any use of btnSendSOS.
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            this.mPresenter.onAttach(this);
        }

        // Opens the dialog at once when the physical-button flag is true, or when an earlier
        // countdown left a non-zero count. For example, an instance destroyed with 4200 ms left
        // comes back with a 4200 ms timer whose first tick shows 4.
        if ((getArguments().containsKey(getString(R.string.kw_physical_button)) && getArguments().getBoolean(getString(R.string.kw_physical_button))) || GlobalUtils.getTimerCount() != 0) {
            sendSOSDialog();
        }

        return view;
    }

    @Override
    protected void setUp(View view) {
        Timber.d("setUp");
        // This only ever makes the button visible and never hides it. Without a type 6 item of
        // status 1, the button keeps whatever visibility the layout gives it.
        UserSetting userSetting = this.mPresenter.getUserSetting();
        if (userSetting != null && userSetting.getTemplate() != null) {
            LWTemplateModel template = userSetting.getTemplate();
            if (template != null) {
                for (LWTemplateItemModel model : template.getItems()) {
                    if (model.getType() == 6 && model.getStatus() == 1) {
                        btnSendSOS.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // Enabled only while AccelerometerService runs. It is rechecked in onResume and
        // setMenuVisibility because the service can start or stop while this fragment is alive.
        this.btnSendSOS.setEnabled(CommonUtils.checkServiceIsRunning(getContext(), AccelerometerService.class));
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        // Skipped while the fragment has no context, that is before it is attached.
        if (visible && getContext() != null) {
            this.btnSendSOS.setEnabled(CommonUtils.checkServiceIsRunning(getContext(), AccelerometerService.class));
        }
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter and stops the timer, but leaves GlobalUtils' count untouched,
        // which lets the next instance resume the countdown.
        this.mPresenter.onDetach();
        if (countDown != null) {
            countDown.cancel();
            countDown = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.btnSendSOS.setEnabled(CommonUtils.checkServiceIsRunning(getContext(), AccelerometerService.class));
    }

    @OnClick(R.id.fragment_tab_sos_btnSendSOS)
    void onSendSOSClick(View view) {
        sendSOSDialog();
    }
}
