// Stand-in for com.savvyapps.togglebuttonlayout.Toggle (ToggleButtonLayout): one button of a ToggleButtonLayout.
package com.savvyapps.togglebuttonlayout;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public class Toggle {

    private final int id;
    private final Drawable icon;
    private final CharSequence title;

    public Toggle(int id, @Nullable Drawable icon, @Nullable CharSequence title) {
        this.id = id;
        this.icon = icon;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    @Nullable
    public Drawable getIcon() {
        return icon;
    }

    @Nullable
    public CharSequence getTitle() {
        return title;
    }
}
