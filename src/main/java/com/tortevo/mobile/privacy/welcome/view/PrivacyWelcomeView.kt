/*
 * Builds a tabbed privacy welcome screen whose accept button starts disabled and is switched on or
 * off only through enableAcceptButton and disableAcceptButton. The header text and the checkbox
 * label each get a coloured, tappable privacy-policy word that calls the action listener. Checkbox
 * changes and button taps are also passed to the listener, and the view applies no logic of its
 * own.
 */
package com.tortevo.mobile.privacy.welcome.view

import android.text.method.LinkMovementMethod
import android.view.View
import com.tortevo.mobile.R
import com.tortevo.mobile.core.util.SpannableConstructor
import com.tortevo.mobile.databinding.ActivityPrivacyWelcomeBinding
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.privacy.welcome.adapter.PrivacyWelcomeAdapter
import com.tortevo.mobile.privacy.welcome.presenter.IPrivacyWelcomeActionListener
import com.tortevo.mobile.tabbed.model.TabColorViewModel
import com.tortevo.mobile.tabbed.model.TabbedViewModel
import com.tortevo.mobile.tabbed.view.TabbedView
import android.support.v4.content.ContextCompat

@ScreenScope
class PrivacyWelcomeView(private val adapter: PrivacyWelcomeAdapter) :
        TabbedView<IPrivacyWelcomeActionListener, ActivityPrivacyWelcomeBinding>(R.layout.activity_privacy_welcome),
        IPrivacyWelcomeView {

    /**
     * Disables the button before any listener is attached, so a saved or default enabled state in
     * the layout never lets the user accept early.
     */
    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        disableAcceptButton()
        initHeaderText()
        initBrandAcceptedCheckbox()
        // The adapter supplies the tab pages, and the light colour set is resolved from the
        // current context before displayData renders the tabs.
        val visModel = with(TabbedViewModel.builder()) {
            pages(adapter)
            tabColors(TabColorViewModel.lightColorViewModel(viewContext))
            build()
        }
        displayData(visModel)
        // Only the checked state is forwarded; the view does not enable the button itself, so the
        // listener must call enableAcceptButton in response.
        binding.privacyAcceptCheckBox.setOnCheckedChangeListener { _, isChecked -> actionsListener.onTermsAcceptStatusChanged(isChecked)}
        binding.privacyAcceptBtn.setOnClickListener { actionsListener.onPrivacyAcceptedBtnClicked() }
    }

    override fun disableAcceptButton() {
        binding.privacyAcceptBtn.setEnabled(false)
    }

    override fun enableAcceptButton() {
        binding.privacyAcceptBtn.setEnabled(true)
    }

    private fun initHeaderText() {
        val headerPart1 = getString(R.string.privacy_information_header_part1)
        val headerPart2 = getString(R.string.privacy_information_header_part2_S)

        // Joins the two header strings with a single space, then marks the privacy_policy word in
        // the joined text as a gray5 span that opens the policy through the listener.
        val text = SpannableConstructor(viewContext)
                .setMainString("$headerPart1 $headerPart2")
                .addReplaceWorldRes(SpannableConstructor.WordRes(R.string.privacy_policy, { actionsListener.onOpenPrivacyPolicyClicled() }, ContextCompat.getColor(viewContext, R.color.gray5)))
        with(binding.privacyWelcomeHeaderText) {
            // Without LinkMovementMethod the clickable span is drawn in its colour but does not
            // respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
            setText(text.build())
        }
    }

    /**
     * Same link setup as the header, but applied to the consent sentence used as the checkbox
     * label.
     */
    private fun initBrandAcceptedCheckbox() {
        val text = SpannableConstructor(viewContext)
                .setMainString(R.string.privacy_policy_consent_S)
                .addReplaceWorldRes(SpannableConstructor.WordRes(R.string.privacy_policy, { actionsListener.onOpenPrivacyPolicyClicled() }, ContextCompat.getColor(viewContext, R.color.gray5)))
        with(binding.privacyAcceptCheckBox) {
            movementMethod = LinkMovementMethod.getInstance()
            setText(text.build())
        }
    }
}
