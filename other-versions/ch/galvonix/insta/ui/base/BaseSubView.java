/*
 * Lets a custom view group act as an MVP view by forwarding keyboard, loading, message, error and
 * token-expiry calls to a parent MvpView. attachParentMvpView must be called first; until then
 * each forwarded call does nothing and isNetworkConnected reports false. Subclasses supply setUp.
 */
package ch.galvonix.insta.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.StringRes;

public abstract class BaseSubView extends ViewGroup implements SubMvpView {

    /**
     * Set only through attachParentMvpView and may stay null, which every forwarding method checks
     * before use.
     */
    private MvpView mParentMvpView;

    protected BaseSubView(Context context) {
        super(context);
    }

    protected BaseSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected BaseSubView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void attachParentMvpView(MvpView mvpView) {
        mParentMvpView = mvpView;
    }

    @Override
    public void hideKeyboard() {
        if (mParentMvpView != null) {
            mParentMvpView.hideKeyboard();
        }
    }

    @Override
    public void hideLoading() {
        if (mParentMvpView != null) {
            mParentMvpView.hideLoading();
        }
    }

    /**
     * Returns false without a parent, so callers see a sub view that is not yet attached as
     * offline.
     */
    @Override
    public boolean isNetworkConnected() {
        if (mParentMvpView != null) {
            return mParentMvpView.isNetworkConnected();
        }
        return false;
    }

    /**
     * Both onError overloads and both showMessage overloads pass their argument through unchanged;
     * the string-resource forms leave resolving the id to the parent.
     */
    @Override
    public void onError(@StringRes int resId) {
        if (mParentMvpView != null) {
            mParentMvpView.onError(resId);
        }
    }

    @Override
    public void openActivityOnTokenExpire() {
        if (mParentMvpView != null) {
            mParentMvpView.openActivityOnTokenExpire();
        }
    }

    @Override
    public void showLoading() {
        if (mParentMvpView != null) {
            mParentMvpView.showLoading();
        }
    }

    @Override
    public void showMessage(String message) {
        if (mParentMvpView != null) {
            mParentMvpView.showMessage(message);
        }
    }

    @Override
    public void onError(String message) {
        if (mParentMvpView != null) {
            mParentMvpView.onError(message);
        }
    }

    @Override
    public void showMessage(@StringRes int resId) {
        if (mParentMvpView != null) {
            mParentMvpView.showMessage(resId);
        }
    }

    protected abstract void setUp();
}
