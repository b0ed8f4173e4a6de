/*
 * Wraps the view tree built from the ui_components layout and exposes every named view in it as a
 * typed, final field, so callers never look views up by id themselves. The `inflate` methods build
 * the tree with a `LayoutInflater` and hand the root to `bind`. `bind` finds each view under the
 * root one id at a time and stops at the first id it cannot find, reporting that id's resource
 * name in a `NullPointerException`. Only when every lookup succeeds does `bind` call the private
 * constructor, which stores the views. After that the binding keeps holding the same view objects,
 * so its fields stay valid for as long as that view tree is in use.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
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
 * Implements `ViewBinding`, whose single required method is `getRoot`. Instances can only be
 * obtained through `bind`, directly or via `inflate`, because the constructor is private. Holding
 * a binding keeps the whole view tree reachable, since every field points into it.
 */
public final class UiComponentsBinding implements ViewBinding {
  /**
   * The top view of the tree, stored as a `ConstraintLayout` because `bind` casts its argument to
   * that type. It is private and reached only through `getRoot`, unlike the public view fields
   * below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from `R.id.OfflineGroup`. Its lookup runs first in `bind`, so a view tree that has none
   * of this layout's ids fails on this one and reports its name. Note the field keeps the capital
   * first letter of its id.
   */
  @NonNull
  public final FrameLayout OfflineGroup;

  /**
   * Comes from the expansionpanel library's `ExpansionLayout`. Like every field here, it is typed
   * to match the class the layout declares. If the layout used another class for this id, the
   * assignment in `bind` would fail with a `ClassCastException`, not the missing-id error.
   */
  @NonNull
  public final ExpansionLayout absoluteDatePickerBodySample;

  /**
   * An `ExpansionHeader` from the same library as the field above. It is looked up right after the
   * body field, but only the order of the lookups in `bind` decides which missing id gets reported
   * first.
   */
  @NonNull
  public final ExpansionHeader absoluteDatePickerHeaderSample;

  /**
   * A platform `android.widget.CalendarView`. Its API, not a support-library one, is what callers
   * get through this field.
   */
  @NonNull
  public final CalendarView absoluteDatePickerSample;

  @NonNull
  public final TextView absoluteDateValueSample;

  @NonNull
  public final ConstraintLayout absoluteHeaderSample;

  @NonNull
  public final TextView absoluteHeaderTitleSample;

  /**
   * A second `ExpansionLayout` and `ExpansionHeader` pair, from
   * `R.id.absoluteTimePickerBodySample` and `R.id.absoluteTimePickerHeaderSample`. They are
   * separate views from the date pair above.
   */
  @NonNull
  public final ExpansionLayout absoluteTimePickerBodySample;

  @NonNull
  public final ExpansionHeader absoluteTimePickerHeaderSample;

  /**
   * A platform `TimePicker`. It is separate from `relativeTimePickerSample`, which `bind` finds
   * under its own id.
   */
  @NonNull
  public final TimePicker absoluteTimePickerSample;

  @NonNull
  public final TextView absoluteTimeValueSample;

  /**
   * Bound from `R.id.accept_button`, whose underscored spelling differs from the field name.
   * Search the layout for the id form when tracing this view. The same holds for `declineButton`,
   * `expiredLabel`, `groupName`, `groupStatus` and the other underscored ids.
   */
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final FrameLayout activeAvatarFrameSample;

  @NonNull
  public final CircleImageView activeUserImageSample;

  @NonNull
  public final TextView activeUserNameSample;

  @NonNull
  public final TextView activeUserTimeStatusSample;

  /**
   * The fields `avatar1` to `avatar3` are `FrameLayout`s. The `avatarImage1` to `avatarImage5`
   * fields are `CircleImageView`s from the `avatar_image_1` to `avatar_image_5` ids. The counts
   * differ, and this class does not tie any image to any frame.
   */
  @NonNull
  public final FrameLayout avatar1;

  @NonNull
  public final FrameLayout avatar2;

  @NonNull
  public final FrameLayout avatar3;

  /**
   * `CircleImageView` comes from the hdodenhof library, not the platform. Code that needs only the
   * `ImageView` methods can use it as one, because that library class extends `ImageView`.
   */
  @NonNull
  public final CircleImageView avatarImage1;

  @NonNull
  public final CircleImageView avatarImage2;

  @NonNull
  public final CircleImageView avatarImage3;

  @NonNull
  public final CircleImageView avatarImage4;

  @NonNull
  public final CircleImageView avatarImage5;

  @NonNull
  public final Button blackButton;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button7;

  @NonNull
  public final Button button8;

  /**
   * Bound from `R.id.buttonfail`, written all in lower case, while the field is camel-cased.
   * `buttonFail1` likewise comes from `R.id.buttonfail1`.
   */
  @NonNull
  public final Button buttonFail;

  @NonNull
  public final Button buttonFail1;

  /**
   * The ids jump from `checkbox2` to `checkbox4`, and from `button4` to `button7` above. Only the
   * ids this class looks up exist as fields, so there is no `checkbox3`, `button5` or `button6`
   * here.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final CheckBox checkbox4;

  @NonNull
  public final TextView chipsSample;

  @NonNull
  public final TextView chipsSample1;

  @NonNull
  public final TextView chipsSample2;

  /**
   * `constraintLayout` to `constraintLayout7` and `constraintLayout9` are `ConstraintLayout`s,
   * each found by the id of the same name.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  /**
   * Despite its name, this field is an `ExpansionsViewGroupLinearLayout`, not a
   * `ConstraintLayout`. Code that treats it as a `ConstraintLayout` would not compile against this
   * field. The layout must declare this class for `R.id.constraintLayout8`, or `bind` throws a
   * `ClassCastException`.
   */
  @NonNull
  public final ExpansionsViewGroupLinearLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final FrameLayout detailsAvatarFrameSample;

  @NonNull
  public final TextView detailsGroupNameSample;

  @NonNull
  public final CircleImageView detailsUserImage1Sample;

