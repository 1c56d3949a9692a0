/*
 * Binds the search screen's views into the typed fields of its parent binding, and routes clicks
 * on five "more" text views to one click-listener variable. The constructor maps the view tree
 * into a 36-slot array and hands each slot to the parent. It then creates five click callbacks
 * with source ids 1 to 5 and marks everything dirty. executeBindings attaches those callbacks on a
 * full pass, and each click returns through _internalCallbackOnClick, which reads the listener at
 * click time. mDirtyFlags, guarded by synchronizing on this, records what still has to be bound.
 */
package com.nortalix.jvc.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalix.jvc.BR;
import com.nortalix.jvc.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding implements com.nortalix.jvc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array, filled 6 to 35. Slots 0 to 5 are absent
     * from this table; they are the views whose tags the constructor clears, found by tag rather
     * than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_view, 6);
        sViewsWithIds.put(R.id.ll_search1, 7);
        sViewsWithIds.put(R.id.et_search1, 8);
        sViewsWithIds.put(R.id.cl_search_type, 9);
        sViewsWithIds.put(R.id.tv_type_content, 10);
        sViewsWithIds.put(R.id.scroll, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.cl_audioname, 13);
        sViewsWithIds.put(R.id.tv_audio_name, 14);
        sViewsWithIds.put(R.id.line_audio_name, 15);
        sViewsWithIds.put(R.id.recyclerview_audio_name, 16);
        sViewsWithIds.put(R.id.cl_audiofile, 17);
        sViewsWithIds.put(R.id.tv_audio_file, 18);
        sViewsWithIds.put(R.id.line_audio_file, 19);
        sViewsWithIds.put(R.id.recyclerview_audio_file, 20);
        sViewsWithIds.put(R.id.cl_audiopeople, 21);
        sViewsWithIds.put(R.id.tv_audio_people, 22);
        sViewsWithIds.put(R.id.line_audio_people, 23);
        sViewsWithIds.put(R.id.recyclerview_audio_people, 24);
        sViewsWithIds.put(R.id.cl_audioaddress, 25);
        sViewsWithIds.put(R.id.tv_audio_address, 26);
        sViewsWithIds.put(R.id.line_audio_address, 27);
        sViewsWithIds.put(R.id.recyclerview_audio_address, 28);
        sViewsWithIds.put(R.id.cl_audiotheme, 29);
        sViewsWithIds.put(R.id.tv_audio_theme, 30);
        sViewsWithIds.put(R.id.line_audio_theme, 31);
        sViewsWithIds.put(R.id.recyclerview_audio_theme, 32);
        sViewsWithIds.put(R.id.nullView, 33);
        sViewsWithIds.put(R.id.tv, 34);
        sViewsWithIds.put(R.id.iv, 35);
    }
    /**
     * Each callback wraps this binding with a fixed source id, which is how
     * _internalCallbackOnClick tells views apart. The number in a field's name is not its source
     * id: mCallback8 carries 4 and mCallback5 carries 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks root and fills 36 slots, one more than the highest slot used (35, iv), so
     * every index cast below is in range.
     */
    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.nortalix.lib_common_ui.PowerfulEditText) bindings[8]
            , (android.widget.ImageView) bindings[35]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[31]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[12]
            , (android.widget.ScrollView) bindings[11]
            , (com.nortalix.lib_common_ui.HeadTitleLinearView) bindings[6]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // The layout tags these six views so mapBindings can locate them; once they are captured
        // the tags are reset to null.
        this.cl.setTag(null);
        this.tvAudioAddressMore.setTag(null);
        this.tvAudioFileMore.setTag(null);
        this.tvAudioNameMore.setTag(null);
        this.tvAudioPeopleMore.setTag(null);
        this.tvAudioThemeMore.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding for that root returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback8 = new com.nortalix.jvc.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.nortalix.jvc.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.nortalix.jvc.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.nortalix.jvc.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.nortalix.jvc.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 alone rather than OR-ing it in. Example: after
     * setClickListener leaves 0x1, a call here leaves 0x2, and the next pass re-attaches all five
     * callbacks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the all-ones starting value held before the
     * constructor's invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.clickListener is accepted; any other id returns false and changes nothing. A null
     * value is passed through and clears the listener.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((com.nortalix.lib_base.databinding.OnViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, but executeBindings acts only on 0x2, so nothing is re-attached. A new
     * listener still takes effect at once because the click path reads mClickListener at click
     * time.
     */
    @Override
    public void setClickListener(@Nullable com.nortalix.lib_base.databinding.OnViewClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and cleared under the lock. A setter that sets a bit after the copy
     * therefore triggers its own pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nortalix.lib_base.databinding.OnViewClickListener clickListener = mClickListener;

        // Runs only on a pass that follows invalidateAll. Example: at construction the flags
        // become 0x2, so the five callbacks are attached; a later setClickListener yields 0x1 and
        // this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvAudioAddressMore.setOnClickListener(mCallback8);
            this.tvAudioFileMore.setOnClickListener(mCallback6);
            this.tvAudioNameMore.setOnClickListener(mCallback5);
            this.tvAudioPeopleMore.setOnClickListener(mCallback7);
            this.tvAudioThemeMore.setOnClickListener(mCallback9);
        }
    }

    /**
     * Every source id from 1 to 5 reaches the same onViewClick, so the listener must tell the five
     * views apart by the View argument.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the five "more" buttons (ids 1..5) are handled
        if (sourceId < 1 || sourceId > 5) {
            return;
        }
        // localize variables for thread safety
        com.nortalix.lib_base.databinding.OnViewClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // With no listener set, the click is dropped.
        if (clickListenerJavaLangObjectNull) {




            clickListener.onViewClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
