// Stand-in for com.stfalcon.chatkit.commons.ImageLoader (chatkit): the app's hook that loads message images and avatars.
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

import androidx.annotation.Nullable;

public interface ImageLoader {

    void loadImage(ImageView imageView, @Nullable String url, @Nullable Object payload);

    void loadImageAvatar(ImageView imageView, @Nullable String url, @Nullable Object payload);
}