  @NonNull
  public final CircleImageView detailsUserImageSample;

  @NonNull
  public final TextView detailsUserNameSample;

  @NonNull
  public final TextView detailsUserTimeStatusSample;

  /**
   * Typed as plain `View`, so any view class in the layout under `R.id.divideLineSample` satisfies
   * the lookup. Callers get only the `View` API. The same holds for `divideLineSample1` and
   * `divider`.
   */
  @NonNull
  public final View divideLineSample;

  @NonNull
  public final View divideLineSample1;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView expiredLabel;

  /**
   * Bound from `R.id.group_avatar_image`. It is a `CircleImageView`, unlike
   * `groupOnlineStatusSample`, which is a plain `ImageView`.
   */
  @NonNull
  public final CircleImageView groupAvatarImage;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView groupOnlineStatusSample;

  @NonNull
  public final TextView groupStatus;

  @NonNull
  public final ConstraintLayout groupsContainerSample;

  /**
   * A ConstraintLayout `Flow` helper. It is a `View` subclass, so `bind` finds it like any other
   * view and requires it to be present.
   */
  @NonNull
  public final Flow groupsFlowSample;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageButton imageButton1;

  /**
   * `infoLabel` and `infoLabel1` come from two different ids, `R.id.infoLabel` and
   * `R.id.info_label`. The numeric suffix in the field name does not appear in either id.
   */
  @NonNull
  public final TextView infoLabel;

  @NonNull
  public final TextView infoLabel1;

  /**
   * Bound from `R.id.leave_button`, not from an id ending in Sample as the field name would
   * suggest. Search the layout for `leave_button` when tracing it.
   */
  @NonNull
  public final Button leaveButtonSample;

  @NonNull
  public final FrameLayout offlineAvatarFrame;

  @NonNull
  public final CircleImageView offlineUserImage;

  @NonNull
  public final TextView onDutyStatus;

  @NonNull
  public final FrameLayout onlineAvatarFrame;

  @NonNull
  public final FrameLayout onlineGroupAvatar;

  @NonNull
  public final FrameLayout onlineGroupAvatar1;

  @NonNull
  public final FrameLayout onlinePerimeterAvatarSample;

  @NonNull
  public final CircleImageView onlineUserImage;

  @NonNull
  public final CircleImageView perimeterAvatarImageSample;

  /**
   * An `ImageButton`, like `imageButton` and `imageButton1`. Code that handles it as a `Button`
   * will not compile, since `ImageButton` does not extend `Button`.
   */
  @NonNull
  public final ImageButton perimeterDetailsButtonSample;

  @NonNull
  public final TextView perimeterNameSample;

  /**
   * Two separate `ImageView`s, found by `R.id.perimeterOfflineCircleSample` and
   * `R.id.perimeterOnlineCircleSample`. This class does not link them in any way.
   */
  @NonNull
  public final ImageView perimeterOfflineCircleSample;

  @NonNull
  public final ImageView perimeterOnlineCircleSample;

  @NonNull
  public final TextView perimeterStatusSample;

  @NonNull
  public final TextView perimeterTimeStatusSample;

  @NonNull
  public final TextView pickerSwitchTitleSample;

  /**
   * The appcompat `SwitchCompat`, not the platform `Switch`. The layout must declare this class
   * for `R.id.pickerSwitchValueSample`, or the typed lookup in `bind` throws a
   * `ClassCastException`.
   */
  @NonNull
  public final SwitchCompat pickerSwitchValueSample;

  @NonNull
  public final TextView profileInfo;

  @NonNull
  public final TextView profileName;

  /**
   * Bound from `R.id.profile_photo` and typed as a `FrameLayout`, not an image view. Any image
   * shown there must live in a child that this class does not expose.
   */
  @NonNull
  public final FrameLayout profilePhoto;

  @NonNull
  public final ConstraintLayout relativeHeaderSample;

  @NonNull
  public final TextView relativeHeaderTitleSample;

  /**
   * The expansion pair for the relative picker drops the word Time from its id names,
   * `relativePickerBodySample` and `relativePickerHeaderSample`. The picker and value fields
   * beside them keep it.
   */
  @NonNull
  public final ExpansionLayout relativePickerBodySample;

  @NonNull
  public final ExpansionHeader relativePickerHeaderSample;

  @NonNull
  public final TimePicker relativeTimePickerSample;

  @NonNull
  public final TextView relativeTimeValueSample;

  @NonNull
  public final FrameLayout requestAvatarFrame;

  @NonNull
  public final ImageView requestImage;

  @NonNull
  public final Button requestJoinButtonSample;

  @NonNull
  public final Button requestLeaveButtonSample;

  /**
   * Four buttons with similar ids: `request_off_button1`, `request_off_button_sample`,
   * `request_on_button1` and `request_on_button_sample`. Each is a distinct lookup, so the layout
   * must contain all four.
   */
  @NonNull
  public final Button requestOffButton1;

  @NonNull
  public final Button requestOffButtonSample;

  @NonNull
  public final Button requestOnButton1;

  @NonNull
  public final Button requestOnButtonSample;

  @NonNull
  public final TextView requestRedLabel;

  @NonNull
  public final TextView requestRedLabel1;

  @NonNull
  public final TextView requestText;

  @NonNull
  public final TextView requestTimer;

  @NonNull
  public final TextView requestTimer1;

  @NonNull
  public final CircleImageView requestUserImage;

  /**
   * Only `request_yellow_label1` is looked up. There is no unsuffixed yellow label, unlike the red
   * label and timer ids, which come in both forms.
   */
  @NonNull
  public final TextView requestYellowLabel1;

  @NonNull
  public final TextView requestingStatusSample;

  @NonNull
  public final TextView requestingUserNameSample;

  /**
   * The appcompat `SearchView` from `androidx.appcompat.widget`, not `android.widget.SearchView`.
   * The two classes are unrelated, so the layout must declare the appcompat one under
   * `R.id.searchViewSample`.
   */
  @NonNull
  public final SearchView searchViewSample;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final FrameLayout userAvatarFrameSample;

