/*
 * Stores the user's default languages as int types, one SPUtil key per slot, and lets the user
 * pick languages in a bottom sheet. showLangSelectView reads the defaults through stored and
 * builds one page of radio rows per slot with languageList. It keeps the current choice in a
 * two-element array that the pages, the finish button and the dismiss listener all share. Finish
 * may write the choice back through setDefaultLang before the listener hears it.
 */
package com.nortalix.common.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.nortalix.common.R;
import com.nortalix.jvc.databinding.ActivityLangSelectBinding;
import com.nortalix.lib_base.common.MyEnum;
import com.nortalix.lib_base.util.DialogUtils;
import com.nortalix.lib_base.util.SPUtil;

/**
 * The default transcription language and translation pair (kept in SPUtil), and the language
 * selector. Slots: 0 translation source, 1 translation target, 2 transcription. A selector or
 * save of type 2 is for translation, of any other type for transcription.
 */
public class LanguageUtils {

    private static final int TYPE_TRANSLATE = 2;
    /**
     * Indexed by slot, so a slot must be 0, 1 or 2.
     */
    private static final String[] KEYS = {"lang_translate_from", "lang_translate_to", "lang_transcribe"};

    /** The selector's answer; confirmed is false when it was closed without "finish". */
    public interface OnLangSelectListener {
        void onSelect(MyEnum.TRANSLATE_LANGUAGE language, MyEnum.TRANSLATE_LANGUAGE toLanguage, boolean confirmed);
    }

    /** The stored language type of the slot; NONE (feature off) when none is stored. */
    public static int getDefaultLangFromLocal(int slot) {
        // The stored value is an int language type; a missing key gives NONE's type.
        return (int) SPUtil.get(KEYS[slot], MyEnum.TRANSLATE_LANGUAGE.NONE.type);
    }

    /** Stores the translation pair (type 2) or the transcription language fromType. */
    public static void setDefaultLang(Context context, int type, int fromType, int toType) {
        if (type == TYPE_TRANSLATE) {
            SPUtil.put(KEYS[0], fromType);
            SPUtil.put(KEYS[1], toType);
        } else {
            SPUtil.put(KEYS[2], fromType);
        }
    }

    /**
     * Shows the selector in a bottom sheet: for translation a source and a target tab, for
     * transcription one tab, each a list of the languages, starting at the stored ones (else
     * Chinese, and English as target). "Finish" answers the selection confirmed, after storing it
     * when showSetDefault shows the "set as default" switch and it is on; cancel, back or a tap
     * outside answers it unconfirmed. The listener is called once.
     */
    public static void showLangSelectView(Context context, int type, boolean showSetDefault, OnLangSelectListener listener) {
        boolean translate = type == TYPE_TRANSLATE;
        // Page 0 edits selected[0] and page 1 edits selected[1]. For transcription, selected[0]
        // starts from slot 2, while selected[1] is still read from slot 1: it is never shown or
        // changed, yet it is passed on as toLanguage.
        MyEnum.TRANSLATE_LANGUAGE[] selected = {
                stored(translate ? 0 : 2, MyEnum.TRANSLATE_LANGUAGE.CHINESE), stored(1, MyEnum.TRANSLATE_LANGUAGE.ENGLISH)};
        String[] titles = translate ? new String[]{context.getString(R.string.lang_source), context.getString(R.string.lang_target)}
                : new String[]{context.getString(R.string.transcribe_language)};

        ActivityLangSelectBinding binding = ActivityLangSelectBinding.inflate(LayoutInflater.from(context));
        BottomSheetDialog dialog = DialogUtils.getBottomSheetDialog(context);
        binding.langTvTitle.setText(translate ? R.string.translate_language : R.string.transcribe_language);
        binding.langClSetDefault.setVisibility(showSetDefault ? View.VISIBLE : View.GONE);
        // The switch starts on every time, so finishing stores the choice unless the user turns it
        // off.
        binding.langSwitchSet.setChecked(true);
        binding.langVp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as its key, so identity is the
                // right test.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A fresh list is built whenever a page is created, checked at the current
                // selected[position], so a page rebuilt after scrolling away shows the latest
                // choice.
                View list = languageList(context, selected, position);
                container.addView(list);
                return list;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        binding.langTl.setViewPager(binding.langVp, titles);

        // A one-element array, so the lambdas below can change it.
        boolean[] confirmed = {false};
        binding.langTvCancel.setOnClickListener(v -> dialog.dismiss());
        binding.langTvFinish.setOnClickListener(v -> {
            // Set before dismiss, because dismiss runs the dismiss listener, which would otherwise
            // answer a second time as unconfirmed.
            confirmed[0] = true;
            if (showSetDefault && binding.langSwitchSet.isChecked()) {
                // For transcription, setDefaultLang stores only selected[0] and ignores
                // selected[1].
                setDefaultLang(context, type, selected[0].type, selected[1].type);
            }
            dialog.dismiss();
            listener.onSelect(selected[0], selected[1], true);
        });
        dialog.setOnDismissListener(d -> {
            if (!confirmed[0]) {
                listener.onSelect(selected[0], selected[1], false);
            }
        });
        // Multiply before dividing: with heightPixels 2400, 2400 * 2 / 3 is 1600, while 2 / 3
        // first would give 0.
        int height = context.getResources().getDisplayMetrics().heightPixels * 2 / 3;
        dialog.setContentView(binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        dialog.show();
    }

    /**
     * The stored language of a slot, or fallback when the slot holds NONE.
     */
    private static MyEnum.TRANSLATE_LANGUAGE stored(int slot, MyEnum.TRANSLATE_LANGUAGE fallback) {
        MyEnum.TRANSLATE_LANGUAGE language = MyEnum.TRANSLATE_LANGUAGE.getLanguage(getDefaultLangFromLocal(slot));
        return language == MyEnum.TRANSLATE_LANGUAGE.NONE ? fallback : language;
    }

    /** One radio row per language; a tap selects it as selected[page]. */
    private static View languageList(Context context, MyEnum.TRANSLATE_LANGUAGE[] selected, int page) {
        RadioGroup group = new RadioGroup(context);
        // 16 dp in pixels: with density 2.75 that is 44, so rows get 44 px at the sides and 22 px
        // above and below.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        for (MyEnum.TRANSLATE_LANGUAGE language : MyEnum.TRANSLATE_LANGUAGE.values()) {
            // NONE means the feature is off, so it is never offered as a choice.
            if (language == MyEnum.TRANSLATE_LANGUAGE.NONE) {
                continue;
            }
            RadioButton button = new RadioButton(context);
            button.setId(View.generateViewId());
            button.setText(language.textRes);
            button.setPadding(pad, pad / 2, pad, pad / 2);
            button.setChecked(language == selected[page]);
            // A tap only updates the shared array; the RadioGroup itself unchecks the other rows.
            button.setOnClickListener(v -> selected[page] = language);
            group.addView(button);
        }
        return group;
    }
}
