/*
 * Holds one Dagger provider per injected field of the fragment and copies a value from each into
 * the fragment when injectMembers runs. The static setters each write a single field, and
 * injectMembers routes every assignment through them, so those setters are the only place in this
 * class where the fields are set.
 */
package ch.galvonix.insta.ui.flowlog;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Assigns one instance from each provider to the fragment's package-visible fields. setupAdapter
 * later replaces the adapter and layout manager.
 */
public final class FlowLogFragment_MembersInjector implements MembersInjector<FlowLogFragment> {
    /**
     * The constructor only stores the providers, and get is first called in injectMembers, not at
     * construction.
     */
    private final Provider<FlowLogMvpPresenter<FlowLogMvpView>> mPresenterProvider;

    private final Provider<FlowLogAdapter> mFlowLogAdapterProvider;

    private final Provider<LinearLayoutManager> mLayoutManagerProvider;

    public FlowLogFragment_MembersInjector(
            Provider<FlowLogMvpPresenter<FlowLogMvpView>> mPresenterProvider,
            Provider<FlowLogAdapter> mFlowLogAdapterProvider,
            Provider<LinearLayoutManager> mLayoutManagerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mFlowLogAdapterProvider = mFlowLogAdapterProvider;
        this.mLayoutManagerProvider = mLayoutManagerProvider;
    }

    /**
     * Same as calling the constructor, and the three providers must be passed in presenter,
     * adapter, layout manager order.
     */
    public static MembersInjector<FlowLogFragment> create(
            Provider<FlowLogMvpPresenter<FlowLogMvpView>> mPresenterProvider,
            Provider<FlowLogAdapter> mFlowLogAdapterProvider,
            Provider<LinearLayoutManager> mLayoutManagerProvider) {
        return new FlowLogFragment_MembersInjector(
                mPresenterProvider, mFlowLogAdapterProvider, mLayoutManagerProvider);
    }

    /**
     * Each call pulls new values from the providers, in the order presenter, adapter, layout
     * manager.
     */
    public void injectMembers(FlowLogFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
        injectMFlowLogAdapter(instance, mFlowLogAdapterProvider.get());
        injectMLayoutManager(instance, mLayoutManagerProvider.get());
    }

    /**
     * Writes straight to the package-visible field, so this class must stay in the fragment's
     * package.
     */
    public static void injectMPresenter(
            FlowLogFragment instance, FlowLogMvpPresenter<FlowLogMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectMFlowLogAdapter(
            FlowLogFragment instance, FlowLogAdapter mFlowLogAdapter) {
        instance.mFlowLogAdapter = mFlowLogAdapter;
    }

    public static void injectMLayoutManager(
            FlowLogFragment instance, LinearLayoutManager mLayoutManager) {
        instance.mLayoutManager = mLayoutManager;
    }
}
