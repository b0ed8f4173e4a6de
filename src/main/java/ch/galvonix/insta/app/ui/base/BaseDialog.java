/*
 * Base full-screen dialog fragment that forwards view calls such as loading, messages and errors
 * to the BaseActivity it is attached to. onAttach stores the host when it is a BaseActivity and
 * onDetach clears it, so most forwarding methods check for null and do nothing while detached.
 * onViewCreated hands the view to the subclass's setUp, and onDestroy releases any Unbinder
 * registered through setUnBinder.
 */
package ch.galvonix.insta.app.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Unbinder;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.di.component.ApplicationComponent;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public abstract class BaseDialog extends DialogFragment implements DialogMvpView {

  /**
   * Null before onAttach, after onDetach, and whenever the host context is not a BaseActivity.
   */
  private BaseActivity mActivity;

  private Unbinder mUnBinder;

  @Override
  public void closeActivity() {
    if (mActivity != null) {
      mActivity.finish();
    }
  }

  @Override
  public void dismissDialog(String tag) {
    // Dismisses first, then tells the host which tag left; getBaseActivity is used without a null
    // check, so this must run while attached.
    dismiss();
    getBaseActivity().onFragmentDetached(tag);
  }

  public ApplicationComponent getApplicationComponent() {
    if (mActivity != null) {
      return mActivity.getApplicationComponent();
    }
    return null;
  }

  public BaseActivity getBaseActivity() {
    return mActivity;
  }

  public void hideKeyboard() {
    if (mActivity != null) {
      mActivity.hideKeyboard();
    }
  }

  public void hideLoading() {
    if (mActivity != null) {
      mActivity.hideLoading();
    }
  }

  public boolean isNetworkConnected() {
    return mActivity != null && mActivity.isNetworkConnected();
  }

  @Override
  public void onAttach(@NotNull Context context) {
    super.onAttach(context);
    // A host that is not a BaseActivity leaves mActivity null and is not told about the attach.
    if (context instanceof BaseActivity) {
      BaseActivity activity = (BaseActivity) context;
      this.mActivity = activity;
      activity.onFragmentAttached();
    }
  }

  @NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The content is an empty full-size LinearLayout, and the window is also stretched to match
    // its parent so the dialog covers the screen.
    LinearLayout layout = new LinearLayout(getActivity());
    layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));

    //Create the dialog
    Dialog dialog = new Dialog(getContext(), R.style.AppDialogTheme);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(layout);
    if (dialog.getWindow() != null) {
      dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT);
    }

    // Touches outside the dialog do not dismiss it.
    dialog.setCanceledOnTouchOutside(false);
    //Make this call true so that the dialog doesn't recreate on screen rotate!
    setRetainInstance(true);
    return dialog;
  }

  @Override
  public void onDestroy() {
    // Null when no subclass called setUnBinder, in which case there is nothing to release.
    if (mUnBinder != null) {
      mUnBinder.unbind();
    }
    super.onDestroy();
  }

  @Override
  public void onDetach() {
    mActivity = null;
    super.onDetach();
  }

  @Override
  public void onError(String message) {
    if (mActivity != null) {
      mActivity.onError(message);
    }
  }

  @Override
  public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Timber.d("onViewCreated");
    // setUp runs only after the view exists, so subclasses can bind views there.
    setUp(view);
  }

  @Override
  public void openActivityOnTokenExpire() {
    if (mActivity != null) {
      mActivity.openActivityOnTokenExpire();
    }
  }

  protected abstract void setUp(View view);

  public void setUnBinder(Unbinder unBinder) {
    mUnBinder = unBinder;
  }

  @Override
  public void show(FragmentManager fragmentManager, String tag) {
    // Removing any fragment already under this tag in the same transaction keeps one dialog per
    // tag; addToBackStack lets back navigation reverse the transaction.
    FragmentTransaction ft = fragmentManager.beginTransaction();
    Fragment prev = fragmentManager.findFragmentByTag(tag);
    if (prev != null) {
      ft.remove(prev);
    }
    ft.addToBackStack(null);
    show(ft, tag);
  }

  @Override
  public void showLoading() {
    if (mActivity != null) {
      mActivity.showLoading();
    }
  }

  public void showMessage(String message) {
    if (mActivity != null) {
      mActivity.showMessage(message);
    }
  }

  @Override
  public void dismissDialog(String tag, int statusCode) {
        dismiss();
        getBaseActivity().onFragmentDetached(tag, statusCode);
  }

  @Override
  public void onError(@StringRes int resId) {
    if (mActivity != null) {
      mActivity.onError(resId);
    }
  }

  @Override
  public void onInternetConnectionChanged() {

  }

  @Override
  public void openLoginActivity() {

  }

  @Override
  public void setTitleActionBar(String title) {
    /* Not implement */
  }

  @Override
  public void showEpisodeList() {
    // Falls back to the interface's default behaviour
    DialogMvpView.super.showEpisodeList();
  }

  @Override
  public void showMessage(@StringRes int resId) {
    if (mActivity != null) {
      mActivity.showMessage(resId);
    }
  }
}
