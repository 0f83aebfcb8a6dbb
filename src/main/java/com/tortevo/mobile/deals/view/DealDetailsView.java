/*
 * Detail screen for a single deal. initViewComponents must run first: it binds every child view
 * and forwards save and redeem clicks to the actions listener. displayData then loads the image
 * and texts, hides the description and rules sections when they are empty, sets the save button
 * from the claimed state and starts the activity's postponed enter transition. showRedeemDialog
 * builds a RedeemDealItemView from the provider, using the view model currently held by the base
 * class. The presenter reacts through onDealUsed and calls showRedeemSuccessfulAlert to confirm.
 */
package com.tortevo.mobile.deals.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.IToaster;
import com.tortevo.mobile.core.presentation.view.impl.BaseLoadItemDataView2;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.PicassoUtils;
import com.tortevo.mobile.deals.presenters.DealDetailsPresenter;
import com.tortevo.mobile.deals.ui.widgets.DealPriceView;
import com.tortevo.mobile.deals.viewmodel.DealViewModel;
import com.tortevo.mobile.inject.scopes.ScreenScope;

import javax.inject.Provider;

@ScreenScope
public class DealDetailsView extends BaseLoadItemDataView2<DealViewModel, DealDetailsPresenter> implements    IDealDetailsView {

    /**
     * A Provider rather than an instance, so every redeem dialog gets a new item view.
     */
    private final Provider<RedeemDealItemView> redeemDealItemViewProvider;
    private ImageView image;
    private TextView imageTimestamp;
    private DealPriceView priceOrDiscount;
    private TextView title;
    private TextView offerTime;
    private TextView availabilities;
    private TextView description;
    private TextView descriptionTitle;
    private TextView rules;
    private TextView rulesTitle;
    private Button saveButton;
    private Button redeemButton;
    private final IToaster toaster;

    public DealDetailsView(Provider<RedeemDealItemView> redeemDealItemViewProvider, IToaster toaster) {
        super(R.layout.fragment_deal_details);
        this.redeemDealItemViewProvider = redeemDealItemViewProvider;
        this.toaster = toaster;
    }

    @Override
    public void initViewComponents(View v) {
        super.initViewComponents(v);
        // All fields stay null until this runs, so displayData and the dialog depend on it having
        // been called.
        image = (ImageView) v.findViewById(R.id.deal_image);
        imageTimestamp = (TextView) v.findViewById(R.id.deal_image_timestamp);
        priceOrDiscount = (DealPriceView) v.findViewById(R.id.deal_details_price_or_discount);
        title = (TextView) v.findViewById(R.id.deal_details_title);
        offerTime = (TextView) v.findViewById(R.id.deal_details_offer_time);
        availabilities = (TextView) v.findViewById(R.id.deal_details_availabilities);
        descriptionTitle = (TextView) v.findViewById(R.id.deal_details_description_title);
        description = (TextView) v.findViewById(R.id.deal_details_description);
        rulesTitle = (TextView) v.findViewById(R.id.deal_details_rules_title);
        rules = (TextView) v.findViewById(R.id.deal_details_rules);
        saveButton = (Button) v.findViewById(R.id.deal_details_save_button);
        redeemButton = (Button) v.findViewById(R.id.deal_details_redeem_button);
        // Clicks are forwarded straight to the presenter with no local check; a claimed deal is
        // blocked only because the button is disabled.
        saveButton.setOnClickListener(view -> getActionsListener().saveDeal());
        redeemButton.setOnClickListener(view -> getActionsListener().redeemDeal());
    }

    @Override
    protected int getPullableRootViewId() {
        return R.id.deal_details_root;
    }

    private void initBottomButtons(DealViewModel dealViewModel) {
        // A claimed deal shows the upper-cased "saved" label and its button is disabled, so it
        // cannot be saved twice. Otherwise the upper-cased "save" label is shown and the button is
        // enabled.
        saveButton.setText( dealViewModel.isClaimed() ? getString(R.string.saved).toUpperCase() : getString(R.string.save).toUpperCase());
        saveButton.setEnabled(!dealViewModel.isClaimed());
        ((Activity) getViewContext()).startPostponedEnterTransition();
    }

    @Override
    public void showRedeemSuccessfulAlert() {
        toaster.show(R.string.redeem_deal_message);
    }

    @Override
    public void showRedeemDialog() {
        final RedeemDealItemView redeemDealItemView = redeemDealItemViewProvider.get();
        // Wire, initialise with no parent, then fill, so the root view is complete before it is
        // placed in the dialog.
        redeemDealItemView.setActionsListener(getActionsListener());
        redeemDealItemView.initViewComponents(getViewContext(), null);
        // viewModel is the inherited field, not a parameter, so the dialog shows whatever that
        // field holds when this method is called.
        redeemDealItemView.displayData(viewModel);

        AlertDialogHelper.create(getViewContext())
                .setCustomView(redeemDealItemView.getRootView())
                .setPositiveButton(R.string.mark_as_used, (dialog, which) -> getActionsListener().onDealUsed())
                .setNegativeButton(R.string.later, null)
                .show();
    }

    @Override
    public void displayData(DealViewModel dealViewModel) {
        // The base class handles its part first; the child views are filled afterwards.
        super.displayData(dealViewModel);
        // The image is loaded through PicassoUtils into the header ImageView.
        PicassoUtils.with(getViewContext()).load(dealViewModel.getImageUrl()).into(image);
        imageTimestamp.setText(dealViewModel.getTimeLeft());
        priceOrDiscount.setText(dealViewModel.getPriceText());
        title.setText(dealViewModel.getTitle());
        final CharSequence description = dealViewModel.getDescription();
        // TextUtils.isEmpty treats null and "" alike, so a missing description hides both the
        // heading and the body.
        final boolean isDescriptionEmpty = TextUtils.isEmpty(description);
        this.descriptionTitle.setVisibility(isDescriptionEmpty ? View.GONE : View.VISIBLE);
        this.description.setVisibility(isDescriptionEmpty ? View.GONE : View.VISIBLE);
        this.description.setText(description);
        final CharSequence rulesAndRestrictions = dealViewModel.getRulesAndRestrictions();
        // The same rule applies to rules and restrictions: the heading and the text are hidden
        // together.
        final boolean areRulesEmpty = TextUtils.isEmpty(rulesAndRestrictions);
        this.rulesTitle.setVisibility(areRulesEmpty ? View.GONE : View.VISIBLE);
        this.rules.setVisibility(areRulesEmpty ? View.GONE : View.VISIBLE);
        this.rules.setText(rulesAndRestrictions);
        offerTime.setText(dealViewModel.getValidTime());

        availabilities.setText(dealViewModel.getAvailability());

        // The cast inside initBottomButtons requires the view context to be an Activity; any other
        // context throws ClassCastException.
        initBottomButtons(dealViewModel);
        ((Activity) getViewContext()).startPostponedEnterTransition();
    }
}
