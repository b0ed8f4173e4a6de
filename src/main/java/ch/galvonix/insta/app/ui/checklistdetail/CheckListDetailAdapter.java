/*
 * A RecyclerView adapter that shows each CheckList as one card: a title, then up to five answer
 * sections (main text, more text, single-choice radio options, multiple-choice check boxes, and a
 * comment). The item's type codes decide whether each section is shown and whether it is required.
 * The adapter-wide mEditable and mCallback are copied into a holder only when that holder is
 * bound. The holder rebuilds the option views on every bind and restores saved answers. It mirrors
 * option choices as text in mIgEdtRadio and, as a JSON string list, in mIgEdtCheck. On submit it
 * validates every section, writes the values back into the CheckList and hands that object to the
 * callback.
 */
package ch.galvonix.insta.app.ui.checklistdetail;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.network.model.entity.CheckList;
import ch.galvonix.insta.app.ui.base.BaseAdapter;
import ch.galvonix.insta.app.ui.base.BaseViewHolder;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGCheckBox;
import ch.galvonix.insta.app.ui.base.compoment.IGRadioButton;
import ch.galvonix.insta.app.ui.base.compoment.IGRadioGroup;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.custom.IGExpandableView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CheckListDetailAdapter extends BaseAdapter<CheckList> {
    public static final String TAG = "CheckListDetailAdapter";

    /**
     * Copied into each holder on bind; while it is null, pressing submit does nothing.
     */
    private CheckListDetailCallback mCallback;

    /**
     * Enables the inputs and shows the submit button; it is read only in bind, so changing it
     * affects only rows bound afterwards.
     */
    private boolean mEditable;

    public CheckListDetailAdapter(List<CheckList> lists) {

        super(lists);
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left untouched.
        if (holder instanceof CheckListViewHolder) {
            CheckListViewHolder holderTemp = (CheckListViewHolder) holder;
            CheckList checkList = getItem(position);
            // A null item skips bind, so the row keeps whatever an earlier bind put in it.
            if (checkList != null) {
                holderTemp.bind(checkList, mEditable, mCallback);
            }
        }
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_list_detail, parent, false);
        return new CheckListViewHolder(view);
    }

    public void setCallback(CheckListDetailCallback callback) {
        this.mCallback = callback;
    }

    public void setEditable(boolean editable) {
        mEditable = editable;
    }

    /**
     * Holders are recycled across items, which is why bind clears the radio and check text and
     * removes old option views before adding the new ones.
     */
    public static class CheckListViewHolder extends BaseViewHolder {
        @BindView(R.id.ig_ex_checklist)
        IGExpandableView mIgExChecklist;

        @BindView(R.id.ig_tv_title)
        IGTextView mIgTvTitle;

        @BindView(R.id.ll_main)
        LinearLayout mLlMain;

        @BindView(R.id.ig_il_main)
        IGTextInputLayout mIgIlMain;

        @BindView(R.id.ig_tv_main)
        IGTextView mIgTvMain;

        @BindView(R.id.ig_il_more)
        IGTextInputLayout mIgIlMore;

        @BindView(R.id.ll_more)
        LinearLayout mLlMore;

        @BindView(R.id.ig_tv_more)
        IGTextView mIgTvMore;

        @BindView(R.id.ll_radio)
        LinearLayout mLlRadio;

        @BindView(R.id.ig_tv_radio)
        IGTextView mIgTvRadio;

        @BindView(R.id.ig_rdg_radio)
        IGRadioGroup mIgRdgRadio;

        @BindView(R.id.ig_il_radio)
        IGTextInputLayout mIgIlRadio;

        @BindView(R.id.ig_edt_radio)
        IGTextInputEditText mIgEdtRadio;

        @BindView(R.id.ll_check)
        LinearLayout mLlCheck;

        @BindView(R.id.ig_tv_check)
        IGTextView mIgTvCheck;

        @BindView(R.id.ig_il_comment)
        IGTextInputLayout mIgIlComment;

        @BindView(R.id.ig_il_check)
        IGTextInputLayout mIgIlCheck;

        @BindView(R.id.ig_edt_check)
        IGTextInputEditText mIgEdtCheck;

        @BindView(R.id.ig_edt_comment)
        IGTextInputEditText mIgEdtComment;

        @BindView(R.id.ig_btn_submit)
        IGButton mIgBtnSubmit;

        /**
         * Both fields are set by bind and read by onSubmit; they stay null until the first bind.
         */
        private CheckListDetailCallback mCallback;
        private CheckList mCheckList;

        public CheckListViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields and wires the submit click through the matching
            // ViewBinding class.
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {

        }

        /**
         * Order matters: the options are rebuilt first, and setEditable then walks the new
         * children. setAnswer runs last, so that checking restored options fires the listeners
         * installed above, which fill mIgEdtRadio and mIgEdtCheck.
         */
        public void bind(CheckList checkList, boolean editable, CheckListDetailCallback callback) {
            mCallback = callback;
            mCheckList = checkList;
            mIgExChecklist.setTitle(checkList.getTitle());
            mIgTvTitle.setText(checkList.getTitle());
            // Type 0 shows the plain title; any other value shows the expandable view, which
            // received the same title just above.
            if (checkList.getType() != 0) {
                mIgTvTitle.setVisibility(View.GONE);
                mIgExChecklist.setVisibility(View.VISIBLE);
            } else {
                mIgTvTitle.setVisibility(View.VISIBLE);
                mIgExChecklist.setVisibility(View.GONE);
            }

            // Section type codes: 0 hides the section and makes it optional, 1 shows it as
            // optional, and any other value shows it as required; for example, mainType 2 gives a
            // visible, required main field.
            if (checkList.getMainType() == 0) {
                mLlMain.setVisibility(View.GONE);
                mIgIlMain.setRequiredValidation(mIgIlMain.getContext(), false);
            } else {
                mLlMain.setVisibility(View.VISIBLE);
                mIgTvMain.setText(checkList.getMainText());
                //checkMandatory
                mIgIlMain.setRequiredValidation(mIgIlMain.getContext(), checkList.getMainType() != 1);
            }

            // Same type codes as the main section, applied to the more section.
            if (checkList.getMoreType() == 0) {
                mLlMore.setVisibility(View.GONE);
                mIgIlMore.setRequiredValidation(mIgIlMore.getContext(), false);
            } else {
                mLlMore.setVisibility(View.VISIBLE);
                mIgTvMore.setText(checkList.getMoreText());
                //checkMandatory
                mIgIlMore.setRequiredValidation(mIgIlMore.getContext(), checkList.getMoreType() != 1);
            }

            // Same type codes, but here the input layout itself is hidden, since the comment
            // section has no separate container.
            if (checkList.getCommentType() == 0) {
                mIgIlComment.setVisibility(View.GONE);
                mIgIlComment.setRequiredValidation(mIgIlComment.getContext(), false);
            } else {
                mIgIlComment.setVisibility(View.VISIBLE);
                //checkMandatory
                mIgIlComment.setRequiredValidation(mIgIlComment.getContext(), checkList.getCommentType() != 1);
            }


            setRatioCheck(checkList);


            if (editable) {
                mIgBtnSubmit.setVisibility(View.VISIBLE);
            } else {
                mIgBtnSubmit.setVisibility(View.GONE);
            }
            setCheckBoxCheck(checkList);
            setEditable(editable);
            setAnswer();
        }

        /**
         * Copies saved answers into the inputs. A null or empty answer leaves that input as it
         * already is.
         */
        private void setAnswer() {
            if (mCheckList == null) {
                return;
            }
            // Writes the whole item as JSON to the debug log.
            Log.d(TAG, new Gson().toJson(mCheckList));
            if (mCheckList.getMainAnswer() != null && !mCheckList.getMainAnswer().isEmpty()) {
                mIgIlMain.setValue(mCheckList.getMainAnswer());
            }

            if (mCheckList.getMoreAnswer() != null && !mCheckList.getMoreAnswer().isEmpty()) {
                mIgIlMore.setValue(mCheckList.getMoreAnswer());
            }

            if (mCheckList.getComment() != null && !mCheckList.getComment().isEmpty()) {
                mIgIlComment.setValue(mCheckList.getComment());
            }

            if (mCheckList.getRadioAnswer() != null && !mCheckList.getRadioAnswer().isEmpty()) {
                // Matches by exact label text and checks only the first match; checking it fires
                // the group listener, which copies the label into mIgEdtRadio.
                for (int i = 0; i < mIgRdgRadio.getChildCount(); i++) {
                    RadioButton radioButton = (RadioButton) mIgRdgRadio.getChildAt(i);
                    if (radioButton.getText().toString().equals(mCheckList.getRadioAnswer())) {
                        radioButton.setChecked(true);
                        break;
                    }
                }
            }

            if (mCheckList.getCheckAnswer() != null && !mCheckList.getCheckAnswer().isEmpty()) {
                // Every box whose label equals a stored option gets checked, with no break, so
                // duplicate labels are all checked. Each change fires the box listener, which
                // appends to the JSON in mIgEdtCheck. A repeated stored option does nothing the
                // second time, because setChecked on an already checked box does not fire the
                // listener.
                for (String option : mCheckList.getCheckAnswer()) {
                    for (int i = 0; i < mLlCheck.getChildCount(); i++) {
                        View checkBox = mLlCheck.getChildAt(i);
                        // Only IGCheckBox children are options; any other child of mLlCheck is
                        // skipped.
                        if (checkBox instanceof IGCheckBox) {
                            IGCheckBox checkBox1 = (IGCheckBox) checkBox;
                            if (checkBox1.getText().toString().equals(option)) {
                                checkBox1.setChecked(true);
                            }
                        }
                    }
                }
            }
        }

        private void setCheckBoxCheck(CheckList checkList) {
            // Resets to no selection and optional before anything else, so a recycled holder does
            // not carry the previous item's choices or required flag.
            mIgEdtCheck.setText("");
            mIgIlCheck.setRequiredValidation(mIgIlCheck.getContext(), false);
            if (checkList.getCheckType() == 0) {
                mLlCheck.setVisibility(View.GONE);
            } else {
                mLlCheck.setVisibility(View.VISIBLE);
                mIgTvCheck.setText(checkList.getCheckText());

                //Clear Check box
                int totalChild = mLlCheck.getChildCount();
                if (totalChild > 0) {
                    // Walks backwards so removing a child does not shift the indexes still to be
                    // visited; only IGCheckBox children are removed, and other views in the
                    // container stay.
                    for (int i = totalChild - 1; i >= 0; i--) {
                        if (mLlCheck.getChildAt(i) instanceof IGCheckBox) {
                            mLlCheck.removeViewAt(i);
                        }
                    }
                }


                // With an empty option list no boxes are added, and the section stays optional
                // even when its type would make it required.
                if (!checkList.getCheckOption().isEmpty()) {
                    // One Gson instance is shared by all the box listeners created in this bind.
                    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

                    for (String option : checkList.getCheckOption()) {
                        IGCheckBox checkBox = new IGCheckBox(mIgIlComment.getContext());
                        checkBox.setText(option);
                        // RadioGroup.LayoutParams extends LinearLayout.LayoutParams, so it is
                        // accepted by the LinearLayout parent.
                        checkBox.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT));
                        mLlCheck.addView(checkBox);

                        //Set event
                        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                            Type type = new TypeToken<List<String>>() {
                            }.getType();
                            List<String> checkValue = gson.fromJson(mIgEdtCheck.getText().toString(), type);
                            if (!isChecked) {
                                checkValue.remove(option);
                            } else {
                                if (checkValue == null) {
                                    checkValue = new ArrayList<>();
                                }

                                checkValue.add(option);
                            }

                            // An emptied list is stored as "" rather than "[]", which is the case
                            // onSubmit tests for before parsing.
                            if (checkValue.isEmpty()) {
                                mIgEdtCheck.setText("");
                            } else {
                                mIgEdtCheck.setText(gson.toJson(checkValue));
                            }

                        });
                    }

                    // Required only when at least one option exists and the type is not 1.
                    if (checkList.getCheckType() != 1) {
                        mIgIlCheck.setRequiredValidation(mIgIlRadio.getContext(), true);
                    }
                }

            }
        }

        /**
         * Single-choice counterpart of setCheckBoxCheck: it resets the mirrored text and required
         * flag, shows or hides the section by radioType, and rebuilds the buttons from
         * getRadioOption.
         */
        private void setRatioCheck(CheckList checkList) {
            //Set Radio check
            mIgEdtRadio.setText("");
            mIgIlRadio.setRequiredValidation(mIgIlRadio.getContext(), false);
            if (checkList.getRadioType() == 0) {
                mLlRadio.setVisibility(View.GONE);
            } else {
                mLlRadio.setVisibility(View.VISIBLE);
                mIgTvRadio.setText(checkList.getRadioText());

                //Clear Radio Options
                int totalChild = mIgRdgRadio.getChildCount();
                if (totalChild > 0) {
                    for (int i = totalChild - 1; i >= 0; i--) {
                        // Only RadioButton children are removed, walking backwards for the same
                        // index reason as the check-box loop.
                        if (mIgRdgRadio.getChildAt(i) instanceof RadioButton) {
                            mIgRdgRadio.removeViewAt(i);
                        }
                    }
                }


                if (!checkList.getRadioOption().isEmpty()) {
                    for (String option : checkList.getRadioOption()) {
                        IGRadioButton rdoOptions = new IGRadioButton(mIgTvRadio.getContext());
                        // RadioGroup tracks the checked button by id, and the listener below looks
                        // it up with findViewById, so each button needs a unique id.
                        rdoOptions.setId(View.generateViewId());
                        rdoOptions.setText(option);
                        rdoOptions.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT));
                        mIgRdgRadio.addView(rdoOptions);
                    }

                    // Each time the choice changes, the checked button's label is copied into
                    // mIgEdtRadio, which onSubmit later reads through mIgIlRadio.
                    mIgRdgRadio.setOnCheckedChangeListener((group, checkedId) -> {
                        RadioButton radioButton = group.findViewById(checkedId);
                        mIgEdtRadio.setText(radioButton.getText());
                    });

                    // Required only when options exist and the type is not 1.
                    if (checkList.getRadioType() != 1) {
                        mIgIlRadio.setRequiredValidation(mIgIlRadio.getContext(), true);
                    }
                }

            }
        }

        /**
         * Only enables or disables the inputs; it never changes which options are checked or what
         * text has been entered.
         */
        private void setEditable(boolean editable) {
            mIgIlMain.setEnabled(editable);
            mIgIlMore.setEnabled(editable);
            mIgIlComment.setEnabled(editable);
            // Each child of the radio group is cast to RadioButton, so this loop expects only
            // RadioButton children there.
            for (int i = 0; i < mIgRdgRadio.getChildCount(); i++) {
                RadioButton radioButton = (RadioButton) mIgRdgRadio.getChildAt(i);
                radioButton.setEnabled(editable);
            }

            for (int i = 0; i < mLlCheck.getChildCount(); i++) {
                View view = mLlCheck.getChildAt(i);
                if (view instanceof IGCheckBox) {
                    view.setEnabled(editable);
                }
            }
        }

        private boolean validate() {
            // All five validate calls run before the results are combined, so every failing
            // section shows its error at once instead of stopping at the first one.
            boolean main = mIgIlMain.validate();
            boolean more = mIgIlMore.validate();
            boolean radio = mIgIlRadio.validate();
            boolean check = mIgIlCheck.validate();
            boolean comment = mIgIlComment.validate();

            return main && more && radio && comment && check;
        }


        /**
         * Acts only when a callback is set and every section validates.
         */
        @OnClick(R.id.ig_btn_submit)
        void onSubmit(View view) {
            if (mCallback != null && validate()) {
                List<String> stringList = new ArrayList<>();
                // Empty text means nothing is checked, and it yields an empty list rather than
                // null.
                if (!mIgEdtCheck.getText().toString().isEmpty()) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<String>>() {
                    }.getType();
                    stringList = gson.fromJson(mIgEdtCheck.getText().toString(), type);
                }
                // Writes into the same CheckList object that bind received, so whoever holds that
                // object sees the new answers, then passes it to the callback.
                mCheckList.setMainAnswer(mIgIlMain.getValue());
                mCheckList.setRadioAnswer(mIgIlRadio.getValue());
                mCheckList.setCheckAnswer(stringList);
                mCheckList.setMoreAnswer(mIgIlMore.getValue());
                mCheckList.setComment(mIgIlComment.getValue());

                mCallback.onSubmit(mCheckList);
            }
        }
    }

    /**
     * Implemented by the screen that receives a row's CheckList after a successful submit.
     */
    public interface CheckListDetailCallback {
        void onSubmit(CheckList checkList);
    }
}
