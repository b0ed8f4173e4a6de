/*
 * Binds the page_pick_media layout, a RelativeLayout root containing one required RecyclerView
 * exposed as pagePickMediaRvMedia. The inflate overloads inflate the layout and delegate to bind.
 * bind looks up that child, throws with its ID if it is absent, and otherwise builds the binding
 * around the root.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

public final class PagePickMediaBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView pagePickMediaRvMedia;

    @NonNull
    public static PagePickMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root receives no container layout parameters and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagePickMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters, and addView below attaches it. That
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.page_pick_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    private PagePickMediaBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView pagePickMediaRvMedia) {
        this.rootView = rootView;
        this.pagePickMediaRvMedia = pagePickMediaRvMedia;
    }

    @NonNull
    public static PagePickMediaBinding bind(@NonNull View rootView) {
        // Looks up the required child; if it is missing it is reported by its ID.
        int id;
        missingId: {
            id = R.id.page_pick_media_rv_media;
            RecyclerView pagePickMediaRvMedia = ViewBindings.findChildViewById(rootView, id);
            if (pagePickMediaRvMedia == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, which throws ClassCastException if bind received
            // another view type.
            return new PagePickMediaBinding((RelativeLayout) rootView, pagePickMediaRvMedia);
        }
        // Reached only via the break. The message carries the resource name of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
