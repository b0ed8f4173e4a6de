/*
 * Registers the app-wide Glide module so Glide's annotation processor generates the app's Glide
 * API.
 */
package ch.galvonix.insta.app;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class IgGlide extends AppGlideModule {}
