package ch.galvonix.insta.app.ui.custom.expandable;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.Utils;
import ch.galvonix.insta.app.utils.ViewUtils;

/**
 * An expandable card view with a header and an inner view.
 */
public class IGExpandableViewForLog extends LinearLayout {

    /**
     * Default length in milliseconds of both the height animation and the arrow rotation. The XML
     * attribute at index 0 can override it.
     */
    public static final int DEFAULT_ANIM_DURATION = 350;
    /**
     * Type values for animateViews. The height and arrow logic test only for EXPANDING, so any
     * other value collapses.
     */
    protected static final int EXPANDING = 1;
    protected static final int COLLAPSING = 0;

    // UI
    protected ImageButton arrowBtn;
    protected TextView textViewTitle;
    protected ImageButton headerIcon;
    protected ViewGroup containerView;
    protected View innerView;
    protected CardView card;
    protected RelativeLayout cardHead;
    protected FrameLayout stub;
    protected TypedArray typedArray;

    /**
     * Shared by the arrow and the header when expandOnClick is set. It toggles on isExpanded,
     * which flips as soon as an animation starts, so a second tap mid-animation reverses
     * direction.
     */
    protected View.OnClickListener defaultClickListener = view -> {
        if (isExpanded()) {
            collapse();
        } else {
            expand();
        }
    };

    private long animDuration = DEFAULT_ANIM_DURATION;
    protected boolean isExpanded = false;
    protected boolean isExpanding = false, isCollapsing = false;
    protected boolean expandOnClick = false;
    protected boolean startExpanded = false;
    /**
     * Card height captured before the last expand started, or the header's when the card had no
     * height yet. Collapse animates back to it, so it is 0 until expand has run once.
     */
    protected int previousHeight = 0;
    protected int innerViewRes;
    protected String title;
    protected Drawable iconDrawable;

    protected OnExpandedListener listener;

