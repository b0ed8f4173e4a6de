/*
 * A card whose lower container slides open and shut by animating its height. Setup runs in steps:
 * a subclass calls initAttributes and initView after the constructor. onFinishInflate then finds
 * the card views, fills the header, inflates the inner layout and moves nested child views into
 * the container. expand and collapse both go through animateViews, which runs a ValueAnimator on
 * the container height. endAnimation then fixes the final state and tells the listener, with
 * isExpanded, isMoving and animator shared between these steps.
 */
package ch.galvonix.insta.app.ui.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import ch.galvonix.insta.app.R;

/**
 * Card with a header (icon, title, arrow) and an inner view that expands and collapses with an
 * animation. The constructors only build the view: subclasses read the attributes and inflate
 * their layout (initAttributes, initView), which must hold the card_* views.
 */
public class IGExpandableView extends LinearLayout {

    /**
     * In milliseconds; used when no duration attribute is set.
     */
    public static final int DEFAULT_ANIM_DURATION = 350;
    /**
     * Passed to animateViews to choose the direction.
     */
    protected static final int EXPANDING = 1;
    protected static final int COLLAPSING = 0;

    protected ImageButton arrowBtn;
    protected TextView textViewTitle;
    protected ImageButton headerIcon;
    protected ViewGroup containerView;
    protected CardView card;
    protected View cardHead;

    protected long animDuration = DEFAULT_ANIM_DURATION;
    protected boolean isExpanded = false;
    /**
     * True only while the height animator is running.
     */
    protected boolean isMoving = false;
    protected boolean expandOnClick = false;
    protected boolean startExpanded = false;
    protected ValueAnimator animator;
    /**
     * −1 means there is no inner layout to inflate.
     */
    protected int innerViewRes = -1;
    protected String title;
    protected Drawable iconDrawable;

    protected OnExpandedListener listener;

    protected View.OnClickListener defaultClickListener = view -> {
        // Reads isExpanded, which animateViews sets when an animation starts, so a second tap
        // during an animation reverses it.
        if (isExpanded) {
            collapse();
        } else {
            expand();
        }
    };

    public IGExpandableView(Context context) {
        super(context);
    }

    public IGExpandableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IGExpandableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reads title, icon, inner layout, expandOnClick, startExpanded and animation duration from
     * the iGExpandableCardView attributes.
     */
    protected void initAttributes(Context context, AttributeSet attrs) {
        // The attributes are read by their position in the styleable array, and the array must be
        // recycled afterwards.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.iGExpandableCardView);
        title = typedArray.getString(5);
        iconDrawable = typedArray.getDrawable(2);
        innerViewRes = typedArray.getResourceId(3, -1);
        expandOnClick = typedArray.getBoolean(1, false);
        animDuration = typedArray.getInteger(0, DEFAULT_ANIM_DURATION);
        startExpanded = typedArray.getBoolean(4, false);
        typedArray.recycle();
    }

    protected void initView(Context context) {
        // The inflated layout is attached to this view because a root is given.
        LayoutInflater.from(context).inflate(R.layout.expandable_cardview, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        arrowBtn = findViewById(R.id.card_arrow);
        textViewTitle = findViewById(R.id.card_title);
        headerIcon = findViewById(R.id.card_icon);
        card = findViewById(R.id.card_layout);
        cardHead = findViewById(R.id.card_header);
        containerView = findViewById(R.id.card_container);
        if (card == null) {
            // Built without a layout (see the class comment): nothing to set up.
            return;
        }
        // An empty or null title leaves the layout's own text.
        if (!TextUtils.isEmpty(title)) {
            textViewTitle.setText(title);
        }
        if (iconDrawable != null) {
            // The icon is shown only when one is set; otherwise the icon view keeps the visibility
            // the layout gives it.
            headerIcon.setVisibility(VISIBLE);
            headerIcon.setImageDrawable(iconDrawable);
        }
        if (innerViewRes != -1) {
            FrameLayout stub = findViewById(R.id.card_stub);
            // Inflated with the stub as parent to get its layout params, then added to the stub by
            // hand.
            stub.addView(LayoutInflater.from(getContext()).inflate(innerViewRes, stub, false));
        }
        // Views the layout nests in the card go under its header, after the inner view.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != card) {
                // Walking backwards keeps the indexes of unvisited children valid, and inserting
                // each at index 1 keeps their order: children X then Y end as container views 1
                // and 2.
                removeViewAt(i);
                containerView.addView(child, 1);
            }
        }
        // The card starts collapsed to its header unless the layout starts it expanded.
        containerView.setVisibility(startExpanded ? VISIBLE : GONE);
        // Matches the container's visibility, so the first expand or collapse starts from the
        // right state.
        isExpanded = startExpanded;
        if (startExpanded) {
            // The same angle the expand animation turns the arrow to.
            arrowBtn.setRotation(180);
        }
        if (expandOnClick) {
            // Both the arrow and the whole header toggle the card.
            arrowBtn.setOnClickListener(defaultClickListener);
            cardHead.setOnClickListener(defaultClickListener);
        }
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void expand() {
        // While moving, the call runs even in the same direction and restarts the animation from
        // the current height toward the full height.
        if (!isExpanded || isMoving) {
            animateViews(EXPANDING);
        }
    }

