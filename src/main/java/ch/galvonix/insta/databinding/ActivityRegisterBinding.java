/*
 * Wraps the register screen layout, whose root is an IGScrollView, in an object that holds one
 * final field for each required view. Both inflate overloads end in bind, and a caller can also
 * hand an already inflated root to bind directly. bind looks up eleven child views in a fixed
 * order and builds the binding only when every lookup succeeds. Otherwise it throws, naming the
 * first id it could not find. The fields are final, so a binding stays tied to the one view tree
 * it was built from.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGEmailEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGScrollView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.IGUnAuthorizedHeaderView;

public final class ActivityRegisterBinding implements ViewBinding {
    /**
     * The root is private and exposed only through getRoot, which narrows the ViewBinding return
     * type to IGScrollView so callers need no cast.
     */
    @NonNull
    private final IGScrollView rootView;

    @NonNull
    public final LinearLayout activityMain;

    @NonNull
    public final IGUnAuthorizedHeaderView activityRegisterHeader;

    @NonNull
    public final IGButton btnActive;

    @NonNull
    public final IGEmailEditText email;

    @NonNull
    public final IGTextInputEditText etFirstName;

    @NonNull
    public final IGTextInputEditText etSurName;

    @NonNull
    public final IGTextInputEditText etToken;

    @NonNull
    public final IGTextInputLayout tlFirstName;

    @NonNull
    public final IGTextInputLayout tlSurName;

    /**
     * token is the IGTextInputLayout, while etToken is the IGTextInputEditText, so reading the
     * entered text goes through etToken.
     */
    @NonNull
    public final IGTextInputLayout token;

    @NonNull
    public final IGTextView tvDescription;

    /**
     * Private, so every instance comes from bind, which has already checked every argument against
     * null.
     */
    private ActivityRegisterBinding(@NonNull IGScrollView rootView, @NonNull LinearLayout activityMain,
                                    @NonNull IGUnAuthorizedHeaderView activityRegisterHeader, @NonNull IGButton btnActive,
                                    @NonNull IGEmailEditText email, @NonNull IGTextInputEditText etFirstName,
                                    @NonNull IGTextInputEditText etSurName, @NonNull IGTextInputEditText etToken,
                                    @NonNull IGTextInputLayout tlFirstName, @NonNull IGTextInputLayout tlSurName,
                                    @NonNull IGTextInputLayout token, @NonNull IGTextView tvDescription) {
        this.rootView = rootView;
        this.activityMain = activityMain;
        this.activityRegisterHeader = activityRegisterHeader;
        this.btnActive = btnActive;
        this.email = email;
        this.etFirstName = etFirstName;
        this.etSurName = etSurName;
        this.etToken = etToken;
        this.tlFirstName = tlFirstName;
        this.tlSurName = tlSurName;
        this.token = token;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public IGScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and gets no layout params from a
        // container, so the caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so that inflate returns this layout's own root rather
        // than the parent, which is what bind expects. Passing parent still lets the inflater
        // build layout params that suit that container. Attaching is done by hand below, so a true
        // flag needs a non-null parent or addView fails.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id before searching, so on a break id names exactly the failing
        // view. For example, if activity_main and activity_register_header are found but
        // btn_active is not, id holds R.id.btn_active and the remaining eight lookups never run.
        missingId:
        {
            id = R.id.activity_main;
            // findChildViewById searches the views below the root, not the root itself, and
            // returns null when nothing matches; that null is the only thing that ends the block
            // early.
            LinearLayout activityMain = ViewBindings.findChildViewById(rootView, id);
            if (activityMain == null) {
                break missingId;
            }

            id = R.id.activity_register_header;
            IGUnAuthorizedHeaderView activityRegisterHeader = ViewBindings.findChildViewById(rootView, id);
            if (activityRegisterHeader == null) {
                break missingId;
            }

            id = R.id.btn_active;
            IGButton btnActive = ViewBindings.findChildViewById(rootView, id);
            if (btnActive == null) {
                break missingId;
            }

            id = R.id.email;
            IGEmailEditText email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = R.id.et_first_name;
            IGTextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
            if (etFirstName == null) {
                break missingId;
            }

            id = R.id.et_sur_name;
            IGTextInputEditText etSurName = ViewBindings.findChildViewById(rootView, id);
            if (etSurName == null) {
                break missingId;
            }

            id = R.id.et_token;
            IGTextInputEditText etToken = ViewBindings.findChildViewById(rootView, id);
            if (etToken == null) {
                break missingId;
            }

            id = R.id.tl_first_name;
            IGTextInputLayout tlFirstName = ViewBindings.findChildViewById(rootView, id);
            if (tlFirstName == null) {
                break missingId;
            }

            id = R.id.tl_sur_name;
            IGTextInputLayout tlSurName = ViewBindings.findChildViewById(rootView, id);
            if (tlSurName == null) {
                break missingId;
            }

            id = R.id.token;
            IGTextInputLayout token = ViewBindings.findChildViewById(rootView, id);
            if (token == null) {
                break missingId;
            }

            id = R.id.tv_description;
            IGTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            // The cast requires the layout's root to be an IGScrollView. A root of another type
            // raises ClassCastException here, after every child lookup has already passed.
            return new ActivityRegisterBinding((IGScrollView) rootView, activityMain, activityRegisterHeader,
                    btnActive, email, etFirstName, etSurName, etToken, tlFirstName, tlSurName,
                    token, tvDescription);
        }
        // Reached only through break. getResourceName turns the integer into a readable entry such
        // as "ch.galvonix.insta:id/et_token", so the message names the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException at bind time, so a layout that lacks
        // any required view fails at once instead of at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
