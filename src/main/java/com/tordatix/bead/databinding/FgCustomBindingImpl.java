/*
 * Keeps the custom page and its view models in step both ways. The constructor finds 25 view
 * slots, gives every choice child, switch, seek bar and text field a listener, then marks the page
 * dirty. executeBindings reads ShareVM's LiveData through value(), which also observes it, and
 * pushes the values into the views, while customVM's type picks the visible rows. Input returns
 * through _internalCallbackOnClick, onProgressChanged and TextChange to whichever customVM or
 * appVM is set at that moment, so writes need setCustomVM (or setAppVM for bead modes) first.
 */
package com.tordatix.bead.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callback.ClickCallback;

import com.tordatix.base.view.vm.CommonUserVM;
import com.tordatix.bead.BR;
import com.tordatix.bead.constant.ClickInvertMode;
import com.tordatix.bead.constant.SkinType;
import com.tordatix.bead.ui.vm.AppVM;
import com.tordatix.bead.ui.vm.CustomVM;
import com.tordatix.bead.ui.vm.ShareVM;

import java.util.Arrays;
import java.util.List;

/**
 * Binds the custom page to ShareVM: each choice row shows its current value as the selected child,
 * the switches, the interval bar, the window's size and transparency bars and the two texts follow
 * their LiveData, and every change the user makes goes to customVM (appVM for the bead mode). Any
 * observed LiveData change redraws the whole page.
 */
