/*
 * Checks that each data-binding class in the app inflates with every public view field set, then
 * binds real models through the shared xmlmodel variable and reads back the text, visibility and
 * drawables the layouts compute from them. Models are built with Gson from small JSON strings, so
 * each assertion traces one field of the JSON into one view. setUp forces the default time zone to
 * UTC so formatted start times are the same on any machine, and tearDown puts the previous zone
 * back. The bind helper is the one path every row test uses: setVariable, then
 * executePendingBindings, so the views hold the values before the assertions read them.
 */
package com.nortalix.jvc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.nortalix.account.databinding.ActivityAccountSecurityBinding;
import com.nortalix.common.databinding.FragmentBottomDialogBinding;
import com.nortalix.common.databinding.IncludeNullViewBinding;
import com.nortalix.common.model.AudioInfo;
import com.nortalix.common.model.AudioOperator;
import com.nortalix.common.model.EquityCompareBean;
import com.nortalix.common.model.MyCardsList;
import com.nortalix.common.model.TransTimeListBean;
import com.nortalix.jvc.databinding.*;
import com.nortalix.lib_common_ui.databinding.StorageSpaceViewLayoutBinding;
import com.nortalix.set.databinding.*;
import com.nortalix.set.fragment.PlanRecommendFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

/** Every binding inflates, finds all its views, and the bound models land in the views. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    /**
     * Shared JSON fragment for the start time; with the default zone at UTC it formats as "03-05
     * 08:07" in the search rows.
     */
    private static final String START = "\"startTime\":\"2024-03-05T08:07:00\"";
    private final Gson gson = new Gson();
    private Context context;
    private LayoutInflater inflater;
    private ViewGroup parent;
    /**
     * Default zone before the test, kept so tearDown can restore it and later tests in the same
     * JVM are not left in UTC.
     */
    private TimeZone zone;

    @Before
    public void setUp() {
        zone = TimeZone.getDefault();
        // Must come before any binding runs, because the formatted times read the default zone at
        // bind time.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // Inflating under the app theme lets layouts resolve their theme attributes; a bare
        // application context may fail on them.
        context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        inflater = LayoutInflater.from(context);
        // Parent is passed only for layout params; with attachToParent false the inflated roots
        // are not added to it.
        parent = new FrameLayout(context);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void everyBindingInflatesWithAllItsViews() throws Exception {
        // One instance of every binding class under test, inflated detached.
        List<ViewDataBinding> all = Arrays.asList(
                ActivityAccountSecurityBinding.inflate(inflater, parent, false),
                FragmentBottomDialogBinding.inflate(inflater, parent, false),
                IncludeNullViewBinding.inflate(inflater, parent, false),
                ActivityAiSummaryBinding.inflate(inflater, parent, false),
                ActivityDeviceDescBinding.inflate(inflater, parent, false),
                ActivityGuideBinding.inflate(inflater, parent, false),
                ActivityLangSelectBinding.inflate(inflater, parent, false),
                ActivityRecycleBinBinding.inflate(inflater, parent, false),
                ActivitySearchBinding.inflate(inflater, parent, false),
                ActivitySearchSecondBinding.inflate(inflater, parent, false),
                FragmentRecordSummaryBinding.inflate(inflater, parent, false),
                ItemAudioOperateBinding.inflate(inflater, parent, false),
                ItemAudioS2tBinding.inflate(inflater, parent, false),
                ItemConferenceSummary2Binding.inflate(inflater, parent, false),
                ItemSearchAudioaddressDatabindingBinding.inflate(inflater, parent, false),
                ItemSearchAudiofileDatabindingBinding.inflate(inflater, parent, false),
                ItemSearchAudionameDatabindingBinding.inflate(inflater, parent, false),
                ItemSearchAudiopeopleDatabindingBinding.inflate(inflater, parent, false),
                ItemSearchAudiothemeDatabindingBinding.inflate(inflater, parent, false),
                StorageSpaceViewLayoutBinding.inflate(inflater, parent, false),
                ActivityPaidMembershipBinding.inflate(inflater, parent, false),
                ActivityProCommunicationBinding.inflate(inflater, parent, false),
                ActivitySetBinding.inflate(inflater, parent, false),
                ActivityTransTimeDetailBinding.inflate(inflater, parent, false),
                FragmentCancelSubBinding.inflate(inflater, parent, false),
                FragmentCancelSubNoticeBinding.inflate(inflater, parent, false),
                FragmentPlanRecommendBinding.inflate(inflater, parent, false),
                FragmentTransTimeDetailBinding.inflate(inflater, parent, false),
                ItemCardDetailBinding.inflate(inflater, parent, false),
                ItemPlanPageBinding.inflate(inflater, parent, false),
                ItemTransTimeDetailBinding.inflate(inflater, parent, false),
                ItemVipRightDetailBinding.inflate(inflater, parent, false));
        for (ViewDataBinding binding : all) {
            String name = binding.getClass().getSimpleName();
            assertNotNull(name, binding.getRoot());
            // getFields returns public fields only, which is where generated bindings expose their
            // views by id; a null one means an id in the binding was not found in the inflated
            // layout.
            for (Field field : binding.getClass().getFields()) {
                if (View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
            // Running pending bindings with no model set checks that every layout expression copes
            // with a null variable without throwing.
            binding.executePendingBindings();
            assertFalse(name, binding.hasPendingBindings());
        }
        // Attached inflation binds the layout's own root, added to the parent.
        AiSummarySelectViewBinding attached = AiSummarySelectViewBinding.inflate(inflater, parent, true);
        // With attachToParent true the inflated root is added to the parent, and the binding is on
        // that root.
        assertSame(parent, attached.getRoot().getParent());
        assertNotNull(attached.rvScenes);
        // DataBindingUtil finds the binding through the mapper.
        assertTrue(DataBindingUtil.inflate(inflater, com.nortalix.common.R.layout.include_null_view, parent, false)
                instanceof IncludeNullViewBinding);
    }

    @Test
    public void searchRowsShowTheirHit() {
        // Model for all five search row layouts; fileTime 61999 ms and frequency 3 drive the
        // duration and the match-count text below.
        AudioInfo info = gson.fromJson("{\"title\":\"Weekly sync\"," + START + ",\"fileTime\":61999,"
                + "\"site\":\"Room 4\",\"participant\":\"Ann\",\"theme\":\"Budget\",\"frequency\":3,"
                + "\"transcription\":\"we agreed\"}", AudioInfo.class);

        ItemSearchAudionameDatabindingBinding name = bind(ItemSearchAudionameDatabindingBinding.inflate(inflater, parent, false), info);
        assertEquals("Weekly sync", text(name.itemName));
        assertEquals("03-05 08:07", text(name.itemInfoTv));
        // 61999 ms is 61.999 s; "01:01" shows the fraction is dropped, not rounded up to 01:02.
        assertEquals("01:01", text(name.itemInfoDuration));
        assertEquals("Room 4", text(name.itemInfoAddress));
        // A model with no site hides the address view rather than leaving it blank.
        assertEquals(View.GONE, bind(name, new AudioInfo()).itemInfoAddress.getVisibility());

        ItemSearchAudiofileDatabindingBinding file = bind(ItemSearchAudiofileDatabindingBinding.inflate(inflater, parent, false), info);
        // Frequency 3 shows the count followed by the content-count label.
        assertEquals("3" + context.getString(R.string.search_type_content_num), text(file.itemInfoTv));
        assertEquals("03-05 08:07", text(file.tvTime));
        // With frequency 1 the same view shows the matching transcription instead; rebinding the
        // changed model is what updates it.
        info.setFrequency(1);
        assertEquals("we agreed", text(bind(file, info).itemInfoTv));

        ItemSearchAudiopeopleDatabindingBinding people = bind(ItemSearchAudiopeopleDatabindingBinding.inflate(inflater, parent, false), info);
        assertEquals(context.getString(R.string.record_info_dialog_participants) + "Ann", text(people.itemInfoTv));
        ItemSearchAudioaddressDatabindingBinding address = bind(ItemSearchAudioaddressDatabindingBinding.inflate(inflater, parent, false), info);
        assertEquals(context.getString(R.string.record_info_dialog_meeting_place) + "Room 4", text(address.itemInfoTv));
        ItemSearchAudiothemeDatabindingBinding theme = bind(ItemSearchAudiothemeDatabindingBinding.inflate(inflater, parent, false), info);
        assertEquals(context.getString(R.string.record_info_dialog_meeting_theme) + "Budget", text(theme.itemInfoTv));
        // The participant, address and theme rows share the title and time views, so one loop
        // checks all three.
        for (TextView[] row : new TextView[][]{{people.itemName, people.tvTime}, {address.itemName, address.tvTime},
                {theme.itemName, theme.tvTime}}) {
            assertEquals("Weekly sync", text(row[0]));
            assertEquals("03-05 08:07", text(row[1]));
        }
    }

    @Test
    public void cardVipTimePlanAndOperatorRowsShowTheirModel() {
        // Quota 2500 with useType 2 gives the values asserted next.
        ItemCardDetailBinding card = bind(ItemCardDetailBinding.inflate(inflater, parent, false),
                gson.fromJson("{\"code\":\"AB12\",\"quota\":2500,\"useType\":2,\"expired\":false}", MyCardsList.CardDetail.class));
        // 2500 is shown as 2.5, that is divided by 1000.
        assertEquals("2.5", text(card.tvTime));
        assertEquals("AB12", text(card.tvCode));
        assertEquals(View.GONE, card.ivTag.getVisibility());
        // Second card has useType 1, which shows the tag and makes the code invisible while
        // keeping its space.
        bind(card, gson.fromJson("{\"code\":\"AB12\",\"quota\":1000,\"useType\":1}", MyCardsList.CardDetail.class));
        assertEquals(View.VISIBLE, card.ivTag.getVisibility());
        assertEquals(View.INVISIBLE, card.tvCode.getVisibility());

        ItemVipRightDetailBinding vip = bind(ItemVipRightDetailBinding.inflate(inflater, parent, false),
                gson.fromJson("{\"equityName\":\"Cloud\",\"equityUnit\":\"GB\",\"normalEquity\":\"1\",\"vipEquity\":\"10\"}", EquityCompareBean.class));
        assertEquals("Cloud", text(vip.tvTitle));
        assertEquals("GB", text(vip.tvSubTitle));
        assertEquals("1", text(vip.tvFreeRight));
        assertEquals("10", text(vip.tvVipRight));

        ItemTransTimeDetailBinding time = bind(ItemTransTimeDetailBinding.inflate(inflater, parent, false),
                gson.fromJson("{\"sourceText\":\"Gift\",\"total\":5400,\"used\":1800,\"beginAt\":\"2024-03-05T08:07:00\","
                        + "\"expireAt\":\"\",\"expired\":true}", TransTimeListBean.DetailBean.class));
        assertEquals("Gift", text(time.tvTitle));
        // Total 5400 shows as 1.5h (5400 / 3600) and used 1800 as 0.5h after the used-size label.
        assertEquals("1.5h", text(time.tvTime));
        assertEquals(context.getString(R.string.set_storage_used_size) + "0.5h", text(time.tvUsed));
        // Only the date part of beginAt is shown.
        assertEquals("2024-03-05", text(time.tvBeginAt));
        assertEquals(" ", text(time.tvExpire));
        // expired true shows the expired label.
        assertEquals(View.VISIBLE, time.tvExpiredAt.getVisibility());

        // Plan rows are bound through their own setters, not through bind, since they take a model
        // and a position.
        ItemPlanPageBinding plan = ItemPlanPageBinding.inflate(inflater, parent, false);
        plan.setData(new PlanRecommendFragment.PlanBean("p1", 1, 9.90));
        plan.setPosition(1);
        plan.executePendingBindings();
        // A price of 9.90 shows without the trailing zero.
        assertEquals("9.9", text(plan.tvTitlePrice));
        assertEquals("50", text(plan.tvTitleTime));
        assertEquals(View.VISIBLE, plan.tvJoinVip.getVisibility());
        // Position 0 hides the join button that position 1 shows, checked by rebinding the same
        // row.
        plan.setPosition(0);
        plan.executePendingBindings();
        assertEquals(View.GONE, plan.tvJoinVip.getVisibility());

        ItemAudioOperateBinding operate = bind(ItemAudioOperateBinding.inflate(inflater, parent, false),
                new AudioOperator(R.drawable.ic_star_normal, "Play"));
        assertEquals("Play", text(operate.filePlay));
        // The shadow reports which resource the drawable was created from, so the image can be
        // compared by id.
        assertEquals(R.drawable.ic_star_normal, shadowOf(operate.iv.getDrawable()).getCreatedFromResId());
        // An icon id of 0 falls back to the app logo.
        assertEquals(R.drawable.icon_logo, shadowOf(bind(operate, new AudioOperator(0, "Share")).iv.getDrawable()).getCreatedFromResId());
        assertEquals("Share", text(bind(ItemAudioS2tBinding.inflate(inflater, parent, false), new AudioOperator(0, "Share")).filePlay));
    }

    /** Sets the model as the adapters do: through setVariable with the xmlmodel id. */
    private static <T extends ViewDataBinding> T bind(T binding, Object model) {
        // setVariable returns false when the layout declares no such variable, so the assertion
        // catches a binding that would silently ignore the model.
        assertTrue(binding.setVariable(BR.xmlmodel, model));
        binding.executePendingBindings();
        return binding;
    }

    private static String text(TextView view) {
        // Helper so assertions compare plain strings, whatever CharSequence the view holds.
        return view.getText().toString();
    }
}
