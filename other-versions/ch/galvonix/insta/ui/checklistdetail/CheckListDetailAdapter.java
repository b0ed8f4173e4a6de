/*
 * Renders each CheckList as one recycled row. Each row's form sections are shown, hidden and
 * marked required from the item's type codes, and a submit click becomes a callback carrying the
 * entered answers. The adapter hands each item, the shared editable flag and the shared callback
 * to the holder's bind. bind sets section visibility, rebuilds the radio buttons and check boxes
 * from the item's options, enables or disables the inputs, then restores saved answers. Listeners
 * copy radio and check selections into edit texts, and onSubmit reads them back after every
 * section is validated.
 */
package ch.galvonix.insta.ui.checklistdetail;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.network.model.entity.CheckList;
import ch.galvonix.insta.ui.base.BaseAdapter;
import ch.galvonix.insta.ui.base.BaseViewHolder;
import ch.galvonix.insta.ui.base.compoment.IGButton;
import ch.galvonix.insta.ui.base.compoment.IGCheckBox;
import ch.galvonix.insta.ui.base.compoment.IGRadioButton;
import ch.galvonix.insta.ui.base.compoment.IGRadioGroup;
import ch.galvonix.insta.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.custom.IGExpandableView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class CheckListDetailAdapter extends BaseAdapter<CheckList> {

    public static final String TAG = "CheckListDetailAdapter";

    /**
     * Receives the holder's CheckList after all sections pass validation and the entered answers
     * have been written into it.
     */
    public interface CheckListDetailCallback {
        void onSubmit(CheckList checkList);
    }

    /**
     * Shared by all rows. setCallback and setEditable only store the value, so rows already bound
     * keep the old one until they are bound again.
     */
    private CheckListDetailCallback mCallback;

    /**
     * When true, rows show the submit button and enable their inputs; when false both are turned
     * off.
     */
    private boolean mEditable;

    public CheckListDetailAdapter(List<CheckList> objectList) {
        super(objectList);
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checklist_detail, parent, false);
        return new CheckListViewHolder(view);
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof CheckListViewHolder){
            CheckListViewHolder checkListViewHolder = (CheckListViewHolder) holder;
            CheckList checkList = getItem(position);
            // A null item is skipped, so the holder keeps whatever it showed for its previous
            // item.
            if(checkList != null){
                checkListViewHolder.bind(checkList, mEditable, mCallback);
            }
        }
    }

    public void setCallback(CheckListDetailCallback callback) {
        this.mCallback = callback;
    }

    public void setEditable(boolean editable) {
        this.mEditable = editable;
    }

    /**
     * A holder is reused for other items, so every bind resets visibility, required flags and the
     * dynamic option views rather than relying on a fresh layout.
     */
    public static class CheckListViewHolder extends BaseViewHolder {

        @BindView(R.id.item_checklist_detail_igExChecklist)
        IGExpandableView mIgExChecklist;

        @BindView(R.id.item_checklist_detail_tvTitle)
        IGTextView mIgTvTitle;

        @BindView(R.id.inner_checklist_detail_llMain)
        LinearLayout mLlMain;
        @BindView(R.id.inner_checklist_detail_iGIlMain)
        IGTextInputLayout mIgIlMain;
        @BindView(R.id.inner_checklist_detail_iGTvMain)
        IGTextView mIgTvMain;

        @BindView(R.id.inner_checklist_detail_iGIlMore)
        IGTextInputLayout mIgIlMore;
        @BindView(R.id.inner_checklist_detail_llMore)
        LinearLayout mLlMore;
        @BindView(R.id.inner_checklist_detail_iGTvMore)
        IGTextView mIgTvMore;

        @BindView(R.id.inner_checklist_detail_llRadio)
        LinearLayout mLlRadio;
        @BindView(R.id.inner_checklist_detail_iGTvRadio)
        IGTextView mIgTvRadio;
        @BindView(R.id.inner_checklist_detail_iGRdgRadio)
        IGRadioGroup mIgRdgRadio;
        @BindView(R.id.inner_checklist_detail_iGIlRadio)
        IGTextInputLayout mIgIlRadio;
        @BindView(R.id.inner_checklist_detail_iGEdtRadio)
        IGTextInputEditText mIgEdtRadio;

        @BindView(R.id.inner_checklist_detail_llCheck)
        LinearLayout mLlCheck;
        @BindView(R.id.inner_checklist_detail_iGTvCheck)
        IGTextView mIgTvCheck;
        @BindView(R.id.inner_checklist_detail_iGIlComment)
        IGTextInputLayout mIgIlComment;
        @BindView(R.id.inner_checklist_detail_iGIlCheck)
        IGTextInputLayout mIgIlCheck;
        @BindView(R.id.inner_checklist_detail_iGEdtCheck)
        IGTextInputEditText mIgEdtCheck;
        @BindView(R.id.inner_checklist_detail_iGEdtComment)
        IGTextInputEditText mIgEdtComment;
        @BindView(R.id.fragment_checklist_detail_iGBtnSubmit)
        IGButton mIgBtnSubmit;

        /**
         * The item last bound; onSubmit writes answers into it, so bind must have run before a
         * click.
         */
        private CheckList mCheckList;

        private CheckListDetailCallback mCallback;

        public CheckListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        protected void clear() {

        }

        /**
         * Order matters here: the option views must exist before setEditable enables them and
         * before setAnswer checks them. Checking a restored option fires the listeners that copy
         * it into the radio and check edit texts.
         */
        public void bind(CheckList checkList, boolean enabled, CheckListDetailCallback callback){
            this.mCallback = callback;
            this.mCheckList = checkList;
            mIgExChecklist.setTitle(checkList.getTitle());
            mIgTvTitle.setText(checkList.getTitle());
            // Any type other than 0 uses the expandable view titled with the item's title; type 0
            // shows the plain title text instead.
            if(checkList.getType() != 0){
                mIgTvTitle.setVisibility(View.GONE);
                mIgExChecklist.setVisibility(View.VISIBLE);
            }else{
                mIgTvTitle.setVisibility(View.VISIBLE);
                mIgExChecklist.setVisibility(View.GONE);
            }
            // Section type codes work the same for main, more, comment, radio and check: 0 hides
            // the section and drops the required rule, 1 shows it as optional, and any other value
            // shows it as required. For example, mainType 2 makes mIgIlMain required.
            if(checkList.getMainType() == 0){
                mLlMain.setVisibility(View.GONE);
                mIgIlMain.setRequiredValidation(mIgIlMain.getContext(), false);
            }else{
                mLlMain.setVisibility(View.VISIBLE);
                mIgTvMain.setText(checkList.getMainText());
                mIgIlMain.setRequiredValidation(mIgIlMain.getContext(), checkList.getMainType() != 1);
            }
            if(checkList.getMoreType() == 0){
                mLlMore.setVisibility(View.GONE);
                mIgIlMore.setRequiredValidation(mIgIlMore.getContext(), false);
            }else{
                mLlMore.setVisibility(View.VISIBLE);
                mIgTvMore.setText(checkList.getMoreText());
                mIgIlMore.setRequiredValidation(mIgIlMore.getContext(), checkList.getMoreType() != 1);
            }
            if(checkList.getCommentType() == 0){
                mIgIlComment.setVisibility(View.GONE);
                mIgIlComment.setRequiredValidation(mIgIlComment.getContext(), false);
            }else{
                mIgIlComment.setVisibility(View.VISIBLE);
                mIgIlComment.setRequiredValidation(mIgIlComment.getContext(), checkList.getCommentType() != 1);
            }
            setRatioCheck(checkList);
            if(enabled){
                mIgBtnSubmit.setVisibility(View.VISIBLE);
            }else{
                mIgBtnSubmit.setVisibility(View.GONE);
            }
            setCheckBoxCheck(checkList);
            setEditable(enabled);
            setAnswer();
        }

        private void setAnswer(){
            if(mCheckList != null){
                Log.d(TAG, new Gson().toJson(mCheckList));
                // Saved answers are only applied when non-empty, so an empty saved answer leaves
                // the field's current value untouched.
                if(mCheckList.getMainAnswer() != null && !mCheckList.getMainAnswer().isEmpty()){
                    mIgIlMain.setValue(mCheckList.getMainAnswer());
                }

                if(mCheckList.getMoreAnswer() != null && !mCheckList.getMoreAnswer().isEmpty()){
                    mIgIlMore.setValue(mCheckList.getMoreAnswer());
                }

                if(mCheckList.getComment() != null && !mCheckList.getComment().isEmpty()){
                    mIgIlComment.setValue(mCheckList.getComment());
                }

                if(mCheckList.getRadioAnswer() != null && !mCheckList.getRadioAnswer().isEmpty()){
                    // Picks the first radio button whose label equals the saved answer. Checking
                    // it makes the group fire its listener, which copies the label into
                    // mIgEdtRadio.
                    for(int i = 0; i < mIgRdgRadio.getChildCount(); i++){
                        RadioButton childButton = (RadioButton)mIgRdgRadio.getChildAt(i);
                        if (childButton.getText().toString().equals(mCheckList.getRadioAnswer())) {
                            childButton.setChecked(true);
                            break;
                        }
                    }
                }
                if(mCheckList.getCheckAnswer()!= null && !mCheckList.getCheckAnswer().isEmpty()){
                    // Each saved option checks every box with the same label, and each newly
                    // checked box fires its listener, which appends the option to the JSON in
                    // mIgEdtCheck.
                    for (String option : mCheckList.getCheckAnswer()) {
                        for(int i = 0; i < mLlCheck.getChildCount(); i++){
                            View childView = mLlCheck.getChildAt(i);
                            if (childView instanceof IGCheckBox) {
                                CheckBox childCb = (IGCheckBox) childView;
                                if (childCb.getText().toString().equals(option)) {
                                    childCb.setChecked(true);
                                }
                            }
                        }
                    }
                }
            }
        }

        private void setCheckBoxCheck(CheckList checkList){
            // Clearing the stored selection first stops a recycled holder from carrying the
            // previous item's checked options into this one.
            mIgEdtCheck.setText("");
            mIgIlCheck.setRequiredValidation(mIgIlCheck.getContext(), false);
            if(checkList.getCheckType() == 0){
                mLlCheck.setVisibility(View.GONE);
            }else{
                mLlCheck.setVisibility(View.VISIBLE);
                mIgTvCheck.setText(checkList.getCheckText());
                int checkCount = mLlCheck.getChildCount();
                if(checkCount > 0){
                    // Walks backwards so that removing a child does not shift the indices still to
                    // be visited; only IGCheckBox children are removed, so other children of the
                    // container stay.
                    for (int i = checkCount - 1; i >= 0; i--) {
                        View childView = mLlCheck.getChildAt(i);
                        if (childView instanceof IGCheckBox) {
                            mLlCheck.removeViewAt(i);
                        }
                    }
                }
                // getCheckOption must not be null here. An empty option list adds no boxes and
                // leaves the check section optional whatever its type.
                if(!checkList.getCheckOption().isEmpty()){
                    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                    for(String option : checkList.getCheckOption()){
                        CheckBox checkBox  = new IGCheckBox(mIgIlComment.getContext());
                        checkBox.setText(option);
                        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                                RadioGroup.LayoutParams.WRAP_CONTENT,
                                RadioGroup.LayoutParams.WRAP_CONTENT
                        );
                        checkBox.setLayoutParams(layoutParams);
                        mLlCheck.addView(checkBox);
                        // The selected options are kept as a JSON array in the check edit text
                        checkBox.setOnCheckedChangeListener((v, isChecked) -> {
                            // Gson yields null for empty text, hence the null guard before adding.
                            // Example: checking A then B stores ["A"], then ["A","B"]. Unchecking
                            // both leaves an empty list, which is stored as empty text rather than
                            // [].
                            List<String> list = gson.fromJson(mIgEdtCheck.getText().toString(), new TypeToken<List<String>>() {}.getType());
                            if(!isChecked){
                                list.remove(option);
                            }else{
                                if(list == null){list = new ArrayList<>();}
                                list.add(option);
                            }
                            if (list.isEmpty()) {
                                mIgEdtCheck.setText("");
                            } else {
                                mIgEdtCheck.setText(gson.toJson(list));
                            }
                        });
                    }
                    // Type 1 leaves the check section optional; any other non-zero type requires
                    // mIgIlCheck, whose edit text stays empty until a box is checked.
                    if(checkList.getCheckType() != 1){
                        mIgIlCheck.setRequiredValidation(mIgIlRadio.getContext(), true);
                    }
                }
            }
        }

        private void setRatioCheck(CheckList checkList){
            // Reset for the same reason as the check section: a recycled holder would otherwise
            // keep the previous item's chosen label.
            mIgEdtRadio.setText("");
            mIgIlRadio.setRequiredValidation(mIgIlRadio.getContext(), false);
            if(checkList.getRadioType() == 0){
                mLlRadio.setVisibility(View.GONE);
            }else{
                mLlRadio.setVisibility(View.VISIBLE);
                mIgTvRadio.setText(checkList.getRadioText());
                int radioCount = mIgRdgRadio.getChildCount();
                if(radioCount > 0){
                    // Same backward removal as for check boxes, limited to RadioButton children.
                    for (int i = radioCount - 1; i >= 0; i--) {
                        View childView = mIgRdgRadio.getChildAt(i);
                        if (childView instanceof RadioButton) {
                            mIgRdgRadio.removeViewAt(i);
                        }
                    }
                }
                if(!checkList.getRadioOption().isEmpty()){
                    for(String option : checkList.getRadioOption()){
                        RadioButton radioButton = new IGRadioButton(mIgTvRadio.getContext());
                        // Each button needs a unique id because RadioGroup tracks and reports the
                        // checked button by id, and the listener below looks the button up with
                        // that id.
                        radioButton.setId(View.generateViewId());
                        radioButton.setText(option);
                        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                                RadioGroup.LayoutParams.WRAP_CONTENT,
                                RadioGroup.LayoutParams.WRAP_CONTENT
                        );
                        radioButton.setLayoutParams(layoutParams);
                        mIgRdgRadio.addView(radioButton);
                    }
                    // Keeps the selection as text in mIgEdtRadio, so the radio section can be
                    // validated and submitted like a text field.
                    mIgRdgRadio.setOnCheckedChangeListener((rdg, checkId) -> {
                        RadioButton radioButton  = rdg.findViewById(checkId);
                        mIgEdtRadio.setText(radioButton.getText());
                    });
                    if(checkList.getRadioType() != 1){
                        mIgIlRadio.setRequiredValidation(mIgIlRadio.getContext(), true);
                    }
                }
            }
        }

        /**
         * Text inputs are switched through their layouts. Every radio child is cast to
         * RadioButton, while the check container is filtered to IGCheckBox, so only option boxes
         * change.
         */
        private void setEditable(boolean enabled){
            mIgIlMain.setEnabled(enabled);
            mIgIlMore.setEnabled(enabled);
            mIgIlComment.setEnabled(enabled);
            for (int i = 0; i < mIgRdgRadio.getChildCount(); i++) {
                RadioButton radioButton = (RadioButton) mIgRdgRadio.getChildAt(i);
                radioButton.setEnabled(enabled);
            }
            for (int i = 0; i < mLlCheck.getChildCount(); i++) {
                View childView = mLlCheck.getChildAt(i);
                if (childView instanceof IGCheckBox) {
                    CheckBox checkBox = (CheckBox) childView;
                    checkBox.setEnabled(enabled);
                }
            }
        }

        /**
         * Does nothing without a callback or when validation fails. Empty check text becomes an
         * empty list; otherwise the JSON kept by the check box listeners is parsed back, so
         * ["A","B"] becomes a two-item list.
         */
        @OnClick(R.id.fragment_checklist_detail_iGBtnSubmit)
        void onSubmit(View view){
            if(mCallback != null){
                if(validate()){
                    List<String> checkAnswer = new ArrayList<>();
                    if( !mIgEdtCheck.getText().toString().isEmpty()){
                        checkAnswer = new Gson().fromJson(
                                mIgEdtCheck.getText().toString(),
                                new TypeToken<List<String>>() {}.getType()
                        );
                    }
                    // The answers are written into the bound item itself before it is handed to
                    // the callback.
                    mCheckList.setMainAnswer(mIgIlMain.getValue());
                    mCheckList.setRadioAnswer(mIgIlRadio.getValue());
                    mCheckList.setCheckAnswer(checkAnswer);
                    mCheckList.setMoreAnswer(mIgIlMore.getValue());
                    mCheckList.setComment(mIgIlComment.getValue());
                    mCallback.onSubmit(mCheckList);
                }
            }
        }

        /**
         * All five validate calls run before the results are combined, so every section is checked
         * instead of && stopping at the first failure.
         */
        private boolean validate(){
            boolean mainRequired = mIgIlMain.validate();
            boolean moreRequired = mIgIlMore.validate();
            boolean radioRequired = mIgIlRadio.validate();
            boolean checkRequired = mIgIlCheck.validate();
            boolean commentRequired = mIgIlComment.validate();

            return mainRequired && moreRequired && radioRequired && commentRequired && checkRequired;
        }

    }

}
