/*
 * Declares the app's Glide module; its empty body keeps Glide's default configuration.
 */
package ch.galvonix.insta;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class IgGlide extends AppGlideModule {

}
