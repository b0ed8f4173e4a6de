/*
 * Contract for views that expose compound drawable size and accept vector drawable resource ids
 * for each of the four sides.
 */
package ch.galvonix.insta.ui.base;

import androidx.annotation.DrawableRes;

public interface DrawableEnriched {

    int UNDEFINED = -1;

    int getCompoundDrawableHeight();

    int getCompoundDrawableWidth();

    void setDrawableBottomVectorId(@DrawableRes int id);

    void setDrawableEndVectorId(@DrawableRes int id);

    void setDrawableStartVectorId(@DrawableRes int id);

    void setDrawableTopVectorId(@DrawableRes int id);
}
