/*
 * Gathers typed references to the views of the create-request layout so callers read fields
 * instead of searching the view tree. Control runs inflate, then bind, then the private
 * constructor: inflate builds the tree from the layout resource, bind finds each required child by
 * ID under the root, and the constructor stores the results in final fields. If any ID is absent,
 * bind throws instead of returning a partly filled binding, so an existing binding has every field
 * non-null. No listeners or values are set here; whoever holds the binding wires behavior onto
 * these views.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.github.florent37.expansionpanel.viewgroup.ExpansionsViewGroupLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind because the constructor is private. Holding one keeps the whole
 * inflated tree reachable, so a holder that outlives the view keeps that tree in memory until it
 * lets the binding go.
 */
public final class FragmentPresencePerimeterCreateRequestBinding implements ViewBinding {
  /**
   * The view passed to bind, stored after a cast to ConstraintLayout; it is what getRoot hands
   * back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This CalendarView and the TimePicker below each sit in an ExpansionLayout body opened by an
   * ExpansionHeader, next to TextViews; the binding keeps them side by side but does not tie a
   * picker's selection to any text, which the holder must do.
   */
  @NonNull
  public final CalendarView absoluteDatePicker;

  @NonNull
  public final ExpansionLayout absoluteDatePickerBody;

  @NonNull
  public final ExpansionHeader absoluteDatePickerHeader;

  @NonNull
  public final TextView absoluteDateValue;

  @NonNull
  public final Flow absoluteFlow;

  @NonNull
  public final ConstraintLayout absoluteHeader;

  @NonNull
  public final TextView absoluteHeaderTitle;

  @NonNull
  public final TimePicker absoluteTimePicker;

  @NonNull
  public final ExpansionLayout absoluteTimePickerBody;

  @NonNull
  public final ExpansionHeader absoluteTimePickerHeader;

  @NonNull
  public final TextView absoluteTimeValue;

  @NonNull
  public final ConstraintLayout absoluteValues;

  @NonNull
  public final Flow absoluteValuesFlow;

  /**
   * Stored as the expansion-panel library's grouping container; any behavior across its child
   * panels comes from the library and the layout, not from this class.
   */
  @NonNull
  public final ExpansionsViewGroupLinearLayout dateTimePickerGroup;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final Button joinButton;

  @NonNull
  public final CircleImageView perimeterAvatarImage;

  @NonNull
  public final ConstraintLayout perimeterContainer;

  @NonNull
  public final TextView perimeterName;

  @NonNull
  public final ConstraintLayout pickerSwitchContainer;

  @NonNull
  public final TextView pickerSwitchTitle;

  /**
   * Bound with no listener and no state set, so its checked value is whatever the layout declares
   * until the holder changes it.
   */
  @NonNull
  public final SwitchCompat pickerSwitchValue;

  /**
   * Unlike the absolute group, this set holds only a TimePicker, with no CalendarView, inside its
   * expansion body.
   */
  @NonNull
  public final Flow relativeFlow;

  @NonNull
  public final ConstraintLayout relativeHeader;

  @NonNull
  public final TextView relativeHeaderTitle;

  @NonNull
  public final ExpansionLayout relativePickerBody;

  @NonNull
  public final ExpansionHeader relativePickerHeader;

  @NonNull
  public final TimePicker relativeTimePicker;

  @NonNull
  public final TextView relativeTimeValue;

  @NonNull
  public final TextView requestingStatus;

  @NonNull
  public final FrameLayout userAvatarFrame;

  @NonNull
  public final CircleImageView userAvatarImage;

  @NonNull
  public final ConstraintLayout userCard;

  @NonNull
  public final TextView userName;

