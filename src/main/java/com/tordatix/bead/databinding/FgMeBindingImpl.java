/*
 * Keeps a profile screen in step with four view models: CommonUserVM's avatar, nickname, id and
 * VIP state, ShareVM's total and daily counts, and click targets that call AppVM or MeVM. Model
 * setters and LiveData callbacks record bits in mDirtyFlags and request a rebind. executeBindings
 * takes the bits, re-reads and re-registers only the LiveData whose mask matched, and updates the
 * matching views. Static styling, titles and the seven click listeners are applied only on the
 * full-refresh bit 0x800 set by invalidateAll, so the constructor creates the callbacks before
 * calling it.
 */
package com.tordatix.bead.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickCallback;

import com.tordatix.base.view.vm.CommonUserVM;
import com.tordatix.bead.BR;
import com.tordatix.bead.R;
import com.tordatix.bead.ui.view.SizeView;
import com.tordatix.bead.ui.view.SizeViewAdapter;
import com.tordatix.bead.ui.vm.AppVM;
import com.tordatix.bead.ui.vm.MeVM;
import com.tordatix.bead.ui.vm.ShareVM;
import com.tordatix.databinding.imageView.ImageViewBindingAdapter;
import com.tordatix.databinding.view.ViewBindingAdapter;
import com.tordatix.ui.view.SettingItem;
import com.tordatix.ui.view.SettingItemAdapter;

/**
 * Listener for the seven ClickCallback objects built in the constructor; _internalCallbackOnClick
 * reads mAppVM or mMeVM at click time, so replacing those models needs no view update.
 */
