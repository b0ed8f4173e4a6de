package ch.galvonix.insta.app.ui.base;

import androidx.annotation.DrawableRes;

/**
 * Implemented by views that take each compound drawable as a resource id. The height and width
 * getters report the drawable size the implementation uses.
 */
public interface DrawableEnriched {
    /**
     * Value to pass when no drawable id is defined.
     */
    int UNDEFINED = -1;

    /**
     * Set the top compound drawable using the defined drawable id.
     * @param compoundDrawableId either a {@link android.graphics.drawable.Drawable} resource
     *                           or {@link #UNDEFINED}.
     */
    void setDrawableTopVectorId(@DrawableRes int compoundDrawableId);

    /**
     * Set the bottom compound drawable using the defined drawable id.
     * @param compoundDrawableId either a {@link android.graphics.drawable.Drawable} resource
     *                           or {@link #UNDEFINED}.
     */
    void setDrawableBottomVectorId(@DrawableRes int compoundDrawableId);

    /**
     * Set the start compound drawable using the defined drawable id.
     * @param compoundDrawableId either a {@link android.graphics.drawable.Drawable} resource
     *                           or {@link #UNDEFINED}.
     */
    void setDrawableStartVectorId(@DrawableRes int compoundDrawableId);

    /**
     * Set the end compound drawable using the defined drawable id.
     * @param compoundDrawableId either a {@link android.graphics.drawable.Drawable} resource
     *                           or {@link #UNDEFINED}.
     */
    void setDrawableEndVectorId(@DrawableRes int compoundDrawableId);

    /**
     * @return CompoundDrawable height
     */
    int getCompoundDrawableHeight();

    /**
     * @return CompoundDrawable width
     */
    int getCompoundDrawableWidth();

}
