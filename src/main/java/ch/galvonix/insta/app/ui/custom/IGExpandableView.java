package ch.galvonix.insta.app.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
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

    public static final int DEFAULT_ANIM_DURATION = 350;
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
    protected boolean isMoving = false;
    protected boolean expandOnClick = false;
    protected boolean startExpanded = false;
    /**
     * Card height before the last expand; collapse animates back to it.
     */
    protected int previousHeight = 0;
    protected int innerViewRes = -1;
    protected String title;
    protected Drawable iconDrawable;

    protected OnExpandedListener listener;

    protected View.OnClickListener defaultClickListener = view -> {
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
        if (!TextUtils.isEmpty(title)) {
            textViewTitle.setText(title);
        }
        if (iconDrawable != null) {
            headerIcon.setVisibility(VISIBLE);
            headerIcon.setImageDrawable(iconDrawable);
        }
        if (innerViewRes != -1) {
            FrameLayout stub = findViewById(R.id.card_stub);
            stub.addView(LayoutInflater.from(getContext()).inflate(innerViewRes, stub, false));
        }
        if (startExpanded) {
            long duration = animDuration;
            animDuration = 0;
            expand();
            animDuration = duration;
        }
        if (expandOnClick) {
            arrowBtn.setOnClickListener(defaultClickListener);
            cardHead.setOnClickListener(defaultClickListener);
        }
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void expand() {
        int prevHeight = card.getHeight();
        if (!isMoving) {
            previousHeight = prevHeight;
        }
        card.measure(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        int finalHeight = card.getMeasuredHeight();
        if (finalHeight - prevHeight != 0) {
            animateViews(prevHeight, finalHeight - prevHeight, EXPANDING);
        } else {
            setExpanded(true);
        }
    }

    public void collapse() {
        int finalHeight = card.getMeasuredHeight();
        if (finalHeight - previousHeight != 0) {
            animateViews(finalHeight, finalHeight - previousHeight, COLLAPSING);
        } else {
            setExpanded(false);
        }
    }

    private void setExpanded(boolean expanded) {
        isExpanded = expanded;
        if (listener != null) {
            listener.onExpandChanged(this, expanded);
        }
    }

    protected void animateViews(final int initialHeight, final int distance, final int type) {
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                int height = type == EXPANDING ? LayoutParams.WRAP_CONTENT : (int) (initialHeight - distance * interpolatedTime);
                card.getLayoutParams().height = height;
                containerView.getLayoutParams().height = height;
                card.requestLayout();
                if (interpolatedTime == 1) {
                    isMoving = false;
                    setExpanded(type == EXPANDING);
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        RotateAnimation rotate = type == EXPANDING
                ? new RotateAnimation(0, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
                : new RotateAnimation(180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setFillAfter(true);
        rotate.setDuration(animDuration);
        animation.setDuration(animDuration);
        isMoving = true;
        isExpanded = type == EXPANDING;
        startAnimation(animation);
        arrowBtn.startAnimation(rotate);
    }

    public void setOnExpandedListener(OnExpandedListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        this.title = title;
        if (textViewTitle != null) {
            textViewTitle.setText(title);
        }
    }

    /**
     * A Typeface style such as Typeface.BOLD, applied on top of the current typeface.
     */
    public void setTitleTypeface(int style) {
        textViewTitle.setTypeface(textViewTitle.getTypeface(), style);
    }

    public void setIcon(int drawableRes) {
        iconDrawable = ContextCompat.getDrawable(getContext(), drawableRes);
        if (headerIcon != null) {
            headerIcon.setVisibility(VISIBLE);
            headerIcon.setImageDrawable(iconDrawable);
        }
    }

    public interface OnExpandedListener {
        void onExpandChanged(View view, boolean isExpanded);
    }
}