public class FgCustomBindingImpl extends FgCustomBinding implements ClickCallback.Listener, SeekBar.OnSeekBarChangeListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // the countdown choices, in the order of invertChoice's children
    private static final List<Integer> INVERT_MINUTES = Arrays.asList(ClickInvertMode.MODE_5, ClickInvertMode.MODE_15, ClickInvertMode.MODE_30);
    // views
    @NonNull
    public final LinearLayout autoChoice;
    @NonNull
    public final SeekBar seekInvert;
    @NonNull
    public final LinearLayout modeChoice;
    @NonNull
    public final EditText etStopSize;
    @NonNull
    public final LinearLayout invertChoice;
    @NonNull
    public final CompoundButton switchTvShow;
    @NonNull
    public final EditText etTvInfo;
    @NonNull
    public final CompoundButton switchVibrate;
    @NonNull
    public final LinearLayout beadModeRow;
    @NonNull
    public final LinearLayout beadChoice;
    @NonNull
    public final LinearLayout windowRow;
    @NonNull
    public final CompoundButton switchWindow;
    @NonNull
    public final LinearLayout llParentSize;
    @NonNull
    public final SeekBar seekWindowSize;
    @NonNull
    public final SeekBar seekWindowAlpha;
    // 0x1 = something to redraw
    public long mDirtyFlags = -1L;

    public FgCustomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root at 0 and the bound views in 1 to 24; sViewsWithIds is null, so all of
        // them are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public FgCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 local fields: isAutoClick, clickAutoMode, clickInvertMode, clickInvertTime, isTvShow,
        // isVibrate, isSuspendedWindow, beadMode, customVM.type, suspendWindowsSize and
        // suspendWindowsAlpha
        super(bindingComponent, root, 11
            , (LinearLayout) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7], (LinearLayout) bindings[9], (TextView) bindings[11]
            , (TextView) bindings[12], (ImageView) bindings[18], (ImageView) bindings[20]);
        this.autoChoice = (LinearLayout) bindings[1];
        this.seekInvert = (SeekBar) bindings[4];
        this.modeChoice = (LinearLayout) bindings[6];
        this.etStopSize = (EditText) bindings[8];
        this.invertChoice = (LinearLayout) bindings[10];
        this.switchTvShow = (CompoundButton) bindings[13];
        this.etTvInfo = (EditText) bindings[14];
        this.switchVibrate = (CompoundButton) bindings[15];
        this.beadModeRow = (LinearLayout) bindings[16];
        this.beadChoice = (LinearLayout) bindings[17];
        this.windowRow = (LinearLayout) bindings[19];
        this.switchWindow = (CompoundButton) bindings[21];
        this.llParentSize = (LinearLayout) bindings[22];
        this.seekWindowSize = (SeekBar) bindings[23];
        this.seekWindowAlpha = (SeekBar) bindings[24];
        // The tags used to find the views are cleared, the root's included, since slot 0 is the
        // root.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        // listeners: source ids 1-2 manual/auto, 3-5 modes 2/3/4, 6-8 countdown 5/15/30,
        // 9 text switch, 10 vibrate switch, 11-13 bead modes 0/1/2, 14 window switch
        setChoiceClicks(autoChoice, 1);
        setChoiceClicks(modeChoice, 3);
        setChoiceClicks(invertChoice, 6);
        setChoiceClicks(beadChoice, 11);
        switchTvShow.setOnClickListener(new ClickCallback(this, 9));
        switchVibrate.setOnClickListener(new ClickCallback(this, 10));
        switchWindow.setOnClickListener(new ClickCallback(this, 14));
        seekInvert.setOnSeekBarChangeListener(this);
        seekWindowSize.setOnSeekBarChangeListener(this);
        seekWindowAlpha.setOnSeekBarChangeListener(this);
        etStopSize.addTextChangedListener(new TextChange(etStopSize));
        etTvInfo.addTextChangedListener(new TextChange(etTvInfo));
        invalidateAll();
    }

    /**
     * Gives each child of a row its own source id, counting up from firstSourceId in child order;
     * the ranges in the constructor assume autoChoice has two children and modeChoice,
     * invertChoice and beadChoice three each, or one row's ids would run into the next.
     */
    private void setChoiceClicks(ViewGroup choice, int firstSourceId) {
        for (int i = 0; i < choice.getChildCount(); i++) {
            choice.getChildAt(i).setOnClickListener(new ClickCallback(this, firstSourceId + i));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because executeBindings redraws everything it can on each
                // pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    // 1 appVM, 2 shareVM, 37 commonUserVM, 38 customVM
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.appVM == variableId) {
            setAppVM((AppVM) variable);
        }
        else if (BR.shareVM == variableId) {
            setShareVM((ShareVM) variable);
        }
        else if (BR.commonUserVM == variableId) {
            setCommonUserVM((CommonUserVM) variable);
        }
        else if (BR.viewModel == variableId) {
            setCustomVM((CustomVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCommonUserVM(@Nullable CommonUserVM CommonUserVM) {
        // commonUserVM is not read by executeBindings, so it is only stored and announced, with no
        // rebind.
        this.mCommonUserVM = CommonUserVM;
        notifyPropertyChanged(BR.commonUserVM);
    }

    @Override
    public void setCustomVM(@Nullable CustomVM CustomVM) {
        this.mCustomVM = CustomVM;
        variableChanged(BR.viewModel);
    }

    @Override
    public void setAppVM(@Nullable AppVM AppVM) {
        // read only when a bead mode is clicked
        this.mAppVM = AppVM;
        notifyPropertyChanged(BR.appVM);
    }

    @Override
    public void setShareVM(@Nullable ShareVM ShareVM) {
        this.mShareVM = ShareVM;
        variableChanged(BR.shareVM);
    }

    /**
     * Used for the two models executeBindings reads: marks the page dirty, notifies observers of
     * the variable and schedules a rebind.
     */
    private void variableChanged(int variableId) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(variableId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each LiveData registered through value() reports its change with fieldId BR._all;
        // returning true makes ViewDataBinding schedule a rebind, and the set bit keeps
        // hasPendingBindings true until then.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared before reading, so a LiveData change during this pass marks the
            // page dirty again and gets its own pass.
            mDirtyFlags = 0;
        }
        ShareVM shareVM = mShareVM;
        CustomVM customVM = mCustomVM;
        // With no shareVM nothing is read or registered, and the views keep what they showed last.
        if (shareVM != null) {
            // Each read passes its own slot (0 to 10) so each LiveData gets a separate observer;
            // slot 8 is taken by customVM's type below.
            boolean isAutoClick = isTrue(shareVM.isAutoClick(), 0);
            Integer clickAutoMode = value(shareVM.getClickAutoMode(), 1);
            Integer clickInvertMode = value(shareVM.getClickInvertMode(), 2);
            Integer clickInvertTime = value(shareVM.getClickInvertTime(), 3);
            select(autoChoice, isAutoClick ? 1 : 0);
            // Modes run 2 to 4, so mode 3 selects index 1, the middle child of modeChoice.
            select(modeChoice, clickAutoMode - 2);
            // indexOf gives -1 for a value outside INVERT_MINUTES, which leaves every child
            // unselected and dimmed.
            select(invertChoice, INVERT_MINUTES.indexOf(clickInvertMode));
            // Progress is value / 100 - 1: a time of 500 shows as 4 and 100 as 0; integer division
            // drops the remainder, so 550 also shows as 4.
            seekInvert.setProgress(clickInvertTime / 100 - 1);
            switchTvShow.setChecked(isTrue(shareVM.isTvShow(), 4));
            switchVibrate.setChecked(isTrue(shareVM.isVibrate(), 5));
            switchWindow.setChecked(isTrue(shareVM.isSuspendedWindow(), 6));
            // The bead mode is used directly as a child index, the same 0 to 2 that clicks on
            // beadChoice send.
            select(beadChoice, value(shareVM.getBeadMode(), 7));
            // Same scale as the interval bar: a size of 300 gives progress 2.
            seekWindowSize.setProgress(value(shareVM.getSuspendWindowsSize(), 9) / 100 - 1);
            seekWindowAlpha.setProgress(value(shareVM.getSuspendWindowsAlpha(), 10) / 100 - 1);
            // These two are read with getValue() alone, not registered, so they refresh when some
            // other change redraws the page.
            setTextIfChanged(etStopSize, shareVM.getStopSize().getValue());
            setTextIfChanged(etTvInfo, shareVM.getShowTvInfo().getValue());
        }
        if (customVM != null) {
            Integer type = value(customVM.getType(), 8);
            // the bead mode is chosen on the bead page only; the incense page has no floating window
            beadModeRow.setVisibility(Integer.valueOf(SkinType.TYPE_BEAD).equals(type) ? View.VISIBLE : View.GONE);
            // A null type hides the bead-mode row but shows the window row, as each equals test
            // then fails.
            windowRow.setVisibility(Integer.valueOf(SkinType.TYPE_BURN).equals(type) ? View.GONE : View.VISIBLE);
            // The size and transparency bars follow the window row, so they hide together.
            llParentSize.setVisibility(windowRow.getVisibility());
        }
    }

    // registers the LiveData in its local field and returns its current value
    private <T> T value(LiveData<T> liveData, int localFieldId) {
        // updateLiveDataRegistration observes liveData in this slot, replacing whatever the slot
        // observed before, so each LiveData needs its own slot for all of them to stay observed.
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData.getValue();
    }

    private boolean isTrue(LiveData<Boolean> liveData, int localFieldId) {
        return Boolean.TRUE.equals(value(liveData, localFieldId));
    }

    /**
     * Marks the child at index selected and fully opaque and every other child unselected at 0.4
     * alpha; an index outside the row leaves all children dimmed.
     */
    private static void select(ViewGroup choice, int index) {
        for (int i = 0; i < choice.getChildCount(); i++) {
            choice.getChildAt(i).setSelected(i == index);
            choice.getChildAt(i).setAlpha(i == index ? 1f : 0.4f);
        }
    }

    private static void setTextIfChanged(TextView view, String text) {
        // Skipping equal text keeps setText from firing afterTextChanged in TextChange, which
        // would send the same text back to customVM.
        if (!view.getText().toString().equals(text)) {
            view.setText(text);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CustomVM customVM = mCustomVM;
        AppVM appVM = mAppVM;
        // Bead modes are handled first and go to appVM, so they work even with no customVM;
        // sources 11 to 13 become modes 0 to 2.
        if (sourceId >= 11 && sourceId <= 13) {
            if (appVM != null) {
                appVM.clickBeadMode(sourceId - 11);
            }
            return;
        }
        if (customVM == null) {
            return;
        }
        switch (sourceId) {
            case 1: case 2: customVM.clickAuto(sourceId == 2); break;
            // Sources 3 to 5 minus 1 give modes 2 to 4; source 4, for example, sends mode 3.
            case 3: case 4: case 5: customVM.clickAutoMode(sourceId - 1); break;
            // Source 7 takes INVERT_MINUTES.get(1), which is ClickInvertMode.MODE_15.
            case 6: case 7: case 8: customVM.clickInvertMode(INVERT_MINUTES.get(sourceId - 6)); break;
            // A CompoundButton toggles itself before its click listener runs, so isChecked here is
            // the new state.
            case 9: customVM.switchTvShow(switchTvShow.isChecked()); break;
            case 10: customVM.switchVibrate(switchVibrate.isChecked()); break;
            case 14: customVM.switchSuspendedWindow(switchWindow.isChecked()); break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        CustomVM customVM = mCustomVM;
        // setProgress calls from executeBindings arrive with fromUser false and stop here, so a
        // redraw is not echoed back as input.
        if (!fromUser || customVM == null) {
            return;
        }
        if (seekBar == seekWindowSize) {
            customVM.changeWindowsSize(progress);
        } else if (seekBar == seekWindowAlpha) {
            customVM.changeWindowsAlpha(progress);
        } else {
            // Any other bar is seekInvert, the only other one given this listener.
            customVM.changeInvertTime(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    // the two text fields write back what the user types
    private final class TextChange implements TextWatcher {
        private final EditText editText;

        TextChange(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // mCustomVM is read at each change, so text typed before setCustomVM goes nowhere.
            CustomVM customVM = mCustomVM;
            if (customVM == null) {
                return;
            }
            // One class serves both fields; the field this watcher was made for picks the target.
            if (editText == etStopSize) {
                customVM.changeStopSize(s.toString());
            } else {
                customVM.changeTvInfo(s.toString());
            }
        }
    }
}