  /**
   * Called only from bind. Several parameters share a type, such as the many TextViews and
   * ConstraintLayouts, so swapping two arguments in that call would still compile and silently
   * wire a field to the wrong view; the call's order must stay in step with this list.
   */
  private FragmentPresencePerimeterCreateRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView absoluteDatePicker, @NonNull ExpansionLayout absoluteDatePickerBody,
      @NonNull ExpansionHeader absoluteDatePickerHeader, @NonNull TextView absoluteDateValue,
      @NonNull Flow absoluteFlow, @NonNull ConstraintLayout absoluteHeader,
      @NonNull TextView absoluteHeaderTitle, @NonNull TimePicker absoluteTimePicker,
      @NonNull ExpansionLayout absoluteTimePickerBody,
      @NonNull ExpansionHeader absoluteTimePickerHeader, @NonNull TextView absoluteTimeValue,
      @NonNull ConstraintLayout absoluteValues, @NonNull Flow absoluteValuesFlow,
      @NonNull ExpansionsViewGroupLinearLayout dateTimePickerGroup, @NonNull View divideLine,
      @NonNull Button joinButton, @NonNull CircleImageView perimeterAvatarImage,
      @NonNull ConstraintLayout perimeterContainer, @NonNull TextView perimeterName,
      @NonNull ConstraintLayout pickerSwitchContainer, @NonNull TextView pickerSwitchTitle,
      @NonNull SwitchCompat pickerSwitchValue, @NonNull Flow relativeFlow,
      @NonNull ConstraintLayout relativeHeader, @NonNull TextView relativeHeaderTitle,
      @NonNull ExpansionLayout relativePickerBody, @NonNull ExpansionHeader relativePickerHeader,
      @NonNull TimePicker relativeTimePicker, @NonNull TextView relativeTimeValue,
      @NonNull TextView requestingStatus, @NonNull FrameLayout userAvatarFrame,
      @NonNull CircleImageView userAvatarImage, @NonNull ConstraintLayout userCard,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.absoluteDatePicker = absoluteDatePicker;
    this.absoluteDatePickerBody = absoluteDatePickerBody;
    this.absoluteDatePickerHeader = absoluteDatePickerHeader;
    this.absoluteDateValue = absoluteDateValue;
    this.absoluteFlow = absoluteFlow;
    this.absoluteHeader = absoluteHeader;
    this.absoluteHeaderTitle = absoluteHeaderTitle;
    this.absoluteTimePicker = absoluteTimePicker;
    this.absoluteTimePickerBody = absoluteTimePickerBody;
    this.absoluteTimePickerHeader = absoluteTimePickerHeader;
    this.absoluteTimeValue = absoluteTimeValue;
    this.absoluteValues = absoluteValues;
    this.absoluteValuesFlow = absoluteValuesFlow;
    this.dateTimePickerGroup = dateTimePickerGroup;
    this.divideLine = divideLine;
    this.joinButton = joinButton;
    this.perimeterAvatarImage = perimeterAvatarImage;
    this.perimeterContainer = perimeterContainer;
    this.perimeterName = perimeterName;
    this.pickerSwitchContainer = pickerSwitchContainer;
    this.pickerSwitchTitle = pickerSwitchTitle;
    this.pickerSwitchValue = pickerSwitchValue;
    this.relativeFlow = relativeFlow;
    this.relativeHeader = relativeHeader;
    this.relativeHeaderTitle = relativeHeaderTitle;
    this.relativePickerBody = relativePickerBody;
    this.relativePickerHeader = relativePickerHeader;
    this.relativeTimePicker = relativeTimePicker;
    this.relativeTimeValue = relativeTimeValue;
    this.requestingStatus = requestingStatus;
    this.userAvatarFrame = userAvatarFrame;
    this.userAvatarImage = userAvatarImage;
    this.userCard = userCard;
    this.userName = userName;
  }

  /**
   * Returns the same object bind received, so after inflate it is the layout's own top view, never
   * the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached for the caller to place.
   */
  @NonNull
  public static FragmentPresencePerimeterCreateRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null or the addView call throws
   * NullPointerException; when it is false, parent only supplies the root's layout params.
   */
  @NonNull
  public static FragmentPresencePerimeterCreateRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching and makes it return the layout's root rather
    // than parent, which bind needs as the base of its searches.
    View root = inflater.inflate(R.layout.fragment_presence_perimeter_create_request, parent, false);
    // Attaching here, after inflation, gives the same tree as the inflater's own attach while
    // still leaving root in hand for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches under rootView for 34 IDs in a fixed order and returns a binding only when every one
   * resolves. The lookup is generic, so a view that exists under a required ID but has another
   * type fails with ClassCastException at its assignment, not with the missing-view message.
   */
  @NonNull
  public static FragmentPresencePerimeterCreateRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block ends in a return, so the code after it runs only when some break fires,
    // and at that moment id still holds the ID that failed.
    missingId: {
      // The order of these lookups decides which ID is reported: if both joinButton and userName
      // were absent, the search stops at joinButton and only that name appears in the message.
      id = R.id.absoluteDatePicker;
      CalendarView absoluteDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (absoluteDatePicker == null) {
        break missingId;
      }

      id = R.id.absoluteDatePickerBody;
      ExpansionLayout absoluteDatePickerBody = ViewBindings.findChildViewById(rootView, id);
      if (absoluteDatePickerBody == null) {
        break missingId;
      }

      id = R.id.absoluteDatePickerHeader;
      ExpansionHeader absoluteDatePickerHeader = ViewBindings.findChildViewById(rootView, id);
      if (absoluteDatePickerHeader == null) {
        break missingId;
      }

      id = R.id.absoluteDateValue;
      TextView absoluteDateValue = ViewBindings.findChildViewById(rootView, id);
      if (absoluteDateValue == null) {
        break missingId;
      }

      id = R.id.absoluteFlow;
      Flow absoluteFlow = ViewBindings.findChildViewById(rootView, id);
      if (absoluteFlow == null) {
        break missingId;
      }

      id = R.id.absoluteHeader;
      ConstraintLayout absoluteHeader = ViewBindings.findChildViewById(rootView, id);
      if (absoluteHeader == null) {
        break missingId;
      }

      id = R.id.absoluteHeaderTitle;
      TextView absoluteHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (absoluteHeaderTitle == null) {
        break missingId;
      }

      id = R.id.absoluteTimePicker;
      TimePicker absoluteTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (absoluteTimePicker == null) {
        break missingId;
      }

      id = R.id.absoluteTimePickerBody;
      ExpansionLayout absoluteTimePickerBody = ViewBindings.findChildViewById(rootView, id);
      if (absoluteTimePickerBody == null) {
        break missingId;
      }

      id = R.id.absoluteTimePickerHeader;
      ExpansionHeader absoluteTimePickerHeader = ViewBindings.findChildViewById(rootView, id);
      if (absoluteTimePickerHeader == null) {
        break missingId;
      }

      id = R.id.absoluteTimeValue;
      TextView absoluteTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (absoluteTimeValue == null) {
        break missingId;
      }

      id = R.id.absoluteValues;
      ConstraintLayout absoluteValues = ViewBindings.findChildViewById(rootView, id);
      if (absoluteValues == null) {
        break missingId;
      }

      id = R.id.absoluteValuesFlow;
      Flow absoluteValuesFlow = ViewBindings.findChildViewById(rootView, id);
      if (absoluteValuesFlow == null) {
        break missingId;
      }

      id = R.id.dateTimePickerGroup;
      ExpansionsViewGroupLinearLayout dateTimePickerGroup = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePickerGroup == null) {
        break missingId;
      }

      id = R.id.divideLine;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.joinButton;
      Button joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      // These three IDs are underscored in the resources while their fields are camel case, so an
      // error here would name perimeter_avatar_image, not perimeterAvatarImage.
      id = R.id.perimeter_avatar_image;
      CircleImageView perimeterAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (perimeterAvatarImage == null) {
        break missingId;
      }

      id = R.id.perimeter_container;
      ConstraintLayout perimeterContainer = ViewBindings.findChildViewById(rootView, id);
      if (perimeterContainer == null) {
        break missingId;
      }

      id = R.id.perimeter_name;
      TextView perimeterName = ViewBindings.findChildViewById(rootView, id);
      if (perimeterName == null) {
        break missingId;
      }

      id = R.id.pickerSwitchContainer;
      ConstraintLayout pickerSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickerSwitchContainer == null) {
        break missingId;
      }

      id = R.id.pickerSwitchTitle;
      TextView pickerSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickerSwitchTitle == null) {
        break missingId;
      }

      id = R.id.pickerSwitchValue;
      SwitchCompat pickerSwitchValue = ViewBindings.findChildViewById(rootView, id);
      if (pickerSwitchValue == null) {
        break missingId;
      }

      id = R.id.relativeFlow;
      Flow relativeFlow = ViewBindings.findChildViewById(rootView, id);
      if (relativeFlow == null) {
        break missingId;
      }

      id = R.id.relativeHeader;
      ConstraintLayout relativeHeader = ViewBindings.findChildViewById(rootView, id);
      if (relativeHeader == null) {
        break missingId;
      }

      id = R.id.relativeHeaderTitle;
      TextView relativeHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeHeaderTitle == null) {
        break missingId;
      }

      id = R.id.relativePickerBody;
      ExpansionLayout relativePickerBody = ViewBindings.findChildViewById(rootView, id);
      if (relativePickerBody == null) {
        break missingId;
      }

      id = R.id.relativePickerHeader;
      ExpansionHeader relativePickerHeader = ViewBindings.findChildViewById(rootView, id);
      if (relativePickerHeader == null) {
        break missingId;
      }

      id = R.id.relativeTimePicker;
      TimePicker relativeTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (relativeTimePicker == null) {
        break missingId;
      }

      id = R.id.relativeTimeValue;
      TextView relativeTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (relativeTimeValue == null) {
        break missingId;
      }

      id = R.id.requestingStatus;
      TextView requestingStatus = ViewBindings.findChildViewById(rootView, id);
      if (requestingStatus == null) {
        break missingId;
      }

      id = R.id.userAvatarFrame;
      FrameLayout userAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarFrame == null) {
        break missingId;
      }

      id = R.id.userAvatarImage;
      CircleImageView userAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImage == null) {
        break missingId;
      }

      id = R.id.userCard;
      ConstraintLayout userCard = ViewBindings.findChildViewById(rootView, id);
      if (userCard == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed; a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new FragmentPresencePerimeterCreateRequestBinding((ConstraintLayout) rootView,
          absoluteDatePicker, absoluteDatePickerBody, absoluteDatePickerHeader, absoluteDateValue,
          absoluteFlow, absoluteHeader, absoluteHeaderTitle, absoluteTimePicker,
          absoluteTimePickerBody, absoluteTimePickerHeader, absoluteTimeValue, absoluteValues,
          absoluteValuesFlow, dateTimePickerGroup, divideLine, joinButton, perimeterAvatarImage,
          perimeterContainer, perimeterName, pickerSwitchContainer, pickerSwitchTitle,
          pickerSwitchValue, relativeFlow, relativeHeader, relativeHeaderTitle, relativePickerBody,
          relativePickerHeader, relativeTimePicker, relativeTimeValue, requestingStatus,
          userAvatarFrame, userAvatarImage, userCard, userName);
    }
    // getResourceName yields the full package:type/entry form, so a missing userName is reported
    // with a name ending in ":id/userName".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying that name, so code that wants to
    // handle this case must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
