/*
 * Declares the fragment-level wiring contract as a plain interface with no state of its own. It
 * offers an accessor for the Fragment being served, eleven inject overloads that each take one
 * concrete fragment class, and twenty-three factory methods that take caller-built module
 * instances and return a narrower feature component. A fragment either calls the inject overload
 * for its own type, or builds its feature module and passes it to the matching factory method to
 * get a child component for its screen. How those child components share objects with this one is
 * decided by whatever class implements the interface.
 */
package com.tortevo.mobile.inject.components;

import android.support.v4.app.Fragment;

import com.tortevo.mobile.account_linking.ui.fragment.LinkAccountFragment;
import com.tortevo.mobile.advanced_referrals.share_link.ui.ShareLinkComponent;
import com.tortevo.mobile.advanced_referrals.share_link.ui.ShareLinkModule;
import com.tortevo.mobile.advanced_referrals.ui.ContactsListComponent;
import com.tortevo.mobile.advanced_referrals.ui.ContactsListModule;
import com.tortevo.mobile.challenges.leaderboard.ChallengeLeaderboardComponent;
import com.tortevo.mobile.challenges.leaderboard.ChallengeLeaderboardModule;
import com.tortevo.mobile.challenges.prize.ChallengePrizeComponent;
import com.tortevo.mobile.challenges.prize.ChallengePrizeModule;
import com.tortevo.mobile.challenges.stats.di.ChallengeStatsComponent;
import com.tortevo.mobile.challenges.stats.di.ChallengeStatsModule;
import com.tortevo.mobile.chekin.ui.fragment.CheckinBarcodeFragment;
import com.tortevo.mobile.connected_apps.list.di.ConnectedAppsComponent;
import com.tortevo.mobile.connected_apps.list.di.ConnectedAppsModule;
import com.tortevo.mobile.connected_apps.migration.reminder.check.MigrationReminderCheckComponent;
import com.tortevo.mobile.connected_apps.migration.reminder.check.MigrationReminderCheckModule;
import com.tortevo.mobile.dashboard2.content.Dashboard2ContentComponent;
import com.tortevo.mobile.dashboard2.content.Dashboard2ContentModule;
import com.tortevo.mobile.deals.ClaimedDealsComponent;
import com.tortevo.mobile.deals.ClaimedDealsListModule;
import com.tortevo.mobile.deals.DealDetailsComponent;
import com.tortevo.mobile.deals.DealsComponent;
import com.tortevo.mobile.deals.DealsDetailsModule;
import com.tortevo.mobile.deals.DealsListModule;
import com.tortevo.mobile.egym.registration.di.EGymLinkComponent;
import com.tortevo.mobile.egym.registration.di.EGymLinkModule;
import com.tortevo.mobile.egym.registration.di.EGymRegistrationCommonModule;
import com.tortevo.mobile.egym.registration.di.EGymRegistrationComponent;
import com.tortevo.mobile.egym.registration.di.EGymRegistrationModule;
import com.tortevo.mobile.findaclass.fragment.ClubComTimelineDetailsFragment;
import com.tortevo.mobile.findaclass.fragment.MyIClubTimelineDetailsFragment;
import com.tortevo.mobile.groupx.fragment.GroupXClassDetailsFragment;
import com.tortevo.mobile.groupx.fragment.GroupXFragment;
import com.tortevo.mobile.guest_mode.ui.JoinNowWebViewFragment;
import com.tortevo.mobile.guest_mode.ui.LockedFeaturesComponent;
import com.tortevo.mobile.guest_mode.ui.LockedFeaturesModule;
import com.tortevo.mobile.guest_pass.expired.di.GuestPassExpiredComponent;
import com.tortevo.mobile.guest_pass.expired.di.GuestPassExpiredModule;
import com.tortevo.mobile.guest_pass.fragment.GuestPassActivateFragment;
import com.tortevo.mobile.guest_pass.fragment.GuestPassActiveFragment;
import com.tortevo.mobile.gymInfo.GroupExClubListFragment;
import com.tortevo.mobile.gymInfo.LocationWithTopicsFragment;
import com.tortevo.mobile.hrm_workouts.di.HrmWorkoutComponent;
import com.tortevo.mobile.hrm_workouts.di.HrmWorkoutModule;
import com.tortevo.mobile.privacy.welcome.page.di.PrivacyDataCollectedComponent;
import com.tortevo.mobile.privacy.welcome.page.di.PrivacyDataCollectedModule;
import com.tortevo.mobile.privacy.welcome.page.di.PrivacyDataSharedComponent;
import com.tortevo.mobile.privacy.welcome.page.di.PrivacyDataSharedModule;
import com.tortevo.mobile.privacy.welcome.page.di.PrivacyUserRightsComponent;
import com.tortevo.mobile.privacy.welcome.page.di.PrivacyUserRightsModule;
import com.tortevo.mobile.rewards_ext.component.EarnRuleComponent;
import com.tortevo.mobile.rewards_ext.component.RewardVoucherComponent;
import com.tortevo.mobile.rewards_ext.component.RewardsComponent;
import com.tortevo.mobile.rewards_ext.component.RewardsHistoryComponent;
import com.tortevo.mobile.rewards_ext.ui.EarnRulesListModule;
import com.tortevo.mobile.rewards_ext.ui.RewardVouchersListModule;
import com.tortevo.mobile.rewards_ext.ui.RewardsHistoryListModule;
import com.tortevo.mobile.rewards_ext.ui.RewardsListModule;

