/*
 * Shows a list of strings as styled tag TextViews laid out by a ConstraintLayout Flow. Each setup
 * call removes the previous call's tags, adds new ones to the given parent and points the Flow at
 * their ids.
 */
package ch.galvonix.insta.app.screens.presence.presenceperimeterdetail.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Flow

import ch.galvonix.insta.R

private const val EMPTY_ATTRS = 0

class PerimeterFlow(context: Context, attrs: AttributeSet?) : Flow(context, attrs) {

    private fun createTextView(context: Context): TextView =
        TextView(context, null, EMPTY_ATTRS, R.style.PerimeterTag)

    fun setup(parentView: ViewGroup, items: List<String>) {
        val ids = IntArray(items.size)

        // Old ids are looked up in parentView, so setup must get the same parent each time for the
        // old tags to be removed.
        referencedIds.forEach {
            parentView.removeView(parentView.findViewById(it))
        }

        items.forEachIndexed { index, text ->
            createTextView(context).apply {
                this.text = text
                this.id = View.generateViewId()

                parentView.addView(this)
            }.let {
                ids[index] = it.id
            }
        }

        // Assigned after the views are added, so every referenced id already exists in the parent.
        referencedIds = ids
    }
}
