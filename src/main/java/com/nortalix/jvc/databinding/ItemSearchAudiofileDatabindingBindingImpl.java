/*
 * Fills the file search item from an AudioInfo with a title, a local start time, and an info line
 * that is either the transcription or the hit count followed by a suffix string. executeBindings
 * reads the model once and chooses the info branch from frequency. It records that choice as
 * local-only bits in its copy of the flags, 0x8 for transcription and 0x4 for count, and those
 * bits are never written back. setXmlmodel and invalidateAll set bits 0x1 and 0x2 and request the
 * rebind.
 */
package com.nortalix.jvc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nortalix.common.model.AudioInfo;
import com.nortalix.jvc.BR;
import com.nortalix.jvc.R;
import com.nortalix.lib_base.util.DateUtil;

public class ItemSearchAudiofileDatabindingBindingImpl extends ItemSearchAudiofileDatabindingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemSearchAudiofileDatabindingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchAudiofileDatabindingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the name and slot 2 is the info text, which is the reverse of the parent's
        // parameter order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.cl.setTag(null);
        this.itemInfoTv.setTag(null);
        this.itemName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.xmlmodel == variableId) {
            setXmlmodel((AudioInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable AudioInfo Xmlmodel) {
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.xmlmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AudioInfo xmlmodel = mXmlmodel;
        // These are the defaults used when the model is null. Frequency 0 is below 2, so a null
        // model takes the transcription branch, but the info text stays null because reading the
        // transcription needs a model.
        boolean xmlmodelFrequencyLessThan2 = false;
        int xmlmodelFrequency = 0;
        String xmlmodelTitle = null;
        String xmlmodelStartTime = null;
        String xmlmodelTranscription = null;
        String xmlmodelStartTimeLocal = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.title
                    xmlmodelTitle = xmlmodel.getTitle();
                    // read xmlmodel.frequency
                    xmlmodelFrequency = xmlmodel.getFrequency();
                    // read xmlmodel.startTime
                    xmlmodelStartTime = xmlmodel.getStartTime();
                }

                // read xmlmodel.frequency < 2
                xmlmodelFrequencyLessThan2 = xmlmodelFrequency < 2;
                // start time converted from UTC to local time
                xmlmodelStartTimeLocal = DateUtil.utc2Local(xmlmodelStartTime, DateUtil.MM_DD_HH_MM);
            // Only one of the two branch bits is set per pass, so exactly one of the two info
            // strings below is computed.
            if((dirtyFlags & 0x3L) != 0) {
                if(xmlmodelFrequencyLessThan2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        String xmlmodelFrequencyContentNum = null;
        String ifXmlmodelFrequencyLessThan2 = null;

        // a single hit shows the transcription, more hits show the hit count
        if ((dirtyFlags & 0x8L) != 0 && xmlmodel != null) {
            // read xmlmodel.transcription
            xmlmodelTranscription = xmlmodel.getTranscription();
        }
        // For example, frequency 3 gives the text 3 followed by the search_type_content_num
        // string. Frequency 1 or 0 never reaches this.
        if ((dirtyFlags & 0x4L) != 0) {
            // read (xmlmodel.frequency) + (@string/search_type_content_num)
            xmlmodelFrequencyContentNum = xmlmodelFrequency + this.itemInfoTv.getResources().getString(R.string.search_type_content_num);
        }
        // Picks the string built under whichever branch bit was set; the other string stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            ifXmlmodelFrequencyLessThan2 = xmlmodelFrequencyLessThan2 ? xmlmodelTranscription : xmlmodelFrequencyContentNum;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // itemInfoTv shows the chosen info line, itemName the title and tvTime the converted
            // start time.
            TextViewBindingAdapter.setText(this.itemInfoTv, ifXmlmodelFrequencyLessThan2);
            TextViewBindingAdapter.setText(this.itemName, xmlmodelTitle);
            TextViewBindingAdapter.setText(this.tvTime, xmlmodelStartTimeLocal);
        }
    }
    /**
     * Starts with all bits set, so the binding reports pending work before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