public interface FragmentComponent {

    /**
     * Typed as the support-library Fragment, so a caller that needs a concrete subclass has to
     * cast the result.
     */
    Fragment fragment();

    /**
     * The overload is chosen at compile time by the argument's static type, so a fragment must be
     * passed as its concrete class. A reference typed only as Fragment matches none of these
     * overloads and will not compile. A new fragment class that needs injection needs its own
     * overload here.
     */
    void inject(GroupXFragment fragment);

    void inject(GroupXClassDetailsFragment fragment);

    void inject(LocationWithTopicsFragment fragment);

    void inject(GroupExClubListFragment fragment);

    void inject(JoinNowWebViewFragment fragment);

    void inject(CheckinBarcodeFragment fragment);

    void inject(GuestPassActiveFragment fragment);

    void inject(GuestPassActivateFragment fragment);

    void inject(LinkAccountFragment fragment);

    /**
     * The two timeline detail fragments each need a separate overload. One does not cover the
     * other unless an overload is declared for a supertype they share.
     */
    void inject(MyIClubTimelineDetailsFragment fragment);

    void inject(ClubComTimelineDetailsFragment fragment);

    /**
     * From here on, each method takes a module built by the caller and returns a feature
     * component. Whatever the module needs must already be set on it when it is passed in.
     */
    LockedFeaturesComponent addLockedFeaturesComponent(LockedFeaturesModule lockedFeaturesModule);

    GuestPassExpiredComponent addGuestPassExpiredComponent(GuestPassExpiredModule guestPassExpiredModule);

    PrivacyUserRightsComponent addPrivacyUserRightsComponent(PrivacyUserRightsModule privacyUserRightsModule);

    PrivacyDataCollectedComponent addPrivacyDataCollectedComponent(PrivacyDataCollectedModule privacyDataCollectedModule);

    PrivacyDataSharedComponent addPrivacyDataSharedComponent(PrivacyDataSharedModule privacyDataSharedModule);

    /**
     * Both EGym factories take an EGymRegistrationCommonModule plus a module of their own. The
     * linking component and the registration component are each built from that common module type
     * and their flow-specific module.
     */
    EGymLinkComponent addEGymLinkComponent(EGymRegistrationCommonModule registrationCommonModule, EGymLinkModule egymLinkModule);

    EGymRegistrationComponent addEGymRegistrationComponent(EGymRegistrationCommonModule registrationCommonModule, EGymRegistrationModule egymRegistrationModule);

    Dashboard2ContentComponent addDashboardContentComponent(Dashboard2ContentModule module);

    HrmWorkoutComponent addHRMWorkoutComponent(HrmWorkoutModule module);

    ClaimedDealsComponent addClaimedDealsComponent(ClaimedDealsListModule module);

    DealsComponent addDealsComponent(DealsListModule module);

    DealDetailsComponent addDealDetailsComponent(DealsDetailsModule module);

    /**
     * This has the same module-in, component-out shape as its neighbours even though its name
     * lacks the add prefix. Callers must use this exact name.
     */
    MigrationReminderCheckComponent connectedAppsMigrationReminderCheckComponent(MigrationReminderCheckModule module);

    ConnectedAppsComponent addConnectedAppsComponent(ConnectedAppsModule module);

    /**
     * Each of the three challenge factories needs only its own module. One challenge screen can
     * therefore be built without the modules of the other two.
     */
    ChallengePrizeComponent addChallengePrizeComponent(ChallengePrizeModule module);

    ChallengeStatsComponent addChallengeStatsComponent(ChallengeStatsModule module);

    ChallengeLeaderboardComponent addChallengeLeaderboardComponent(ChallengeLeaderboardModule module);

    /**
     * The rewards screens follow the same one-module-per-list pattern: earn rules, vouchers,
     * history and the rewards list each get a separate component.
     */
    EarnRuleComponent addEarnRuleComponent(EarnRulesListModule module);

    RewardVoucherComponent addRewardVoucherComponent(RewardVouchersListModule module);

    RewardsHistoryComponent addRewardsHistoryComponent(RewardsHistoryListModule module);

    RewardsComponent addRewardsComponent(RewardsListModule module);

    /**
     * A new fragment feature follows this pattern by adding a method that takes its module and
     * returns its component.
     */
    ContactsListComponent addContactsListComponent(ContactsListModule module);

    ShareLinkComponent addShareLinkComponent(ShareLinkModule module);
}
