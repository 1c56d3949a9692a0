/*
 * Fills each search-result row from an AudioInfo item and colours every match of the item's
 * keyword in yellow_txt. onBindViewHolder binds the item to the row layout and sets a click
 * listener. It then uses the item's list type to pick one text field and one TextView. It stores
 * the lowercased keyword, that text, the list type and a fresh SpanUtils in fields that getSp
 * reads and extends. These fields are shared by all rows, so getSp only sees the right values when
 * it runs right after onBindViewHolder has set them for the same row.
 */
package com.nortalix.jvc.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortalix.common.model.AudioInfo;
import com.nortalix.jvc.BR;
import com.nortalix.jvc.R;
import com.nortalix.lib_base.databinding.ItemBindingViewHolder;
import com.nortalix.lib_base.databinding.MyBindingAdapterJustItem;
import com.nortalix.lib_base.util.BaseStringUtil;
import com.nortalix.lib_base.util.DateUtil;
import com.nortalix.lib_base.util.LogUtil;
import com.nortalix.lib_base.util.SpanUtils;

/**
 * mData, mOnItemClickListener and the item layout come from the binding adapter this class
 * extends.
 */
public class SearchAdapter extends MyBindingAdapterJustItem {

    /**
     * The six TextView fields only keep the last view found; each bind looks its view up again by
     * id.
     */
    TextView tvAudioName;
    TextView tvAudioTheme;
    TextView tvAudioPeople;
    TextView tvAudioAddress;
    TextView tvAudioFile;
    TextView tvAudioFileMoreTime;
    /**
     * keywords and content hold lowercased text for the row being bound, and getSp uses up content
     * as it walks through the matches.
     */
    String keywords;
    String content;
    AudioInfo audioInfo;
    SpanUtils sp;
    Context context;
    int listType;
    /**
     * If the first match in a transcription sits at or past this index, getSp drops the leading
     * text.
     */
    int lineMaxNumber = 45;
    /**
     * getSp sets this to 1 at the start of each transcription highlight and raises it to 2 after
     * the first pass, so trimming happens at most once per call.
     */
    int count=0;

