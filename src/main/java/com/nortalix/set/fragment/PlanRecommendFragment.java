/*
 * Bottom sheet shown after a cancellation reason is given; it offers plans in a ViewPager before
 * the user confirms the cancel. Each time the sheet starts, it fetches the packages, builds
 * PlanBean pages and binds them to the pager and its indicator. A page's join button starts a
 * third-party payment through PayHelper, whose callbacks either verify the Google purchase or
 * close the order. The tapped page's index and price id are kept in fields shared between the page
 * click and the payment callbacks. Declining closes the sheet, while confirming the cancel opens
 * CancelSubNoticeFragment.
 */
package com.nortalix.set.fragment;

import android.content.Context;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.ColorUtils;
import com.nortalix.common.R;
import com.nortalix.common.base.BaseBottomSheetFragment;
import com.nortalix.common.http.AudioService;
import com.nortalix.common.pay.PayHelper;
import com.nortalix.common.util.AppUtils;
import com.nortalix.lib_base.common.Constant;
import com.nortalix.lib_base.http.HttpException;
import com.nortalix.lib_base.router.ARouterUtils;
import com.nortalix.lib_base.util.BaseAppUtils;
import com.nortalix.lib_base.util.BaseStringUtil;
import com.nortalix.lib_base.util.DateUtil;
import com.nortalix.lib_base.util.DialogUtils;
import com.nortalix.lib_base.util.SpanUtils;
import com.nortalix.lib_common_ui.antishake.AntiShake;
import com.nortalix.set.databinding.FragmentPlanRecommendBinding;
import com.nortalix.set.databinding.ItemPlanPageBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlanRecommendFragment extends BaseBottomSheetFragment {
    /**
     * Package type passed to getPackageList when loading the pages.
     */
    private static final int TYPE_COMMON = 4;

    /**
     * 90*24*60*60 is 7,776,000, which fits in an int, and the final 1000L turns the product into a
     * long of 7,776,000,000 ms, beyond the int range; the 180-day value likewise becomes
     * 15,552,000,000 ms.
     */
    private final long threeMonthsInMillis = 90 * 24 * 60 * 60 * 1000L;
    private final long sixMonthsInMillis = 180 * 24 * 60 * 60 * 1000L;
    private FragmentPlanRecommendBinding mBinding;
    private AudioService mApi;
    /**
     * Position of the page whose join button was last tapped; the payment success callback reads
     * it later to pick the plan name and the validity period.
     */
    private int mSelectedIndex;
    private String mPickPriceUUid;

    public PlanRecommendFragment() {
    }

    public static PlanRecommendFragment newInstance() {
        return new PlanRecommendFragment();
    }

    @Override
    public View initBindingAndViews(LayoutInflater inflater, ViewGroup container) {
        mApi = new AudioService(mContext);
        mBinding = FragmentPlanRecommendBinding.inflate(inflater, container, false);
        mBinding.ivClose.setOnClickListener(v -> dismiss());
        mBinding.btnDoNotCancel.setOnClickListener(v -> dismiss());
        mBinding.btnDoCancel.setOnClickListener(v -> {
            dismiss();
            CancelSubNoticeFragment.newInstance().show(mActivity.getSupportFragmentManager(), "CancelSubNoticeFragment");
        });
        ClickableSpan agreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The web page opens only when AntiShake.check returns false for this span, so
                // rapid repeated taps are dropped; the highlight is cleared either way.
                if (!AntiShake.check(this)) {
                    BaseAppUtils.startActivityForWeb(getActivity(), getString(R.string.h5_url_membership_subscription_agreement), ARouterUtils.getClass("/app/WebActivity"));
                }
                ((TextView) widget).setHighlightColor(ColorUtils.getColor(android.R.color.transparent));
            }

            // Draws the link in main_purple with no underline or shadow, instead of the default
            // link style.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ColorUtils.getColor(R.color.main_purple));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();

            }
        };

        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (!AntiShake.check(this)) {
                    BaseAppUtils.startActivityForWeb(getActivity(), getString(R.string.h5_url_privacy_policy), ARouterUtils.getClass("/app/WebActivity"));
                }
                ((TextView) widget).setHighlightColor(ColorUtils.getColor(android.R.color.transparent));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ColorUtils.getColor(R.color.main_purple));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();

            }
        };

        // The agreement text and the privacy text are each followed by setClickSpan with their own
        // span, so only those two pieces are tappable.
        mBinding.tvAgreement.setText(new SpanUtils()
                .setFlag(Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                .append(getString(R.string.agree_purchase))
                .append(getString(R.string.vip_member_sub_agreement))
                .setClickSpan(agreementSpan)
                .append(getString(R.string.and))
                .append(getString(R.string.vip_privacy_policy))
                .setClickSpan(privacyPolicySpan)
                .create());
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpans.
        mBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvAgreement.setHighlightColor(mContext.getColor(android.R.color.transparent));
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        // Loading in onStart rather than at view creation refetches the plans whenever the sheet
        // becomes visible again.
        super.onStart();
        loadData();
    }

    private void loadData() {
        DialogUtils.showLoadingDialog(mContext, "", false);
        // doFinally hides the loading dialog after both success and error.
        mApi.getPackageList(TYPE_COMMON)
                .doFinally(DialogUtils::hideLoadingDialog)
                .subscribe(packageListBeans -> {

                    List<PlanBean> list = new ArrayList<>();
                    // Page 0 is a fixed entry with an empty id and zero price, placed ahead of the
                    // fetched plans.
                    list.add(new PlanBean("", 0, 0));
                    // The fetched list is reversed in place, and each plan gets a planType equal
                    // to its page position; for server order [A, B], the pages become the
                    // placeholder (type 0), B (type 1) and A (type 2).
                    Collections.reverse(packageListBeans);
                    for (int i = 0; i < packageListBeans.size(); i++) {
                        list.add(new PlanBean(packageListBeans.get(i).getPriceUuid(), i + 1, packageListBeans.get(i).getPrice().doubleValue()));
                    }

                    mBinding.vpPlan.setAdapter(new MyPagerAdapter(mContext, list));
                    mBinding.divPlan.bindWithViewPager(mBinding.vpPlan);
                }, e -> {
                    // Server errors go to AppUtils.checkCode; any other failure is shown by
                    // AppUtils.show with loadData as the retry action.
                    if (e instanceof HttpException) {
                        AppUtils.checkCode(mContext);
                    } else {
                        AppUtils.show(mContext, e, this::loadData);
                    }
                });
    }


    /**
     * Closes the order on the server, then shows a reminder with errDesc, or with
     * purchase_pay_fail when errDesc is empty; both callers pass an empty string, so the default
     * text is shown. Failures only hide the loading dialog and report the error through
     * sentryMessage.
     */
    private void cancelPayment(int payType, String errDesc, String orderNo) {

        DialogUtils.showLoadingDialog(mContext);
        mApi.closePayment(orderNo, payType)
                .subscribe(result -> {
                    DialogUtils.hideLoadingDialog();
                    DialogUtils.showDialogWithDefBtnAndSingleListener(mContext, R.string.reminder, BaseStringUtil.isEmpty(errDesc) ? getString(R.string.purchase_pay_fail) : errDesc, null, false, true);
                }, e -> {
                    e.printStackTrace();
                    DialogUtils.hideLoadingDialog();
                    BaseAppUtils.sentryMessage(e);
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears PayHelper's shared instance, which the pages' join buttons use for the purchase
        // flow.
        PayHelper.getInstance().clear();
    }

    /**
     * The class is non-static so that page clicks can write the fragment's selection fields and
     * reach mActivity and mApi.
     */
    private class MyPagerAdapter extends PagerAdapter {

        private Context mContext;
        private List<PlanBean> mList;

        public MyPagerAdapter(Context context, List<PlanBean> list) {
            mContext = context;
            mList = list;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page binding gets its position and PlanBean; the root view is added to the
            // container and returned as the page key, which matches the identity check in
            // isViewFromObject.
            ItemPlanPageBinding binding = ItemPlanPageBinding.inflate(LayoutInflater.from(mContext), container, false);
            binding.setPosition(position);
            binding.setData(mList.get(position));


            binding.tvJoinVip.setOnClickListener(view -> {

                // The index is the page's planType: page 2 (the "10" card) selects "litok_10hrs"
                // and 90-day validity, page 1 (the "50" card) "litok_50hrs" and 180 days.
                mSelectedIndex = position;
                mPickPriceUUid = mList.get(position).getPlanId();

                PayHelper.getInstance().doThirdPay(mActivity, mPickPriceUUid, mSelectedIndex == 2 ? "litok_10hrs" : "litok_50hrs", new PayHelper.PayListener() {
                    @Override
                    public void onSuccessGoogle(String orderNo, String token) {
                        // Verifies the Google order and token with the server; on success it
                        // completes the pay flow and shows a thank-you dialog whose button
                        // dismisses this sheet.
                        mApi.verifyGooglePay(orderNo, token)
                                .subscribe(result -> {
                                    DialogUtils.hideLoadingDialog();
                                    PayHelper.getInstance().onPayComplete();
                                    StringBuilder builder = new StringBuilder();
                                    // The validity date is now plus 90 days for index 2 and plus
                                    // 180 days otherwise; for example, a current time of T ms
                                    // gives T + 7,776,000,000 for index 2, which SimpleDateFormat
                                    // then formats in the default locale.
                                    builder.append(getString(R.string.thank_you_for_buying))
                                            .append(getString(mSelectedIndex == 2 ? R.string.hours_plan_10 : R.string.hours_plan_50))
                                            .append(getString(R.string.valid_until))
                                            .append(new SimpleDateFormat("MMM. dd, yyyy.")
                                                    .format(DateUtil.getDateTimeNow() + (mSelectedIndex == 2 ? threeMonthsInMillis : sixMonthsInMillis)));

                                    DialogUtils.showDialogWithBtnIds(mContext, R.string.thank_you, builder.toString(), null, (context, dialogBuilder, dialog, btnId, index, checkBox) -> PlanRecommendFragment.this.dismiss(), false, false, R.string.sure, R.string.confirm);

                                }, error -> {
                                    DialogUtils.hideLoadingDialog();
                                    error.printStackTrace();
                                    BaseAppUtils.sentryMessage(error);
                                    // Only server errors are passed to checkCode; other errors are
                                    // only logged and reported.
                                    if (error instanceof HttpException) {
                                        AppUtils.checkCode(mContext);
                                    }
                                });
                    }

                    @Override
                    public void onCancelGoogle(String orderNo) {
                        // Cancellation and failure both close the order with an empty message, so
                        // the generic failure text is shown.
                        cancelPayment(Constant.PAY_TYPE_GOOGLE, "", orderNo);
                    }

                    @Override
                    public void onFailedGoogle(String orderNo) {
                        cancelPayment(Constant.PAY_TYPE_GOOGLE, "", orderNo);
                    }
                });
            });
            container.addView(binding.getRoot());
            return binding.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /**
     * Public and static so the page layout binding can take it as its data variable; planType
     * equals the page index assigned in loadData.
     */
    public static class PlanBean {
        private String planId;
        private int planType;
        private double planPrice;

        public PlanBean(String planId, int planType, double planPrice) {
            this.planId = planId;
            this.planType = planType;
            this.planPrice = planPrice;
        }

        public String getPlanId() {
            return planId;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

        public int getPlanType() {
            return planType;
        }

        public void setPlanType(int planType) {
            this.planType = planType;
        }

        public double getPlanPrice() {
            return planPrice;
        }

        public void setPlanPrice(double planPrice) {
            this.planPrice = planPrice;
        }
    }


}