    public void collapse() {
        // Same rule: during an animation, a collapse always restarts from the current height.
        if (isExpanded || isMoving) {
            animateViews(COLLAPSING);
        }
    }

    /**
     * The only place the listener is told, reached only through endAnimation.
     */
    private void setExpanded(boolean expanded) {
        isExpanded = expanded;
        if (listener != null) {
            listener.onExpandChanged(this, expanded);
        }
    }

    /**
     * Opens (EXPANDING) or closes the container under the header: its height runs from where it
     * is to its full height or to 0, and the arrow turns; the listener hears when it is done.
     */
    protected void animateViews(final int type) {
        if (animator != null) {
            // Listeners are removed before cancel because cancel would otherwise end the old
            // animation and call endAnimation with its stale direction.
            animator.removeAllListeners();
            animator.cancel();
        }
        boolean expanding = type == EXPANDING;
        // Set at the start, so isExpanded and the click listener already reflect the target while
        // the animation runs.
        isExpanded = expanding;
        // A running animation leaves the container visible at a partial height, which becomes the
        // new start.
        int from = containerView.getVisibility() == VISIBLE ? containerView.getHeight() : 0;
        containerView.setVisibility(VISIBLE);
        // Measured at the card's width with no height limit to get the full content height, for
        // example 0 to 240 px when expanding.
        containerView.measure(MeasureSpec.makeMeasureSpec(card.getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int to = expanding ? containerView.getMeasuredHeight() : 0;
        arrowBtn.animate().rotation(expanding ? 180 : 0).setDuration(animDuration);
        // With no duration, or before the view has been laid out, the final state is set at once.
        if (animDuration == 0 || !isLaidOut()) {
            endAnimation(expanding);
            return;
        }
        isMoving = true;
        // Set before the start, so the first frame does not show the now-visible container at its
        // wrap-content height.
        containerView.getLayoutParams().height = from;
        animator = ValueAnimator.ofInt(from, to).setDuration(animDuration);
        animator.addUpdateListener(a -> {
            // Each frame writes the height and asks for a new layout pass.
            containerView.getLayoutParams().height = (int) a.getAnimatedValue();
            containerView.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                endAnimation(expanding);
            }
        });
        animator.start();
    }

    private void endAnimation(boolean expanded) {
        animator = null;
        isMoving = false;
        // Back to WRAP_CONTENT, so the container follows later content changes instead of keeping
        // the last animated height.
        containerView.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        containerView.setVisibility(expanded ? VISIBLE : GONE);
        containerView.requestLayout();
        setExpanded(expanded);
    }

    public void setOnExpandedListener(OnExpandedListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        // Also stored, so a title set before onFinishInflate is applied there.
        this.title = title;
        if (textViewTitle != null) {
            textViewTitle.setText(title);
        }
    }

    /**
     * A Typeface style such as Typeface.BOLD, applied on top of the current typeface.
     */
    public void setTitleTypeface(int style) {
        // Needs the title view, which exists only after onFinishInflate has found it.
        textViewTitle.setTypeface(textViewTitle.getTypeface(), style);
    }

    public void setIcon(int drawableRes) {
        // Stored for the same reason as the title. Setting an icon also makes the icon view
        // visible.
        iconDrawable = ContextCompat.getDrawable(getContext(), drawableRes);
        if (headerIcon != null) {
            headerIcon.setVisibility(VISIBLE);
            headerIcon.setImageDrawable(iconDrawable);
        }
    }

    public interface OnExpandedListener {
        /**
         * Called once an animation or instant change has finished, with the new state.
         */
        void onExpandChanged(View view, boolean isExpanded);
    }
}
