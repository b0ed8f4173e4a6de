/*
 * Runs the last screen of the welcome guide. It inflates its layout and binds its views, injects a
 * presenter when the application component is available, and attaches the presenter to this view.
 * A tap on the start button is passed to the presenter, which is detached when the view is
 * destroyed.
 */
package ch.galvonix.insta.ui.welcome.last;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.R;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.ui.base.BaseFragment;

import javax.inject.Inject;

public class LastFragment extends BaseFragment implements LastMvpView {

    public static final String TAG = "LastFragment";

    @Inject
    LastMvpPresenter<LastMvpView> mPresenter;

    private View view;

    public static LastFragment newInstance() {
        Bundle args = new Bundle();
        LastFragment fragment = new LastFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached in a field, so a later call on the same instance reuses it
        // and binds ButterKnife only once.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_guide_last, container, false);
            setUnBinder(ButterKnife.bind(this, view));
        }
        ApplicationComponent component = getApplicationComponent();
        // Injection and attaching happen on every call, even when the cached view is reused.
        if (component != null) {
            component.inject(this);
            mPresenter.onAttach(this);
        }
        return view;
    }

    @Override
    protected void initLocalization() {
    }

    @Override
    protected void setUp(View view) {
    }

    @Override
    public void onDestroyView() {
        // If no component was available, mPresenter was never injected, so this check keeps the
        // detach from running on null.
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroyView();
    }

    @OnClick(R.id.fragment_guide_last_igBtnStart)
    void onStartClick(View view){
        mPresenter.onStartClick();
    }

}