    public SearchAdapter(Context context, int itemLayoutId) {
        super(context, itemLayoutId);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ItemBindingViewHolder) {
            if (mData != null && mData.size() > 0) {
                // Skips positions past the end of mData, where get would throw.
                if(position+1<=mData.size()){
                    ((ItemBindingViewHolder) holder).getmBinding().setVariable(BR.xmlmodel, mData.get(position));
                    ((ItemBindingViewHolder) holder).getmBinding().executePendingBindings();
                    // The listener reports the position captured when the row was bound.
                    holder.itemView.setOnClickListener((v) -> {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(v, position);
                        }
                    });

                    // Every item is cast to AudioInfo, so any other item type throws
                    // ClassCastException.
                    audioInfo = (AudioInfo)mData.get(position);
                    sp = new SpanUtils();
                    // A missing keyword becomes the empty string, and getSp then appends the text
                    // with no highlighting.
                    keywords = BaseStringUtil.isEmpty(audioInfo.getKeywords())?"":audioInfo.getKeywords().toLowerCase();
                    listType = audioInfo.getListType();
                    // 0 shows the title, 1 the transcription or a match count, 2 the participants,
                    // 3 the site and 4 the theme; any other value leaves only the data-bound
                    // content.
                    switch (listType){
                        case 0 :
                            tvAudioName = holder.itemView.findViewById(R.id.item_name);
                            content = BaseStringUtil.isEmpty(audioInfo.getTitle())?"":audioInfo.getTitle().toLowerCase();
                            // The row shows the lowercased title, since content was lowercased for
                            // matching.
                            tvAudioName.setText(getSp(R.color.txt_black).create());
                            break;
                        case 1 :
                            tvAudioFile = holder.itemView.findViewById(R.id.item_info_tv);
                            // Only a frequency of exactly 1 shows the highlighted transcription;
                            // any other value, such as 3, shows "3" followed by the
                            // search_type_content_num string.
                            if (audioInfo.getFrequency()==1){
                                content = BaseStringUtil.isEmpty(audioInfo.getTranscription())?"":audioInfo.getTranscription().toLowerCase();
                                tvAudioFile.setText(getSp(R.color.gray_9).create());
                            }else {
                                tvAudioFile.setText(audioInfo.getFrequency()+context.getResources().getString(R.string.search_type_content_num));
                            }

                            tvAudioFileMoreTime = holder.itemView.findViewById(R.id.tv_time);
                            // The time is written only when bg is present and not "-1". bg is
                            // parsed as an int, so non-numeric text throws NumberFormatException,
                            // and it is divided by 1000 before numberToTime, e.g. 65000 becomes
                            // 65.
                            if (BaseStringUtil.isNotEmpty(audioInfo.getBg()) && !audioInfo.getBg().equals("-1")){
                                tvAudioFileMoreTime.setText(DateUtil.utc2Local(audioInfo.getStartTime(),DateUtil.MM_DD_HH_MM)+" "+
                                        DateUtil.numberToTime(Integer.parseInt(audioInfo.getBg())/1000 ));

                            }

                            break;
                        case 2 :
                            tvAudioPeople = holder.itemView.findViewById(R.id.item_info_tv);
                            content = BaseStringUtil.isEmpty(audioInfo.getParticipant())?"":audioInfo.getParticipant().toLowerCase();
                            // The label goes into sp before getSp runs, so it comes before the
                            // highlighted participants, all in gray_9.
                            sp.append(context.getResources().getString(R.string.record_info_dialog_participants)).setForegroundColor(context.getResources().getColor(R.color.gray_9));
                            tvAudioPeople.setText(getSp(R.color.gray_9).create());
                            break;
                        case 3 :
                            tvAudioAddress = holder.itemView.findViewById(R.id.item_info_tv);
                            content = BaseStringUtil.isEmpty(audioInfo.getSite())?"":audioInfo.getSite().toLowerCase();
                            // Same order as the participants case: the place label first, then the
                            // highlighted site.
                            sp.append(context.getResources().getString(R.string.record_info_dialog_meeting_place)).setForegroundColor(context.getResources().getColor(R.color.gray_9));
                            tvAudioAddress.setText(getSp(R.color.gray_9).create());
                            break;
                        case 4 :
                            tvAudioTheme = holder.itemView.findViewById(R.id.item_info_tv);
                            content = BaseStringUtil.isEmpty(audioInfo.getTheme())?"":audioInfo.getTheme().toLowerCase();
                            sp.append(context.getResources().getString(R.string.record_info_dialog_meeting_theme)).setForegroundColor(context.getResources().getColor(R.color.gray_9));
                            tvAudioTheme.setText(getSp(R.color.gray_9).create());
                            break;
                    }

                }

            }


        }
    }

    /**
     * Appends content to sp in the given colour and each keyword match in yellow_txt. Requires sp,
     * keywords, content and listType to be set by the caller.
     */
    private SpanUtils getSp(int color){

        // Text that lacks the keyword, or an empty keyword, skips the split and is coloured whole
        // in the else branch.
        if (BaseStringUtil.isNotEmpty(keywords) && content.contains(keywords)){

            if (listType==1){
                // The counter is reset on each call for transcriptions, so each row can be trimmed
                // once.
                count=1;
                LogUtil.i("max:"+lineMaxNumber);
            }

            while (BaseStringUtil.isNotEmpty(keywords) && content.contains(keywords)){
                if (listType==1){
                    if (count==1){
                        // Worked example: with lineMaxNumber 45 and the first match at index 60,
                        // content becomes "..." plus everything from index 35, which moves the
                        // match to 60 - 35 + 3 = 28.
                        if (content.indexOf(keywords)>=lineMaxNumber){
                            content = "..."+content.substring(lineMaxNumber-10);
                        }
                        count++;
                    }
                }
                // Each pass appends the text before the next match in the normal colour, then the
                // match in yellow_txt, and then drops everything up to the end of the match. For
                // content "abcab" and keyword "ab" this appends "", "ab", "c", "ab" and leaves "".
                sp.append(content.substring(0,content.indexOf(keywords))).setForegroundColor(context.getResources().getColor(color));
                sp.append(content.substring(content.indexOf(keywords),content.indexOf(keywords)+ keywords.length())).setForegroundColor(context.getResources().getColor(R.color.yellow_txt));
                content = content.substring(content.indexOf(keywords)+ keywords.length());
            }
            // Appends whatever follows the last match.
            sp.append(content).setForegroundColor(context.getResources().getColor(color));
        }else {
            sp.append(content).setForegroundColor(context.getResources().getColor(color));
        }
        // Returns the SpanUtils the caller created, now extended; callers turn it into text with
        // create().
        return sp;
    }
}