    /**
     * Animates the card height and rotates the arrow button.
     *
     * @param initialHeight The height at the start of the animation
     * @param distance      The height difference covered by the animation
     * @param type          EXPANDING or COLLAPSING
     */
    protected void animateViews(final int initialHeight, final int distance, final int type) {

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame clears both moving flags before notifying, so a listener that
                // calls isMoving sees false.
                if (interpolatedTime == 1) {
                    isExpanding = false;
                    isCollapsing = false;
                    if (listener != null) {
                        listener.onExpandChanged(card, type == EXPANDING);
                    }

                }
                // Expanding sets WRAP_CONTENT on every frame, so its height is not interpolated.
                // Collapsing steps down linearly: with initialHeight 400 and distance 300, halfway
                // gives 400 - 150 = 250.
                card.getLayoutParams().height = type == EXPANDING ? LayoutParams.WRAP_CONTENT : (int) (initialHeight - distance * interpolatedTime);
                containerView.getLayoutParams().height = type == EXPANDING ? LayoutParams.WRAP_CONTENT : (int) (initialHeight - distance * interpolatedTime);
                // The inner container is laid out again on each frame so the new heights take
                // effect.
                IGExpandableViewForLog.this.card.findViewById(R.id.card_container).requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Tells the framework that this animation changes the view's bounds.
                return true;
            }
        };

        RotateAnimation rotate;
        if (type == EXPANDING)
            rotate = new RotateAnimation(0, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        else
            rotate = new RotateAnimation(180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);

        // Keeps the arrow at its end angle after the rotation ends: 180 when expanded, 0 when
        // collapsed.
        rotate.setFillAfter(true);
        rotate.setDuration(animDuration);
        a.setDuration(animDuration);

        // Flags and isExpanded are set before any frame runs, so the state reflects the target
        // rather than the height on screen.
        isExpanding = (type == EXPANDING);
        isCollapsing = (type == COLLAPSING);
        this.startAnimation(a);
        arrowBtn.startAnimation(rotate);
        isExpanded = type == EXPANDING;
    }

    /**
     * The subclass reads the attributes and then inflates its layout (initAttributes, initView),
     * because onFinishInflate uses the title, icon, inner layout and flags.
     */
    public IGExpandableViewForLog(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public IGExpandableViewForLog(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This constructor neither reads attributes nor inflates the layout, so innerViewRes stays 0
     * and no view fields are set.
     */
    public IGExpandableViewForLog(Context context) {
        super(context);
    }

    /**
     * Collapses the  view.
     */
    public void collapse() {

        // Animates from the current measured height down to previousHeight. When the two are equal
        // no animation runs and isExpanded is left unchanged.
        int finalHeight = card.getMeasuredHeight();
        if ((finalHeight - previousHeight) != 0) {
            animateViews(finalHeight, finalHeight - previousHeight, COLLAPSING);
        }
        // Title and header return to one line and the fixed log-row height even when nothing
        // animated.
        textViewTitle.setMaxLines(1);
        cardHead.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) getResources().getDimensionPixelSize(R.dimen.height_last_reaction_log_layout)));

    }

    /**
     * Expands the  view.
     */
    public void expand() {
        // The starting height is recorded only when no animation is running, so a tap mid-collapse
        // keeps the original collapsed height instead of an intermediate one.
        int prevHeight = card.getHeight();
        if (!isMoving())
            previousHeight = prevHeight;
        card.measure(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The measured height after the call above is the target height for the expansion.
        int finalHeight = card.getMeasuredHeight();
        // Read before the first layout (startExpanded) the height is 0, so the collapsed height is
        // then the measured card less its inner container: the header and the paddings.
        if (previousHeight == 0)
            previousHeight = finalHeight - containerView.getMeasuredHeight();
        if ((finalHeight - prevHeight) != 0) {
            animateViews(prevHeight, finalHeight - prevHeight, EXPANDING);
        }
        // While expanded the title may wrap without limit and the header grows to fit it.
        textViewTitle.setMaxLines(Integer.MAX_VALUE);
        cardHead.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Gets the duration of the expand/collapse animation in milliseconds
     *
     * @return The animation duration in milliseconds
     */
    public long getAnimDuration() {
        return animDuration;
    }

    /**
     * Sets some attributes based on the XML file specifications
     * @param context NonNull
     * @param attrs NonNull
     */
    protected void initAttributes(Context context, AttributeSet attrs) {
        // Indexes 0 to 5 are positions in the iGExpandableCardView styleable and must follow its
        // declaration order. For example, index 3 is the inner layout, or -1 when absent.
        this.typedArray = context.obtainStyledAttributes(attrs, R.styleable.iGExpandableCardView);
        title = typedArray.getString(5);
        iconDrawable = typedArray.getDrawable(2);
        innerViewRes = typedArray.getResourceId(3, -1);
        expandOnClick = typedArray.getBoolean(1, false);
        animDuration = typedArray.getInteger(0, DEFAULT_ANIM_DURATION);
        startExpanded = typedArray.getBoolean(4, false);
        // The array is recycled here, so the typedArray field must not be read after this method.
        typedArray.recycle();
    }

    /**
     * Inflates the view
     */
    protected void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as root attaches the layout's children directly to this
        // LinearLayout.
        inflater.inflate(R.layout.expandable_cardview, this);
    }

    /**
     * Determines if the expandable view is currently collapsing
     *
     * @return true if the expandable view is collapsing, false otherwise
     */
    protected boolean isCollapsing() {
        return isCollapsing;
    }

    /**
     * Determines if the expandable view is currently expanded
     *
     * @return true if the expandable view is expanded, false otherwise
     */
    public boolean isExpanded() {
        return isExpanded;
    }

    /**
     * Determines if the expandable view is currently expanding
     *
     * @return true if the expandable view is expanding, false otherwise
     */
    protected boolean isExpanding() {
        return isExpanding;
    }

    /**
     * Determines if the expandable view is currently moving
     *
     * @return true if the expandable view is moving, false otherwise
     */
    protected boolean isMoving() {
        // True from the start of an animation until its last frame.
        return isExpanding() || isCollapsing();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // All view lookups happen here, because the children exist only after inflation.
        arrowBtn = (ImageButton) findViewById(R.id.card_arrow);
        textViewTitle = (TextView) findViewById(R.id.card_title);
        headerIcon = (ImageButton) findViewById(R.id.card_icon);
        // An empty title leaves the layout's own text. The icon is shown only when the XML
        // supplied one.
        if (!TextUtils.isEmpty(this.title)) textViewTitle.setText(title);
        if (iconDrawable!=null) {
            headerIcon.setVisibility(VISIBLE);
            headerIcon.setBackground(iconDrawable);
        }
        card = (CardView) findViewById(R.id.card_layout);
        cardHead = (RelativeLayout) findViewById(R.id.card_header);
        // An optional color string in preferences tints the arrow background. Color.parseColor
        // throws IllegalArgumentException on a non-empty value it cannot parse.
        SharedPreferences mPrefs = getContext().getSharedPreferences("instaSolution_pref", Context.MODE_PRIVATE);
        String color =  mPrefs.getString("PREF_KEY_CL_APP_ITEMS", null);
        if (!TextUtils.isEmpty(color)) {
            Drawable d = arrowBtn.getBackground();
            ViewUtils.setColorFilter(d, Color.parseColor(color));
            arrowBtn.setBackground(d);
        }
        // The inner layout is attached before containerView is looked up and before any expand
        // measures the card.
        setInnerView(innerViewRes);
        containerView = (ViewGroup) findViewById(R.id.card_container);
        setElevation(Utils.dpToPx(getContext(), 4f));
        // With startExpanded, the card is expanded during inflation with the duration set to 0.
        if (startExpanded) {
            setAnimDuration(0);
            expand();
            setAnimDuration(animDuration);
        }
        // Taps on the arrow or header toggle the card only when expandOnClick is set. Otherwise
        // callers must call expand or collapse.
        if (expandOnClick) {
            arrowBtn.setOnClickListener(defaultClickListener);
            cardHead.setOnClickListener(defaultClickListener);
        }
    }

    /**
     * Removes the listener set with setOnExpandedListener
     */
    public void removeOnExpandedListener() {
        listener = null;
    }

    /**
     * Sets the duration of the expand/collapsing animation in milliseconds
     *
     * @param animDuration The number of milliseconds to set the animation duration to
     */
    public void setAnimDuration(long animDuration) {
        this.animDuration = animDuration;
    }

    /**
     * Sets the background of the header view
     *
     * @param id The resource id of the desired drawable
     */
    public void setBackground(int id) {
        // Applies to the header only. This overload takes a drawable resource id and is separate
        // from View.setBackground(Drawable).
        cardHead.setBackground(ContextCompat.getDrawable(getContext(), id));
    }

    /**
     * Sets the icon of the header view
     *
     * @param icon The drawable of the icon in the header view
     */
    public void setIcon(Drawable icon) {
        // Ignored until onFinishInflate has found headerIcon.
        if (headerIcon!=null) {
            headerIcon.setVisibility(VISIBLE);
            headerIcon.setImageDrawable(icon);
            this.iconDrawable = icon;
        }
    }

    /**
     * Sets a subview as the inner view of this expandable view
     *
     * @param resId The resource id of the view to set as the inner view
     */
    protected void setInnerView(int resId) {
        stub = (FrameLayout) findViewById(R.id.card_stub);
        // resId must name a layout resource. It is inflated without a parent, so the stub's
        // FrameLayout defaults apply instead of the root's layout params.
        innerView = LayoutInflater.from(getContext()).inflate(resId, null);
        stub.addView(innerView);
    }

    /**
     * Sets the OnClickListener of both this view and the expand/collapse button
     *
     * @param listener The listener to set to this view and expand/collapse button
     */
    public void setOnClickListener(@Nullable OnClickListener listener) {
        // Before inflation the arrow is null and the listener reaches only this view. Afterwards
        // it replaces defaultClickListener on the arrow.
        if (arrowBtn != null) arrowBtn.setOnClickListener(listener);
        super.setOnClickListener(listener);
    }

    /**
     * Sets a listener to listen for when this view is expanded/collapsed
     *
     * @param listener The listener
     */
    public void setOnExpandedListener(OnExpandedListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the title of this view
     *
     * @param title The title text
     */
    public void setTitle(String title) {
        if (textViewTitle!=null)
            textViewTitle.setText(title);
    }

    /**
     * font is a Typeface style such as Typeface.BOLD, applied on top of the current typeface.
     */
    public void setTitleTypeface(int font) {
        textViewTitle.setTypeface(textViewTitle.getTypeface(), font);
    }

    /**
     * Sets the title of this view
     *
     * @param resId The string resource ID of the title
     */
    public void setTitle(int resId) {
        if (textViewTitle!=null)
            textViewTitle.setText(resId);
    }

    /**
     * Sets the icon of the header view
     * @param id The resource id of the icon
     */
    public void setIcon(int id) {
        if (headerIcon!=null) {
            iconDrawable = ContextCompat.getDrawable(getContext(), id);
            headerIcon.setVisibility(VISIBLE);
            headerIcon.setImageDrawable(iconDrawable);
        }
    }

    /**
     * Callback function for when the view has changed expanded state
     */
    public interface OnExpandedListener {
        /**
         * @param view       This view
         * @param isExpanded True if this view is expanded; false otherwise
         */
        void onExpandChanged(View view, boolean isExpanded);
    }
}