  @NonNull
  public final CircleImageView userAvatarImageSample;

  @NonNull
  public final TextView userNameSample;

  @NonNull
  public final TextView waitForResponseLabel;

  /**
   * Takes each view in the same order as the field list, followed by `bind`'s call. Many
   * neighbouring parameters share a type, such as the `TextView`s, `Button`s and `FrameLayout`s.
   * Swapping two of them in a call would still compile and silently wire the wrong views, so any
   * edit must keep the parameter list and the call in step.
   */
  private UiComponentsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout OfflineGroup,
      @NonNull ExpansionLayout absoluteDatePickerBodySample,
      @NonNull ExpansionHeader absoluteDatePickerHeaderSample,
      @NonNull CalendarView absoluteDatePickerSample, @NonNull TextView absoluteDateValueSample,
      @NonNull ConstraintLayout absoluteHeaderSample,
      @NonNull TextView absoluteHeaderTitleSample,
      @NonNull ExpansionLayout absoluteTimePickerBodySample,
      @NonNull ExpansionHeader absoluteTimePickerHeaderSample,
      @NonNull TimePicker absoluteTimePickerSample, @NonNull TextView absoluteTimeValueSample,
      @NonNull Button acceptButton, @NonNull FrameLayout activeAvatarFrameSample,
      @NonNull CircleImageView activeUserImageSample, @NonNull TextView activeUserNameSample,
      @NonNull TextView activeUserTimeStatusSample, @NonNull FrameLayout avatar1,
      @NonNull FrameLayout avatar2, @NonNull FrameLayout avatar3,
      @NonNull CircleImageView avatarImage1, @NonNull CircleImageView avatarImage2,
      @NonNull CircleImageView avatarImage3, @NonNull CircleImageView avatarImage4,
      @NonNull CircleImageView avatarImage5, @NonNull Button blackButton, @NonNull Button button1,
      @NonNull Button button2, @NonNull Button button3, @NonNull Button button4,
      @NonNull Button button7, @NonNull Button button8, @NonNull Button buttonFail,
      @NonNull Button buttonFail1, @NonNull CheckBox checkbox, @NonNull CheckBox checkbox2,
      @NonNull CheckBox checkbox4, @NonNull TextView chipsSample, @NonNull TextView chipsSample1,
      @NonNull TextView chipsSample2, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ExpansionsViewGroupLinearLayout constraintLayout8,
      @NonNull ConstraintLayout constraintLayout9, @NonNull Button declineButton,
      @NonNull FrameLayout detailsAvatarFrameSample,
      @NonNull TextView detailsGroupNameSample,
      @NonNull CircleImageView detailsUserImage1Sample,
      @NonNull CircleImageView detailsUserImageSample, @NonNull TextView detailsUserNameSample,
      @NonNull TextView detailsUserTimeStatusSample, @NonNull View divideLineSample,
      @NonNull View divideLineSample1, @NonNull View divider, @NonNull TextView expiredLabel,
      @NonNull CircleImageView groupAvatarImage, @NonNull TextView groupName,
      @NonNull ImageView groupOnlineStatusSample, @NonNull TextView groupStatus,
      @NonNull ConstraintLayout groupsContainerSample, @NonNull Flow groupsFlowSample,
      @NonNull ImageButton imageButton, @NonNull ImageButton imageButton1,
      @NonNull TextView infoLabel, @NonNull TextView infoLabel1, @NonNull Button leaveButtonSample,
      @NonNull FrameLayout offlineAvatarFrame, @NonNull CircleImageView offlineUserImage,
      @NonNull TextView onDutyStatus, @NonNull FrameLayout onlineAvatarFrame,
      @NonNull FrameLayout onlineGroupAvatar, @NonNull FrameLayout onlineGroupAvatar1,
      @NonNull FrameLayout onlinePerimeterAvatarSample, @NonNull CircleImageView onlineUserImage,
      @NonNull CircleImageView perimeterAvatarImageSample,
      @NonNull ImageButton perimeterDetailsButtonSample, @NonNull TextView perimeterNameSample,
      @NonNull ImageView perimeterOfflineCircleSample,
      @NonNull ImageView perimeterOnlineCircleSample, @NonNull TextView perimeterStatusSample,
      @NonNull TextView perimeterTimeStatusSample, @NonNull TextView pickerSwitchTitleSample,
      @NonNull SwitchCompat pickerSwitchValueSample, @NonNull TextView profileInfo,
      @NonNull TextView profileName, @NonNull FrameLayout profilePhoto,
      @NonNull ConstraintLayout relativeHeaderSample,
      @NonNull TextView relativeHeaderTitleSample,
      @NonNull ExpansionLayout relativePickerBodySample,
      @NonNull ExpansionHeader relativePickerHeaderSample,
      @NonNull TimePicker relativeTimePickerSample, @NonNull TextView relativeTimeValueSample,
      @NonNull FrameLayout requestAvatarFrame, @NonNull ImageView requestImage,
      @NonNull Button requestJoinButtonSample, @NonNull Button requestLeaveButtonSample,
      @NonNull Button requestOffButton1, @NonNull Button requestOffButtonSample,
      @NonNull Button requestOnButton1, @NonNull Button requestOnButtonSample,
      @NonNull TextView requestRedLabel, @NonNull TextView requestRedLabel1,
      @NonNull TextView requestText, @NonNull TextView requestTimer,
      @NonNull TextView requestTimer1, @NonNull CircleImageView requestUserImage,
      @NonNull TextView requestYellowLabel1, @NonNull TextView requestingStatusSample,
      @NonNull TextView requestingUserNameSample, @NonNull SearchView searchViewSample,
      @NonNull TextView textView3, @NonNull FrameLayout userAvatarFrameSample,
      @NonNull CircleImageView userAvatarImageSample, @NonNull TextView userNameSample,
      @NonNull TextView waitForResponseLabel) {
    // Only stores references and runs no checks. The non-null guarantee on every field rests on
    // `bind` having checked each lookup before it calls this constructor.
    this.rootView = rootView;
    this.OfflineGroup = OfflineGroup;
    this.absoluteDatePickerBodySample = absoluteDatePickerBodySample;
    this.absoluteDatePickerHeaderSample = absoluteDatePickerHeaderSample;
    this.absoluteDatePickerSample = absoluteDatePickerSample;
    this.absoluteDateValueSample = absoluteDateValueSample;
    this.absoluteHeaderSample = absoluteHeaderSample;
    this.absoluteHeaderTitleSample = absoluteHeaderTitleSample;
    this.absoluteTimePickerBodySample = absoluteTimePickerBodySample;
    this.absoluteTimePickerHeaderSample = absoluteTimePickerHeaderSample;
    this.absoluteTimePickerSample = absoluteTimePickerSample;
    this.absoluteTimeValueSample = absoluteTimeValueSample;
    this.acceptButton = acceptButton;
    this.activeAvatarFrameSample = activeAvatarFrameSample;
    this.activeUserImageSample = activeUserImageSample;
    this.activeUserNameSample = activeUserNameSample;
    this.activeUserTimeStatusSample = activeUserTimeStatusSample;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.avatarImage1 = avatarImage1;
    this.avatarImage2 = avatarImage2;
    this.avatarImage3 = avatarImage3;
    this.avatarImage4 = avatarImage4;
    this.avatarImage5 = avatarImage5;
    this.blackButton = blackButton;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button7 = button7;
    this.button8 = button8;
    this.buttonFail = buttonFail;
    this.buttonFail1 = buttonFail1;
    this.checkbox = checkbox;
    this.checkbox2 = checkbox2;
    this.checkbox4 = checkbox4;
    this.chipsSample = chipsSample;
    this.chipsSample1 = chipsSample1;
    this.chipsSample2 = chipsSample2;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.declineButton = declineButton;
    this.detailsAvatarFrameSample = detailsAvatarFrameSample;
    this.detailsGroupNameSample = detailsGroupNameSample;
    this.detailsUserImage1Sample = detailsUserImage1Sample;
    this.detailsUserImageSample = detailsUserImageSample;
    this.detailsUserNameSample = detailsUserNameSample;
    this.detailsUserTimeStatusSample = detailsUserTimeStatusSample;
    this.divideLineSample = divideLineSample;
    this.divideLineSample1 = divideLineSample1;
    this.divider = divider;
    this.expiredLabel = expiredLabel;
    this.groupAvatarImage = groupAvatarImage;
    this.groupName = groupName;
    this.groupOnlineStatusSample = groupOnlineStatusSample;
    this.groupStatus = groupStatus;
    this.groupsContainerSample = groupsContainerSample;
    this.groupsFlowSample = groupsFlowSample;
    this.imageButton = imageButton;
    this.imageButton1 = imageButton1;
    this.infoLabel = infoLabel;
    this.infoLabel1 = infoLabel1;
    this.leaveButtonSample = leaveButtonSample;
    this.offlineAvatarFrame = offlineAvatarFrame;
    this.offlineUserImage = offlineUserImage;
    this.onDutyStatus = onDutyStatus;
    this.onlineAvatarFrame = onlineAvatarFrame;
    this.onlineGroupAvatar = onlineGroupAvatar;
    this.onlineGroupAvatar1 = onlineGroupAvatar1;
    this.onlinePerimeterAvatarSample = onlinePerimeterAvatarSample;
    this.onlineUserImage = onlineUserImage;
    this.perimeterAvatarImageSample = perimeterAvatarImageSample;
    this.perimeterDetailsButtonSample = perimeterDetailsButtonSample;
    this.perimeterNameSample = perimeterNameSample;
    this.perimeterOfflineCircleSample = perimeterOfflineCircleSample;
    this.perimeterOnlineCircleSample = perimeterOnlineCircleSample;
    this.perimeterStatusSample = perimeterStatusSample;
    this.perimeterTimeStatusSample = perimeterTimeStatusSample;
    this.pickerSwitchTitleSample = pickerSwitchTitleSample;
    this.pickerSwitchValueSample = pickerSwitchValueSample;
    this.profileInfo = profileInfo;
    this.profileName = profileName;
    this.profilePhoto = profilePhoto;
    this.relativeHeaderSample = relativeHeaderSample;
    this.relativeHeaderTitleSample = relativeHeaderTitleSample;
    this.relativePickerBodySample = relativePickerBodySample;
    this.relativePickerHeaderSample = relativePickerHeaderSample;
    this.relativeTimePickerSample = relativeTimePickerSample;
    this.relativeTimeValueSample = relativeTimeValueSample;
    this.requestAvatarFrame = requestAvatarFrame;
    this.requestImage = requestImage;
    this.requestJoinButtonSample = requestJoinButtonSample;
    this.requestLeaveButtonSample = requestLeaveButtonSample;
    this.requestOffButton1 = requestOffButton1;
    this.requestOffButtonSample = requestOffButtonSample;
    this.requestOnButton1 = requestOnButton1;
    this.requestOnButtonSample = requestOnButtonSample;
    this.requestRedLabel = requestRedLabel;
    this.requestRedLabel1 = requestRedLabel1;
    this.requestText = requestText;
    this.requestTimer = requestTimer;
    this.requestTimer1 = requestTimer1;
    this.requestUserImage = requestUserImage;
    this.requestYellowLabel1 = requestYellowLabel1;
    this.requestingStatusSample = requestingStatusSample;
    this.requestingUserNameSample = requestingUserNameSample;
    this.searchViewSample = searchViewSample;
    this.textView3 = textView3;
    this.userAvatarFrameSample = userAvatarFrameSample;
    this.userAvatarImageSample = userAvatarImageSample;
    this.userNameSample = userNameSample;
    this.waitForResponseLabel = waitForResponseLabel;
  }

  /**
   * Fulfils `ViewBinding.getRoot`. The covariant `ConstraintLayout` return type lets callers use
   * the layout API without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to `bind`, so adding it to a container or reading
    // its parent works on the live tree.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Because `LayoutInflater` gets no parent, the
   * root's own `layout_` attributes do not produce layout params. The caller must supply those
   * when adding the root somewhere, or let the container use its defaults.
   */
  @NonNull
  public static UiComponentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the three-argument form, so both entry points end in the same `bind` path and
    // missing-id check.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates `R.layout.ui_components` and binds it. When `attachToParent` is true, `parent` must
   * be non-null. When it is false, a non-null `parent` is still useful, because `LayoutInflater`
   * then builds layout params for the root from it without adding it.
   */
  @NonNull
  public static UiComponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes `false` for attaching, even when the caller asked to attach. With `true`,
    // `LayoutInflater` would return `parent` itself rather than the inflated root, and `bind`
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.ui_components, parent, false);
    // Attaches by hand instead of through the inflater. With `attachToParent` true and `parent`
    // null, the `addView` call below throws a `NullPointerException` before any binding takes
    // place.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional `addView`. If a view is missing, the exception from `bind` is thrown
    // while the inflated root is already inside `parent`, and the caller must remove it if that
    // matters.
    return bind(root);
  }

  /**
   * Binds an existing tree, for example one inflated elsewhere, and is also what `inflate` uses.
   * It checks each required id in a fixed order with `ViewBindings.findChildViewById`, which
   * searches below `rootView`. It returns a binding only if every id is found, and throws
   * otherwise.
   */
  @NonNull
  public static UiComponentsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the `break`. The error path
    // after the block reads it to name the view that could not be found.
    int id;
    // A labeled block, not a loop. Any `break missingId` skips straight past the final `return` to
    // the error code after the block. A normal run leaves only through that `return`, so the code
    // after the block runs only on a missing view.
    missingId: {
      // Each step sets `id` before its lookup, which is what makes the error name exact. If the
      // lookup for, say, `R.id.divider` returns null after all earlier lookups succeeded, `id`
      // still holds `R.id.divider` when control reaches the error path.
      id = R.id.OfflineGroup;
      // The lookup's return type is generic and inferred from the local's declared type. A view
      // that exists under this id but has an incompatible class throws a `ClassCastException` here
      // rather than taking the missing-id path.
      FrameLayout OfflineGroup = ViewBindings.findChildViewById(rootView, id);
      if (OfflineGroup == null) {
        break missingId;
      }

      // From here on, every lookup repeats the same assign, find and null-check pattern. Only the
      // first failure in this order is ever reported. A layout missing several ids needs several
      // rounds of fixing before `bind` succeeds.
      id = R.id.absoluteDatePickerBodySample;
      ExpansionLayout absoluteDatePickerBodySample = ViewBindings.findChildViewById(rootView, id);
      if (absoluteDatePickerBodySample == null) {
        break missingId;
      }

      id = R.id.absoluteDatePickerHeaderSample;
      ExpansionHeader absoluteDatePickerHeaderSample = ViewBindings.findChildViewById(rootView, id);
      if (absoluteDatePickerHeaderSample == null) {
        break missingId;
      }

      id = R.id.absoluteDatePickerSample;
      CalendarView absoluteDatePickerSample = ViewBindings.findChildViewById(rootView, id);
      if (absoluteDatePickerSample == null) {
        break missingId;
      }

      id = R.id.absoluteDateValueSample;
      TextView absoluteDateValueSample = ViewBindings.findChildViewById(rootView, id);
      if (absoluteDateValueSample == null) {
        break missingId;
      }

      id = R.id.absoluteHeaderSample;
      ConstraintLayout absoluteHeaderSample = ViewBindings.findChildViewById(rootView, id);
      if (absoluteHeaderSample == null) {
        break missingId;
      }

      id = R.id.absoluteHeaderTitleSample;
      TextView absoluteHeaderTitleSample = ViewBindings.findChildViewById(rootView, id);
      if (absoluteHeaderTitleSample == null) {
        break missingId;
      }

      id = R.id.absoluteTimePickerBodySample;
      ExpansionLayout absoluteTimePickerBodySample = ViewBindings.findChildViewById(rootView, id);
      if (absoluteTimePickerBodySample == null) {
        break missingId;
      }

      id = R.id.absoluteTimePickerHeaderSample;
      ExpansionHeader absoluteTimePickerHeaderSample = ViewBindings.findChildViewById(rootView, id);
      if (absoluteTimePickerHeaderSample == null) {
        break missingId;
      }

      id = R.id.absoluteTimePickerSample;
      TimePicker absoluteTimePickerSample = ViewBindings.findChildViewById(rootView, id);
      if (absoluteTimePickerSample == null) {
        break missingId;
      }

      id = R.id.absoluteTimeValueSample;
      TextView absoluteTimeValueSample = ViewBindings.findChildViewById(rootView, id);
      if (absoluteTimeValueSample == null) {
        break missingId;
      }

      // The id constant is `accept_button`. The local keeps the camel-cased field name, so id and
      // variable differ in spelling on this line.
      id = R.id.accept_button;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.activeAvatarFrameSample;
      FrameLayout activeAvatarFrameSample = ViewBindings.findChildViewById(rootView, id);
      if (activeAvatarFrameSample == null) {
        break missingId;
      }

      id = R.id.activeUserImageSample;
      CircleImageView activeUserImageSample = ViewBindings.findChildViewById(rootView, id);
      if (activeUserImageSample == null) {
        break missingId;
      }

      id = R.id.activeUserNameSample;
      TextView activeUserNameSample = ViewBindings.findChildViewById(rootView, id);
      if (activeUserNameSample == null) {
        break missingId;
      }

      id = R.id.activeUserTimeStatusSample;
      TextView activeUserTimeStatusSample = ViewBindings.findChildViewById(rootView, id);
      if (activeUserTimeStatusSample == null) {
        break missingId;
      }

      id = R.id.avatar1;
      FrameLayout avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar2;
      FrameLayout avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar3;
      FrameLayout avatar3 = ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.avatar_image_1;
      CircleImageView avatarImage1 = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage1 == null) {
        break missingId;
      }

      id = R.id.avatar_image_2;
      CircleImageView avatarImage2 = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage2 == null) {
        break missingId;
      }

      id = R.id.avatar_image_3;
      CircleImageView avatarImage3 = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage3 == null) {
        break missingId;
      }

      id = R.id.avatar_image_4;
      CircleImageView avatarImage4 = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage4 == null) {
        break missingId;
      }

      id = R.id.avatar_image_5;
      CircleImageView avatarImage5 = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage5 == null) {
        break missingId;
      }

      id = R.id.blackButton;
      Button blackButton = ViewBindings.findChildViewById(rootView, id);
      if (blackButton == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button7;
      Button button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button8;
      Button button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      // Looks up `R.id.buttonfail`, all in lower case. Renaming this id in the layout breaks
      // compilation here, since `R.id.buttonfail` would no longer exist.
      id = R.id.buttonfail;
      Button buttonFail = ViewBindings.findChildViewById(rootView, id);
      if (buttonFail == null) {
        break missingId;
      }

      id = R.id.buttonfail1;
      Button buttonFail1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonFail1 == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox2;
      CheckBox checkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.checkbox4;
      CheckBox checkbox4 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox4 == null) {
        break missingId;
      }

      id = R.id.chipsSample;
      TextView chipsSample = ViewBindings.findChildViewById(rootView, id);
      if (chipsSample == null) {
        break missingId;
      }

      id = R.id.chipsSample1;
      TextView chipsSample1 = ViewBindings.findChildViewById(rootView, id);
      if (chipsSample1 == null) {
        break missingId;
      }

      id = R.id.chipsSample2;
      TextView chipsSample2 = ViewBindings.findChildViewById(rootView, id);
      if (chipsSample2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      // The local is typed `ExpansionsViewGroupLinearLayout` to match the field. The view under
      // `R.id.constraintLayout8` must be of that class, whatever the id suggests.
      id = R.id.constraintLayout8;
      ExpansionsViewGroupLinearLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.decline_button;
      Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.detailsAvatarFrameSample;
      FrameLayout detailsAvatarFrameSample = ViewBindings.findChildViewById(rootView, id);
      if (detailsAvatarFrameSample == null) {
        break missingId;
      }

      id = R.id.detailsGroupNameSample;
      TextView detailsGroupNameSample = ViewBindings.findChildViewById(rootView, id);
      if (detailsGroupNameSample == null) {
        break missingId;
      }

      id = R.id.detailsUserImage1Sample;
      CircleImageView detailsUserImage1Sample = ViewBindings.findChildViewById(rootView, id);
      if (detailsUserImage1Sample == null) {
        break missingId;
      }

      id = R.id.detailsUserImageSample;
      CircleImageView detailsUserImageSample = ViewBindings.findChildViewById(rootView, id);
      if (detailsUserImageSample == null) {
        break missingId;
      }

      id = R.id.detailsUserNameSample;
      TextView detailsUserNameSample = ViewBindings.findChildViewById(rootView, id);
      if (detailsUserNameSample == null) {
        break missingId;
      }

      id = R.id.detailsUserTimeStatusSample;
      TextView detailsUserTimeStatusSample = ViewBindings.findChildViewById(rootView, id);
      if (detailsUserTimeStatusSample == null) {
        break missingId;
      }

      // Typed as plain `View`. This lookup can fail only when the id is absent, never because of
      // the view's class.
      id = R.id.divideLineSample;
      View divideLineSample = ViewBindings.findChildViewById(rootView, id);
      if (divideLineSample == null) {
        break missingId;
      }

      id = R.id.divideLineSample1;
      View divideLineSample1 = ViewBindings.findChildViewById(rootView, id);
      if (divideLineSample1 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expired_label;
      TextView expiredLabel = ViewBindings.findChildViewById(rootView, id);
      if (expiredLabel == null) {
        break missingId;
      }

      id = R.id.group_avatar_image;
      CircleImageView groupAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (groupAvatarImage == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.groupOnlineStatusSample;
      ImageView groupOnlineStatusSample = ViewBindings.findChildViewById(rootView, id);
      if (groupOnlineStatusSample == null) {
        break missingId;
      }

      id = R.id.group_status;
      TextView groupStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupStatus == null) {
        break missingId;
      }

      id = R.id.groupsContainerSample;
      ConstraintLayout groupsContainerSample = ViewBindings.findChildViewById(rootView, id);
      if (groupsContainerSample == null) {
        break missingId;
      }

      // A `Flow` helper is a view in the tree. If the layout omits it or gives it another id, this
      // check fails like any other.
      id = R.id.groupsFlowSample;
      Flow groupsFlowSample = ViewBindings.findChildViewById(rootView, id);
      if (groupsFlowSample == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.imageButton1;
      ImageButton imageButton1 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton1 == null) {
        break missingId;
      }

      // Looks up `R.id.infoLabel`. The next step looks up the separate id `R.id.info_label` for
      // the `infoLabel1` field. Swapping the two ids would swap which label each field refers to
      // without any error.
      id = R.id.infoLabel;
      TextView infoLabel = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel == null) {
        break missingId;
      }

      id = R.id.info_label;
      TextView infoLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel1 == null) {
        break missingId;
      }

      // The `leaveButtonSample` local comes from `R.id.leave_button`. Trace this field in the
      // layout by that id.
      id = R.id.leave_button;
      Button leaveButtonSample = ViewBindings.findChildViewById(rootView, id);
      if (leaveButtonSample == null) {
        break missingId;
      }

      id = R.id.offline_avatar_frame;
      FrameLayout offlineAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (offlineAvatarFrame == null) {
        break missingId;
      }

      id = R.id.offline_user_image;
      CircleImageView offlineUserImage = ViewBindings.findChildViewById(rootView, id);
      if (offlineUserImage == null) {
        break missingId;
      }

      id = R.id.on_duty_status;
      TextView onDutyStatus = ViewBindings.findChildViewById(rootView, id);
      if (onDutyStatus == null) {
        break missingId;
      }

      id = R.id.online_avatar_frame;
      FrameLayout onlineAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (onlineAvatarFrame == null) {
        break missingId;
      }

      id = R.id.onlineGroupAvatar;
      FrameLayout onlineGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (onlineGroupAvatar == null) {
        break missingId;
      }

      id = R.id.onlineGroupAvatar1;
      FrameLayout onlineGroupAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (onlineGroupAvatar1 == null) {
        break missingId;
      }

      id = R.id.onlinePerimeterAvatarSample;
      FrameLayout onlinePerimeterAvatarSample = ViewBindings.findChildViewById(rootView, id);
      if (onlinePerimeterAvatarSample == null) {
        break missingId;
      }

      id = R.id.online_user_image;
      CircleImageView onlineUserImage = ViewBindings.findChildViewById(rootView, id);
      if (onlineUserImage == null) {
        break missingId;
      }

      id = R.id.perimeterAvatarImageSample;
      CircleImageView perimeterAvatarImageSample = ViewBindings.findChildViewById(rootView, id);
      if (perimeterAvatarImageSample == null) {
        break missingId;
      }

      id = R.id.perimeterDetailsButtonSample;
      ImageButton perimeterDetailsButtonSample = ViewBindings.findChildViewById(rootView, id);
      if (perimeterDetailsButtonSample == null) {
        break missingId;
      }

      id = R.id.perimeterNameSample;
      TextView perimeterNameSample = ViewBindings.findChildViewById(rootView, id);
      if (perimeterNameSample == null) {
        break missingId;
      }

      id = R.id.perimeterOfflineCircleSample;
      ImageView perimeterOfflineCircleSample = ViewBindings.findChildViewById(rootView, id);
      if (perimeterOfflineCircleSample == null) {
        break missingId;
      }

      id = R.id.perimeterOnlineCircleSample;
      ImageView perimeterOnlineCircleSample = ViewBindings.findChildViewById(rootView, id);
      if (perimeterOnlineCircleSample == null) {
        break missingId;
      }

      id = R.id.perimeterStatusSample;
      TextView perimeterStatusSample = ViewBindings.findChildViewById(rootView, id);
      if (perimeterStatusSample == null) {
        break missingId;
      }

      id = R.id.perimeterTimeStatusSample;
      TextView perimeterTimeStatusSample = ViewBindings.findChildViewById(rootView, id);
      if (perimeterTimeStatusSample == null) {
        break missingId;
      }

      id = R.id.pickerSwitchTitleSample;
      TextView pickerSwitchTitleSample = ViewBindings.findChildViewById(rootView, id);
      if (pickerSwitchTitleSample == null) {
        break missingId;
      }

      // Requires the appcompat `SwitchCompat` class under `R.id.pickerSwitchValueSample`. A
      // platform `Switch` there would throw a `ClassCastException` instead of reaching the null
      // check.
      id = R.id.pickerSwitchValueSample;
      SwitchCompat pickerSwitchValueSample = ViewBindings.findChildViewById(rootView, id);
      if (pickerSwitchValueSample == null) {
        break missingId;
      }

      id = R.id.profile_info;
      TextView profileInfo = ViewBindings.findChildViewById(rootView, id);
      if (profileInfo == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_photo;
      FrameLayout profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.relativeHeaderSample;
      ConstraintLayout relativeHeaderSample = ViewBindings.findChildViewById(rootView, id);
      if (relativeHeaderSample == null) {
        break missingId;
      }

      id = R.id.relativeHeaderTitleSample;
      TextView relativeHeaderTitleSample = ViewBindings.findChildViewById(rootView, id);
      if (relativeHeaderTitleSample == null) {
        break missingId;
      }

      id = R.id.relativePickerBodySample;
      ExpansionLayout relativePickerBodySample = ViewBindings.findChildViewById(rootView, id);
      if (relativePickerBodySample == null) {
        break missingId;
      }

      id = R.id.relativePickerHeaderSample;
      ExpansionHeader relativePickerHeaderSample = ViewBindings.findChildViewById(rootView, id);
      if (relativePickerHeaderSample == null) {
        break missingId;
      }

      id = R.id.relativeTimePickerSample;
      TimePicker relativeTimePickerSample = ViewBindings.findChildViewById(rootView, id);
      if (relativeTimePickerSample == null) {
        break missingId;
      }

      id = R.id.relativeTimeValueSample;
      TextView relativeTimeValueSample = ViewBindings.findChildViewById(rootView, id);
      if (relativeTimeValueSample == null) {
        break missingId;
      }

      id = R.id.request_avatar_frame;
      FrameLayout requestAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (requestAvatarFrame == null) {
        break missingId;
      }

      id = R.id.request_image;
      ImageView requestImage = ViewBindings.findChildViewById(rootView, id);
      if (requestImage == null) {
        break missingId;
      }

      id = R.id.requestJoinButtonSample;
      Button requestJoinButtonSample = ViewBindings.findChildViewById(rootView, id);
      if (requestJoinButtonSample == null) {
        break missingId;
      }

      id = R.id.requestLeaveButtonSample;
      Button requestLeaveButtonSample = ViewBindings.findChildViewById(rootView, id);
      if (requestLeaveButtonSample == null) {
        break missingId;
      }

      id = R.id.request_off_button1;
      Button requestOffButton1 = ViewBindings.findChildViewById(rootView, id);
      if (requestOffButton1 == null) {
        break missingId;
      }

      id = R.id.request_off_button_sample;
      Button requestOffButtonSample = ViewBindings.findChildViewById(rootView, id);
      if (requestOffButtonSample == null) {
        break missingId;
      }

      id = R.id.request_on_button1;
      Button requestOnButton1 = ViewBindings.findChildViewById(rootView, id);
      if (requestOnButton1 == null) {
        break missingId;
      }

      id = R.id.request_on_button_sample;
      Button requestOnButtonSample = ViewBindings.findChildViewById(rootView, id);
      if (requestOnButtonSample == null) {
        break missingId;
      }

      id = R.id.request_red_label;
      TextView requestRedLabel = ViewBindings.findChildViewById(rootView, id);
      if (requestRedLabel == null) {
        break missingId;
      }

      id = R.id.request_red_label1;
      TextView requestRedLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (requestRedLabel1 == null) {
        break missingId;
      }

      id = R.id.request_text;
      TextView requestText = ViewBindings.findChildViewById(rootView, id);
      if (requestText == null) {
        break missingId;
      }

      id = R.id.request_timer;
      TextView requestTimer = ViewBindings.findChildViewById(rootView, id);
      if (requestTimer == null) {
        break missingId;
      }

      id = R.id.request_timer1;
      TextView requestTimer1 = ViewBindings.findChildViewById(rootView, id);
      if (requestTimer1 == null) {
        break missingId;
      }

      id = R.id.request_user_image;
      CircleImageView requestUserImage = ViewBindings.findChildViewById(rootView, id);
      if (requestUserImage == null) {
        break missingId;
      }

      id = R.id.request_yellow_label1;
      TextView requestYellowLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (requestYellowLabel1 == null) {
        break missingId;
      }

      id = R.id.requestingStatusSample;
      TextView requestingStatusSample = ViewBindings.findChildViewById(rootView, id);
      if (requestingStatusSample == null) {
        break missingId;
      }

      id = R.id.requestingUserNameSample;
      TextView requestingUserNameSample = ViewBindings.findChildViewById(rootView, id);
      if (requestingUserNameSample == null) {
        break missingId;
      }

      // Requires the appcompat `SearchView` under `R.id.searchViewSample`. The platform widget of
      // the same simple name would not pass the inferred cast.
      id = R.id.searchViewSample;
      SearchView searchViewSample = ViewBindings.findChildViewById(rootView, id);
      if (searchViewSample == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.userAvatarFrameSample;
      FrameLayout userAvatarFrameSample = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarFrameSample == null) {
        break missingId;
      }

      id = R.id.userAvatarImageSample;
      CircleImageView userAvatarImageSample = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImageSample == null) {
        break missingId;
      }

      id = R.id.userNameSample;
      TextView userNameSample = ViewBindings.findChildViewById(rootView, id);
      if (userNameSample == null) {
        break missingId;
      }

      // This is the last required lookup. Only after it passes can control reach the constructor
      // call below.
      id = R.id.waitForResponseLabel;
      TextView waitForResponseLabel = ViewBindings.findChildViewById(rootView, id);
      if (waitForResponseLabel == null) {
        break missingId;
      }

      // Casts the root to `ConstraintLayout`. A tree whose root is another class throws a
      // `ClassCastException` even when every child id was found. The arguments are positional and
      // must stay in the constructor's parameter order.
      return new UiComponentsBinding((ConstraintLayout) rootView, OfflineGroup,
          absoluteDatePickerBodySample, absoluteDatePickerHeaderSample, absoluteDatePickerSample,
          absoluteDateValueSample, absoluteHeaderSample, absoluteHeaderTitleSample,
          absoluteTimePickerBodySample, absoluteTimePickerHeaderSample, absoluteTimePickerSample,
          absoluteTimeValueSample, acceptButton, activeAvatarFrameSample, activeUserImageSample,
          activeUserNameSample, activeUserTimeStatusSample, avatar1, avatar2, avatar3, avatarImage1,
          avatarImage2, avatarImage3, avatarImage4, avatarImage5, blackButton, button1, button2,
          button3, button4, button7, button8, buttonFail, buttonFail1, checkbox, checkbox2,
          checkbox4, chipsSample, chipsSample1, chipsSample2, constraintLayout, constraintLayout2,
          constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6,
          constraintLayout7, constraintLayout8, constraintLayout9, declineButton,
          detailsAvatarFrameSample, detailsGroupNameSample, detailsUserImage1Sample,
          detailsUserImageSample, detailsUserNameSample, detailsUserTimeStatusSample,
          divideLineSample, divideLineSample1, divider, expiredLabel, groupAvatarImage, groupName,
          groupOnlineStatusSample, groupStatus, groupsContainerSample, groupsFlowSample, imageButton,
          imageButton1, infoLabel, infoLabel1, leaveButtonSample, offlineAvatarFrame,
          offlineUserImage, onDutyStatus, onlineAvatarFrame, onlineGroupAvatar, onlineGroupAvatar1,
          onlinePerimeterAvatarSample, onlineUserImage, perimeterAvatarImageSample,
          perimeterDetailsButtonSample, perimeterNameSample, perimeterOfflineCircleSample,
          perimeterOnlineCircleSample, perimeterStatusSample, perimeterTimeStatusSample,
          pickerSwitchTitleSample, pickerSwitchValueSample, profileInfo, profileName, profilePhoto,
          relativeHeaderSample, relativeHeaderTitleSample, relativePickerBodySample,
          relativePickerHeaderSample, relativeTimePickerSample, relativeTimeValueSample,
          requestAvatarFrame, requestImage, requestJoinButtonSample, requestLeaveButtonSample,
          requestOffButton1, requestOffButtonSample, requestOnButton1, requestOnButtonSample,
          requestRedLabel, requestRedLabel1, requestText, requestTimer, requestTimer1,
          requestUserImage, requestYellowLabel1, requestingStatusSample, requestingUserNameSample,
          searchViewSample, textView3, userAvatarFrameSample, userAvatarImageSample,
          userNameSample, waitForResponseLabel);
    }
    // Reached only through a `break` from the block above. `getResourceName` turns the stored id
    // into a full name such as `<package>:id/divider`. It throws `Resources.NotFoundException` if
    // the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked `NullPointerException`, not a checked exception. Callers that want to
    // handle a layout mismatch must catch it explicitly, and its message carries the resource name
    // of the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
