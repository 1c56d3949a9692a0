/*
 * Turns a layout resource id into the binding object for an already inflated view. The switch
 * picks the generated BindingImpl class of the module that owns that layout: account, common, jvc,
 * lib_common_ui or set. Each match constructs a fresh binding around the given view and passes the
 * component through unchanged. Nothing is cached, so two calls for the same view build two
 * separate bindings. An id with no case yields null.
 */
package androidx.databinding;

import android.view.View;

/**
 * Maps every data-binding layout of the app to its binding implementation. All R classes share one
 * resource table, so each layout id is taken from its own package's R.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The view must have been inflated from the layout named by layoutId. The chosen BindingImpl
     * casts the views it collects to the types it expects; IncludeNullViewBindingImpl, for
     * example, casts its root to LinearLayout. A view from another layout therefore fails with
     * ClassCastException inside the constructor.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Case labels must be distinct compile-time constants, so two layouts sharing an id stop
        // compilation rather than one silently winning. Each new bound layout needs its own case
        // here, naming its module's R and databinding package.
        switch (layoutId) {
            case com.nortalix.account.R.layout.activity_account_security:
                return new com.nortalix.account.databinding.ActivityAccountSecurityBindingImpl(component, view);
            case com.nortalix.common.R.layout.fragment_bottom_dialog:
                return new com.nortalix.common.databinding.FragmentBottomDialogBindingImpl(component, view);
            case com.nortalix.common.R.layout.include_null_view:
                return new com.nortalix.common.databinding.IncludeNullViewBindingImpl(component, view);
            // The jvc module owns most of the bound layouts: its screens, the AI summary views,
            // the recording item rows and one search result item layout for each search kind
            // (address, file, name, people, theme).
            case com.nortalix.jvc.R.layout.activity_ai_summary:
                return new com.nortalix.jvc.databinding.ActivityAiSummaryBindingImpl(component, view);
            case com.nortalix.jvc.R.layout.activity_device_desc:
                return new com.nortalix.jvc.databinding.ActivityDeviceDescBindingImpl(component, view);
            case com.nortalix.jvc.R.layout.activity_guide:
                return new com.nortalix.jvc.databinding.ActivityGuideBindingImpl(component, view);
            case com.nortalix.jvc.R.layout.activity_lang_select:
                return new com.nortalix.jvc.databinding.ActivityLangSelectBindingImpl(component, view);
            case com.nortalix.jvc.R.layout.activity_recycle_bin:
                return new com.nortalix.jvc.databinding.ActivityRecycleBinBindingImpl(component, view);
            case com.nortalix.jvc.R.layout.activity_search:
                return new com.nortalix.jvc.databinding.ActivitySearchBindingImpl(component, view);
            case com.nortalix.jvc.R.layout.activity_search_second:
                return new com.nortalix.jvc.databinding.ActivitySearchSecondBindingImpl(component, view);
            case com.nortalix.jvc.R.layout.ai_summary_select_view:
                return new com.nortalix.jvc.databinding.AiSummarySelectViewBindingImpl(component, view);
            case com.nortalix.jvc.R.layout.fragment_record_summary:
                return new com.nortalix.jvc.databinding.FragmentRecordSummaryBindingImpl(component, view);
            case com.nortalix.jvc.R.layout.item_audio_operate:
                return new com.nortalix.jvc.databinding.ItemAudioOperateBindingImpl(component, view);
            case com.nortalix.jvc.R.layout.item_audio_s2t:
                return new com.nortalix.jvc.databinding.ItemAudioS2tBindingImpl(component, view);
            case com.nortalix.jvc.R.layout.item_conference_summary_2:
                return new com.nortalix.jvc.databinding.ItemConferenceSummary2BindingImpl(component, view);
            case com.nortalix.jvc.R.layout.item_search_audioaddress_databinding:
                return new com.nortalix.jvc.databinding.ItemSearchAudioaddressDatabindingBindingImpl(component, view);
            case com.nortalix.jvc.R.layout.item_search_audiofile_databinding:
                return new com.nortalix.jvc.databinding.ItemSearchAudiofileDatabindingBindingImpl(component, view);
            case com.nortalix.jvc.R.layout.item_search_audioname_databinding:
                return new com.nortalix.jvc.databinding.ItemSearchAudionameDatabindingBindingImpl(component, view);
            case com.nortalix.jvc.R.layout.item_search_audiopeople_databinding:
                return new com.nortalix.jvc.databinding.ItemSearchAudiopeopleDatabindingBindingImpl(component, view);
            case com.nortalix.jvc.R.layout.item_search_audiotheme_databinding:
                return new com.nortalix.jvc.databinding.ItemSearchAudiothemeDatabindingBindingImpl(component, view);
            // lib_common_ui has a single bound layout, so this case is the only route to its
            // binding.
            case com.nortalix.lib_common_ui.R.layout.storage_space_view_layout:
                return new com.nortalix.lib_common_ui.databinding.StorageSpaceViewLayoutBindingImpl(component, view);
            // These are the set module's layouts: membership, settings, transcription time detail,
            // subscription cancel and plan pages. Each is paired with its BindingImpl in
            // com.nortalix.set.databinding.
            case com.nortalix.set.R.layout.activity_paid_membership:
                return new com.nortalix.set.databinding.ActivityPaidMembershipBindingImpl(component, view);
            case com.nortalix.set.R.layout.activity_pro_communication:
                return new com.nortalix.set.databinding.ActivityProCommunicationBindingImpl(component, view);
            case com.nortalix.set.R.layout.activity_set:
                return new com.nortalix.set.databinding.ActivitySetBindingImpl(component, view);
            case com.nortalix.set.R.layout.activity_trans_time_detail:
                return new com.nortalix.set.databinding.ActivityTransTimeDetailBindingImpl(component, view);
            case com.nortalix.set.R.layout.fragment_cancel_sub:
                return new com.nortalix.set.databinding.FragmentCancelSubBindingImpl(component, view);
            case com.nortalix.set.R.layout.fragment_cancel_sub_notice:
                return new com.nortalix.set.databinding.FragmentCancelSubNoticeBindingImpl(component, view);
            case com.nortalix.set.R.layout.fragment_plan_recommend:
                return new com.nortalix.set.databinding.FragmentPlanRecommendBindingImpl(component, view);
            case com.nortalix.set.R.layout.fragment_trans_time_detail:
                return new com.nortalix.set.databinding.FragmentTransTimeDetailBindingImpl(component, view);
            case com.nortalix.set.R.layout.item_card_detail:
                return new com.nortalix.set.databinding.ItemCardDetailBindingImpl(component, view);
            case com.nortalix.set.R.layout.item_plan_page:
                return new com.nortalix.set.databinding.ItemPlanPageBindingImpl(component, view);
            case com.nortalix.set.R.layout.item_trans_time_detail:
                return new com.nortalix.set.databinding.ItemTransTimeDetailBindingImpl(component, view);
            case com.nortalix.set.R.layout.item_vip_right_detail:
                return new com.nortalix.set.databinding.ItemVipRightDetailBindingImpl(component, view);
        }
        // Reached for any id without a case, including 0 and ids of layouts that are not
        // data-binding layouts. The caller gets null and no binding is made.
        return null;
    }
}