public class FgMeBindingImpl extends FgMeBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; sViewsWithIds lists views found by id that carry no binding
        // expression.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_vip_desc has no binding expression. It is found by id and stored in slot 14.
        sViewsWithIds.put(R.id.tv_vip_desc, 14);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * The number in each mboundView name is the view's index in the bindings array from
     * mapBindings; these views have bindings but no field in FgMeBinding.
     */
    @NonNull
    public final LinearLayout mboundView10;
    @NonNull
    public final SettingItem mboundView11;
    @NonNull
    public final SettingItem mboundView12;
    @NonNull
    public final SettingItem mboundView13;
    @NonNull
    public final SettingItem mboundView15;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final SizeView mboundView8;
    @NonNull
    public final SizeView mboundView9;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback8;
    /**
     * Each listener is a ClickCallback built with a distinct number from 1 to 7, the same numbers
     * _internalCallbackOnClick's cases handle.
     */
    @Nullable
    public final View.OnClickListener mCallback12;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback13;

    // State
    /* flag mapping
        flag 0 (0x1L): commonUserVM.userId
        flag 1 (0x2L): commonUserVM.userNickName
        flag 2 (0x4L): commonUserVM.isVIP
        flag 3 (0x8L): commonUserVM.userHead
        flag 4 (0x10L): shareVM.countToday
        flag 5 (0x20L): shareVM.count
        flag 6 (0x40L): commonUserVM.isVIP, negated
        flag 7 (0x80L): appVM
        flag 8 (0x100L): shareVM
        flag 9 (0x200L): commonUserVM
        flag 10 (0x400L): meVM
        flag 11 (0x800L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public FgMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots, indices 0–15: slot 14 is vipDescText from sViewsWithIds, the rest are views
        // with binding expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FgMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 LiveData slots, numbered 0–6 as in onFieldChange; the FgMeBinding views come from
        // slots 1, 7, 5, 3, 4 and 14 in the order its constructor expects.
        super(bindingComponent, root, 7
            , (ImageView) bindings[1], (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5], (TextView) bindings[3], (TextView) bindings[4]
            , (TextView) bindings[14]);
        // Clear the tags mapBindings used to locate each bound view.
        this.avatarImage.setTag(null);
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (SettingItem) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (SettingItem) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (SettingItem) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (SettingItem) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (SizeView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.tordatix.bead.ui.view.SizeView) bindings[9];
        this.mboundView9.setTag(null);
        this.nicknameText.setTag(null);
        this.userIdText.setTag(null);
        // Tags the root with this binding so DataBindingUtil can look it up from the view.
        setRootTag(root);
        // listeners
        mCallback8 = new ClickCallback(this, 3);
        // Numbers pair with click targets in executeBindings: 1 avatarImage, 2 nicknameText, 3
        // mboundView6, 4 mboundView11, 5 mboundView12, 6 mboundView13, 7 mboundView15.
        mCallback12 = new ClickCallback(this, 6);
        mCallback7 = new ClickCallback(this, 2);
        mCallback11 = new ClickCallback(this, 5);
        mCallback6 = new ClickCallback(this, 1);
        mCallback9 = new ClickCallback(this, 4);
        mCallback13 = new ClickCallback(this, 7);
        // Must come last, because the full pass it schedules hands every callback field to
        // throttleClick; earlier they would still be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x800 alone: every mask tested in executeBindings contains 0x800, so this
                // one bit refreshes every view and re-registers all seven LiveData slots.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including 0x80 and 0x400 for appVM and meVM, which no mask
            // in executeBindings tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // binding variable ids: 1 appVM, 2 shareVM, 37 commonUserVM, 38 meVM
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.appVM == variableId) {
            setAppVM((com.tordatix.bead.ui.vm.AppVM) variable);
        }
        else if (BR.shareVM == variableId) {
            setShareVM((com.tordatix.bead.ui.vm.ShareVM) variable);
        }
        else if (BR.commonUserVM == variableId) {
            setCommonUserVM((com.tordatix.base.view.vm.CommonUserVM) variable);
        }
        else if (BR.viewModel == variableId) {
            // MeVM is bound through BR.viewModel.
            setMeVM((com.tordatix.bead.ui.vm.MeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppVM(@Nullable com.tordatix.bead.ui.vm.AppVM AppVM) {
        this.mAppVM = AppVM;
        synchronized(this) {
            // Bit 0x80 matches no mask in executeBindings; the pass it triggers updates nothing,
            // and AppVM is read when a click arrives.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.appVM);
        super.requestRebind();
    }
    @Override
    public void setShareVM(@Nullable com.tordatix.bead.ui.vm.ShareVM ShareVM) {
        this.mShareVM = ShareVM;
        synchronized(this) {
            // 0x100 is part of masks 0x930, 0x910 and 0x920, so a new ShareVM re-reads both counts
            // and re-registers slots 4 and 5.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.shareVM);
        super.requestRebind();
    }
    @Override
    public void setCommonUserVM(@Nullable com.tordatix.base.view.vm.CommonUserVM CommonUserVM) {
        this.mCommonUserVM = CommonUserVM;
        synchronized(this) {
            // 0x200 is in every CommonUserVM mask (0xa08, 0xa4f, 0xa01, 0xa02, 0xa04, 0xa40), so
            // replacing the model re-reads all its LiveData, including the negated VIP slot 6.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.commonUserVM);
        super.requestRebind();
    }
    @Override
    public void setMeVM(@Nullable com.tordatix.bead.ui.vm.MeVM MeVM) {
        this.mMeVM = MeVM;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; each
        // case casts to the LiveData type kept in that slot and sets that slot's own bit. Slots 2
        // and 6 are both filled from isVIP().
        switch (localFieldId) {
            case 0 :
                return onChangeCommonUserVMUserId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCommonUserVMUserNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCommonUserVMIsVIP((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCommonUserVMUserHead((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeShareVMCountToday((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeShareVMCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeCommonUserVMIsNotVIP((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 means all properties changed
    public final boolean onChangeCommonUserVMUserId(MutableLiveData<String> CommonUserVMUserId, int fieldId) {
        // Other field ids are ignored and no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 feeds mask 0xa02, the nickname text.
     */
    public final boolean onChangeCommonUserVMUserNickName(MutableLiveData<String> CommonUserVMUserNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 feeds mask 0xa04, which drives mboundView6's visibility.
     */
    public final boolean onChangeCommonUserVMIsVIP(MutableLiveData<Boolean> CommonUserVMIsVIP, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 is the change bit inside userHeadFlags' mask 0xa08.
     */
    public final boolean onChangeCommonUserVMUserHead(MutableLiveData<String> CommonUserVMUserHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 feeds mask 0x910, the daily count in mboundView9.
     */
    public final boolean onChangeShareVMCountToday(MutableLiveData<Integer> ShareVMCountToday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 feeds mask 0x920, the total in mboundView8.
     */
    public final boolean onChangeShareVMCount(MutableLiveData<Integer> ShareVMCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 belongs to slot 6, the second isVIP registration; through mask 0xa40 it drives
     * mboundView2.
     */
    public final boolean onChangeCommonUserVMIsNotVIP(MutableLiveData<Boolean> CommonUserVMIsNotVIP, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under one lock, so a change arriving mid-pass sets new bits and
            // schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each model is read once so the whole pass uses one instance even if a setter runs
        // meanwhile.
        ShareVM shareVM = mShareVM;
        CommonUserVM commonUserVM = mCommonUserVM;
        // 0xa08 = full refresh 0x800, new CommonUserVM 0x200 or userHead change 0x8; computed once
        // because the head read and the avatar update both test it.
        long userHeadFlags = 0xa08L & dirtyFlags;
        int mipmapIcMeDefHead;
        if (userHeadFlags != 0) {
            // The default head resource is needed only when the avatar is reloaded; otherwise 0 is
            // kept and never used.
            mipmapIcMeDefHead = R.mipmap.ic_me_def_head;
        } else {
            mipmapIcMeDefHead = 0;
        }
        int shareVMCountTodayGetValue;
        int shareVMCountGetValue;
        // 0x930 joins the two count masks. Example: a change to count alone gives dirtyFlags 0x20,
        // which matches 0x920 but not 0x910, so only the total is read and mboundView9 is left
        // untouched.
        if ((dirtyFlags & 0x930L) != 0) {
            if ((dirtyFlags & 0x910L) != 0) {
                LiveData<Integer> shareVMCountToday = null;
                if (shareVM != null) {
                    // read shareVM.countToday
                    shareVMCountToday = shareVM.getCountToday();
                }
                // Re-registering slot 4 moves observation to the current ShareVM's LiveData, or
                // passes null when there is no ShareVM.
                updateLiveDataRegistration(4, shareVMCountToday);
                // safeUnbox turns a missing LiveData or null value into 0.
                shareVMCountTodayGetValue = safeUnbox(shareVMCountToday != null ? shareVMCountToday.getValue() : null);
            } else {
                // This 0 never reaches a view, since mboundView9's update tests the same 0x910
                // mask.
                shareVMCountTodayGetValue = 0;
            }
            if ((dirtyFlags & 0x920L) != 0) {
                LiveData<Integer> shareVMCount = null;
                if (shareVM != null) {
                    // read shareVM.count
                    shareVMCount = shareVM.getCount();
                }
                updateLiveDataRegistration(5, shareVMCount);
                shareVMCountGetValue = safeUnbox(shareVMCount != null ? shareVMCount.getValue() : null);
            } else {
                shareVMCountGetValue = 0;
            }
        } else {
            shareVMCountGetValue = 0;
            shareVMCountTodayGetValue = 0;
        }
        String commonUserVMUserNickNameGetValue;
        boolean commonUserVMIsVIPGetValue;
        String commonUserVMUserHeadGetValue;
        boolean commonUserVMIsNotVIPGetValue;
        String commonUserVMUserIdText;
        // 0xa4f is the union of the five CommonUserVM masks below, so all five reads are skipped
        // when none matched.
        if ((dirtyFlags & 0xa4fL) != 0) {
            if ((dirtyFlags & 0xa01L) != 0) {
                LiveData<String> commonUserVMUserId = null;
                if (commonUserVM != null) {
                    // read commonUserVM.userId
                    commonUserVMUserId = commonUserVM.getUserId();
                }
                updateLiveDataRegistration(0, commonUserVMUserId);
                // Concatenation turns a missing LiveData or value into the text ID:null; a value
                // of 42 gives ID:42.
                commonUserVMUserIdText = "ID:" + (commonUserVMUserId != null ? commonUserVMUserId.getValue() : null);
            } else {
                commonUserVMUserIdText = null;
            }
            if ((dirtyFlags & 0xa02L) != 0) {
                LiveData<String> commonUserVMUserNickName = null;
                if (commonUserVM != null) {
                    // read commonUserVM.userNickName
                    commonUserVMUserNickName = commonUserVM.getUserNickName();
                }
                // Slot 1, whose change sets bit 0x2.
                updateLiveDataRegistration(1, commonUserVMUserNickName);
                if (commonUserVMUserNickName != null) {
                    commonUserVMUserNickNameGetValue = commonUserVMUserNickName.getValue();
                } else {
                    commonUserVMUserNickNameGetValue = null;
                }
            } else {
                commonUserVMUserNickNameGetValue = null;
            }
            if ((dirtyFlags & 0xa04L) != 0) {
                LiveData<Boolean> commonUserVMIsVIP = null;
                if (commonUserVM != null) {
                    // read commonUserVM.isVIP
                    commonUserVMIsVIP = commonUserVM.isVIP();
                }
                updateLiveDataRegistration(2, commonUserVMIsVIP);
                // A missing LiveData or null value becomes false.
                commonUserVMIsVIPGetValue = safeUnbox(commonUserVMIsVIP != null ? commonUserVMIsVIP.getValue() : null);
            } else {
                commonUserVMIsVIPGetValue = false;
            }
            if (userHeadFlags != 0) {
                LiveData<String> commonUserVMUserHead = null;
                if (commonUserVM != null) {
                    // read commonUserVM.userHead
                    commonUserVMUserHead = commonUserVM.getUserHead();
                }
                updateLiveDataRegistration(3, commonUserVMUserHead);
                if (commonUserVMUserHead != null) {
                    commonUserVMUserHeadGetValue = commonUserVMUserHead.getValue();
                } else {
                    commonUserVMUserHeadGetValue = null;
                }
            } else {
                commonUserVMUserHeadGetValue = null;
            }
            if ((dirtyFlags & 0xa40L) != 0) {
                LiveData<Boolean> commonUserVMIsNotVIP = null;
                if (commonUserVM != null) {
                    // read commonUserVM.isVIP again for the negated binding
                    commonUserVMIsNotVIP = commonUserVM.isVIP();
                }
                // Kept in its own slot 6 with its own bit 0x40, so the negated value has a refresh
                // path separate from slot 2.
                updateLiveDataRegistration(6, commonUserVMIsNotVIP);
                // Negated after safeUnbox: a missing or null isVIP gives true here and false in
                // slot 2's value.
                commonUserVMIsNotVIPGetValue = !safeUnbox(commonUserVMIsNotVIP != null ? commonUserVMIsNotVIP.getValue() : null);
            } else {
                commonUserVMIsNotVIPGetValue = false;
            }
        } else {
            // These fallbacks never reach a view: each update below tests the same mask as the
            // read that would have set its value.
            commonUserVMUserIdText = null;
            commonUserVMUserHeadGetValue = null;
            commonUserVMIsNotVIPGetValue = false;
            commonUserVMUserNickNameGetValue = null;
            commonUserVMIsVIPGetValue = false;
        }

        if (userHeadFlags != 0) {
            // Passes the default head resource as both of the last two arguments; the URL is null
            // when there is no CommonUserVM or value.
            ImageViewBindingAdapter.loadCircleImage(this.avatarImage, commonUserVMUserHeadGetValue, mipmapIcMeDefHead, mipmapIcMeDefHead);
        }
        // Full refresh only: corner radii, styling and fixed titles of the four SettingItem rows,
        // the two SizeView captions and all seven click listeners; setting a model never repeats
        // this.
        if ((dirtyFlags & 0x800L) != 0) {
            ViewBindingAdapter.throttleClick(this.avatarImage, mCallback6, null);
                ViewBindingAdapter.radius(this.topLayout, 10.0f);
                ViewBindingAdapter.radius(this.bottomLayout, 10.0f);
                com.tordatix.databinding.view.ViewBindingAdapter.radius(this.mboundView10, 10.0f);
                // Rows 11, 12, 13 and 15 get identical background, title colour and hidden parts;
                // only their titles and callbacks differ.
                com.tordatix.ui.view.SettingItemAdapter.setBgColor(this.mboundView11, "#1AFFFFFF");
                com.tordatix.ui.view.SettingItemAdapter.setGoneImage(this.mboundView11, true);
                com.tordatix.ui.view.SettingItemAdapter.setGoneLine(this.mboundView11, true);
                com.tordatix.ui.view.SettingItemAdapter.setGoneRight(this.mboundView11, true);
                com.tordatix.ui.view.SettingItemAdapter.setTitleColor(this.mboundView11, android.graphics.Color.parseColor("#999999"));
                com.tordatix.ui.view.SettingItemAdapter.setTitle(this.mboundView11, "轻点评分");

            ViewBindingAdapter.throttleClick(this.mboundView11, mCallback9, null);
                com.tordatix.ui.view.SettingItemAdapter.setBgColor(this.mboundView12, "#1AFFFFFF");
                com.tordatix.ui.view.SettingItemAdapter.setGoneImage(this.mboundView12, true);
                com.tordatix.ui.view.SettingItemAdapter.setGoneLine(this.mboundView12, true);
                com.tordatix.ui.view.SettingItemAdapter.setGoneRight(this.mboundView12, true);
                com.tordatix.ui.view.SettingItemAdapter.setTitleColor(this.mboundView12, android.graphics.Color.parseColor("#999999"));
                com.tordatix.ui.view.SettingItemAdapter.setTitle(this.mboundView12, "意见反馈");

            ViewBindingAdapter.throttleClick(this.mboundView12, mCallback11, null);
                SettingItemAdapter.setBgColor(this.mboundView13, "#1AFFFFFF");
                SettingItemAdapter.setGoneImage(this.mboundView13, true);
                SettingItemAdapter.setGoneLine(this.mboundView13, true);
                SettingItemAdapter.setGoneRight(this.mboundView13, true);
                SettingItemAdapter.setTitleColor(this.mboundView13, Color.parseColor("#999999"));
                SettingItemAdapter.setTitle(this.mboundView13, "关于我们");

            ViewBindingAdapter.throttleClick(this.mboundView13, mCallback12, null);
                SettingItemAdapter.setBgColor(this.mboundView15, "#1AFFFFFF");
                SettingItemAdapter.setGoneImage(this.mboundView15, true);
                SettingItemAdapter.setGoneLine(this.mboundView15, true);
                SettingItemAdapter.setGoneRight(this.mboundView15, true);
                SettingItemAdapter.setTitleColor(this.mboundView15, Color.parseColor("#999999"));
                SettingItemAdapter.setTitle(this.mboundView15, "功德榜");

            ViewBindingAdapter.throttleClick(this.mboundView15, mCallback13, null);
                ViewBindingAdapter.radius(this.mboundView6, 12.0f);

            ViewBindingAdapter.throttleClick(this.mboundView6, mCallback8, null);
                SizeViewAdapter.setDetail(this.mboundView8, "我的功德值");
                SizeViewAdapter.setDetail(this.mboundView9, "当日功德值");

            ViewBindingAdapter.throttleClick(this.nicknameText, mCallback7, null);
        }
        if ((dirtyFlags & 0xa40L) != 0) {
            // mboundView2 and mboundView6 receive opposite values derived from the same isVIP
            // source.
            ViewBindingAdapter.gone(this.mboundView2, commonUserVMIsNotVIPGetValue);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            ViewBindingAdapter.gone(this.mboundView6, commonUserVMIsVIPGetValue);
        }
        if ((dirtyFlags & 0x920L) != 0) {
            // mboundView8 shows the total and mboundView9 the daily count; each is 0 when ShareVM
            // or its value is missing.
            SizeViewAdapter.setSize(this.mboundView8, shareVMCountGetValue);
        }
        if ((dirtyFlags & 0x910L) != 0) {
            SizeViewAdapter.setSize(this.mboundView9, shareVMCountTodayGetValue);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameText, commonUserVMUserNickNameGetValue);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            // Receives the ID: text built from slot 0.
            TextViewBindingAdapter.setText(this.userIdText, commonUserVMUserIdText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases 1 and 2 (avatar and nickname) both call clickLoginOrSetting; 3 and 7 also go to
        // AppVM, 4–6 to MeVM. A null model makes the click do nothing.
        switch(sourceId) {
            case 1: {
                AppVM appVM = mAppVM;
                if (appVM != null) {
                    appVM.clickLoginOrSetting();
                }
                break;
            }
            case 2: {
                AppVM appVM = mAppVM;
                if (appVM != null) {
                    appVM.clickLoginOrSetting();
                }
                break;
            }
            case 3: {
                AppVM appVM = mAppVM;
                if (appVM != null) {
                    appVM.clickBuy();
                }
                break;
            }
            case 4: {
                MeVM meVM = mMeVM;
                if (meVM != null) {
                    meVM.clickGood();
                }
                break;
            }
            case 5: {
                MeVM meVM = mMeVM;
                if (meVM != null) {
                    meVM.clickFeed();
                }
                break;
            }
            case 6: {
                MeVM meVM = mMeVM;
                if (meVM != null) {
                    meVM.clickAbout();
                }
                break;
            }
            case 7: {
                AppVM appVM = mAppVM;
                if (appVM != null) {
                    appVM.clickRank();
                }
                break;
            }
            // Numbers outside 1–7 are ignored.
            default:
                break;
        }
    }
}
