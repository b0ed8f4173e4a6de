/*
 * Builds ChatDetailPresenter instances for Dagger from three providers of its constructor
 * arguments.
 */
package ch.galvonix.insta.app.ui.chatdetail;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * The view type V only parameterises the result; construction does not depend on it.
 */
public final class ChatDetailPresenter_Factory<V extends ChatDetailMvpView> implements Factory<ChatDetailPresenter<V>> {
   private final Provider<DataManager> dataManagerProvider;

   private final Provider<SchedulerProvider> schedulerProvider;

   private final Provider<CompositeDisposable> compositeDisposableProvider;

   public ChatDetailPresenter_Factory(Provider<DataManager> dataManagerProvider,
       Provider<SchedulerProvider> schedulerProvider,
       Provider<CompositeDisposable> compositeDisposableProvider) {
     this.dataManagerProvider = dataManagerProvider;
     this.schedulerProvider = schedulerProvider;
     this.compositeDisposableProvider = compositeDisposableProvider;
   }

   @Override
   public ChatDetailPresenter<V> get() {
     // Each get() queries all three providers and constructs a new presenter, so two calls never
     // return the same object.
     return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
   }

   /**
    * Only wraps the providers; nothing is fetched until get() is called.
    */
   public static <V extends ChatDetailMvpView> ChatDetailPresenter_Factory<V> create(
       Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
       Provider<CompositeDisposable> compositeDisposableProvider) {
     return new ChatDetailPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
   }

   /**
    * Skips the providers and constructs the presenter directly, passing the given arguments
    * unchanged to BasePresenter.
    */
   public static <V extends ChatDetailMvpView> ChatDetailPresenter<V> newInstance(
       DataManager mDataManager, SchedulerProvider mSchedulerProvider,
       CompositeDisposable mCompositeDisposable) {
     return new ChatDetailPresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
   }
}
