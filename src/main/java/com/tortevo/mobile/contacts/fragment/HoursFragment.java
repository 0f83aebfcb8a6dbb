/*
 * Shows a club's working hours either as a list of entries or, when the loaded data is a single
 * free-text entry, as branded HTML in a web view. Data arrives on two paths. postLoadDataTask
 * launches a LoadContactsTask for clubUuid, whose started and finished events reach the base class
 * through the event bus listener, and WorkingHoursLoader delivers the list to onLoadFinished.
 * onLoadFinished decides the mode by setting item, and showListView then reads item to switch
 * between the list and the web view. The web view is looked up only once, the first time text mode
 * is shown.
 */
package com.tortevo.mobile.contacts.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.Loader;
import android.view.View;
import android.webkit.WebView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.contacts.adapter.WorkingHoursAdapter;
import com.tortevo.mobile.contacts.loader.WorkingHoursLoader;
import com.tortevo.mobile.contacts.model.Hours;
import com.tortevo.mobile.contacts.task.LoadContactsTask;
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory;
import com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;
import com.tortevo.mobile.core.ui.fragment.AbstractArrayBasedListFragment;

import java.util.List;
import java.util.Locale;

public class HoursFragment extends AbstractArrayBasedListFragment<Hours> {

   /**
    * Bundle key under which newInstance stores the club id and onCreate reads it back.
    */
   private static final String CLUB_UUID = "CLUB_UUID";

   /**
    * Passed to both WorkingHoursLoader and LoadContactsTask, so both work on the same club.
    */
   @Nullable private String clubUuid;
   /**
    * Non-null only while the latest result is a single TEXT entry; showListView reads it to pick
    * web view mode over the list.
    */
   @Nullable private Hours item;
   /**
    * Stays null until text mode is first shown, then is cached and reused, so setup runs once.
    */
   @Nullable private WebView webView;

   @Nullable
   protected LoadContactsTask.Listener loadContactsListener = new LoadContactsTask.Listener() {
      @Override
      public void onEventMainThread(LoadContactsTask.StartedEvent event) {
         loadDataStarted();
      }

      @Override
      public void onEventMainThread(LoadContactsTask.FinishedEvent event) {
         // The sticky finished event is removed before it is handled, so it is not delivered again
         // to listeners registered later.
         EventBusManager.getInstance().removeStickyEvent(event);
         loadDataFinished(event);
      }
   };

   @Nullable
   private EventBusListener[] eventBusListeners = {loadContactsListener};

   public static HoursFragment newInstance(String clubUuid) {
      HoursFragment fragment = new HoursFragment();
      Bundle bundle = new Bundle();
      // Keeping the id in the arguments bundle lets onCreate read it back, also when the fragment
      // is recreated.
      bundle.putString(CLUB_UUID, clubUuid);
      fragment.setArguments(bundle);
      return fragment;
   }

   @Override
   protected int getLayoutResource() {
      return R.layout.fragment_working_hours_list;
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      getListView().addHeaderView(getLayoutInflater(savedInstanceState).inflate(R.layout.contact_hours_header_view, null, false));
      getView().findViewById(R.id.root).setBackground(BrandingDrawableFactory.getDashboardBackgroundImageDrawable(getContext()));
      super.onActivityCreated(savedInstanceState);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Requires arguments holding CLUB_UUID, as set by newInstance; without any arguments
      // getArguments() returns null and this call throws.
      clubUuid = getArguments().getString(CLUB_UUID);
   }

   @NonNull
   @Override
   protected SingleTypeAdapter<Hours> getArrayAdapter() {
      return new WorkingHoursAdapter(getActivity());
   }

   @Override
   public Loader<List<Hours>> onCreateLoader(int id, Bundle bundle) {
      return new WorkingHoursLoader(getActivity(), clubUuid);
   }

   @Override
   public void onLoaderReset(Loader<List<Hours>> listLoader) {
      super.onLoaderReset(listLoader);
      // Leaving text mode and blanking the page keeps stale hours text from showing after the
      // loader's data is dropped.
      item = null;
      if (webView != null) {
         webView.loadUrl("about:blank");
      }
   }

   @Override
   public void onLoadFinished(Loader<List<Hours>> loader, List<Hours> hours) {
      // Text mode needs exactly one entry whose weekDay is TEXT; seven day entries, a null list or
      // an empty list all give item null and the normal list.
      if (hours != null && hours.size() == 1 && hours.get(0).weekDay == Hours.Weekday.TEXT) {
         item = hours.get(0);
      } else {
         item = null;
      }

      // item is set before the base handling runs, so if showListView is called during it, it sees
      // this result's mode.
      super.onLoadFinished(loader, hours);
      if (item != null) {
         // In text mode the adapter is emptied after the base class has filled it, so the single
         // TEXT entry is not also drawn as a row.
         adapter.clear();
      }
   }

   @Override
   protected void showListView() {
      super.showListView();
      if (item != null) {
         getListView().setVisibility(View.GONE);

         // On first use web_view_stub is made visible before web_view is looked up, and the web
         // view is registered through addPullableViews.
         if (webView == null) {
            getActivity().findViewById(R.id.web_view_stub).setVisibility(View.VISIBLE);
            webView = (WebView)getActivity().findViewById(R.id.web_view);
            addPullableViews(webView);
         }
         webView.setVisibility(View.VISIBLE);
         String html = getWebContent(item.workingHours);
         // A transparent web view lets the fragment's branded background show around the
         // rgba-colored div.
         webView.loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "utf-8", null);
         webView.setBackgroundColor(Color.TRANSPARENT);
      } else {
         if (webView != null) {
            webView.setVisibility(View.GONE);
         }
      }
   }

   /**
    * Wraps text in a page with no body margin and one div with a fixed top margin and padding,
    * colored from the branding text and container colors.
    */
   private String getWebContent(String text) {
      @ColorInt int textColor = BrandingColorFactory.getDynamicTextColor(getContext());
      @ColorInt int bgColor = BrandingColorFactory.getGoalCenterStatsContainerBgDynamicColor(getContext());

      StringBuilder content = new StringBuilder();
      content.append("<html><head>");
      content.append("<style>body {margin:0;padding:0;}</style>");
      content.append("</head><body>");
      content.append("<div style=\"margin-top:63.5px;padding:22.5px;");
      content.append("color:rgba(");
      content.append(getColor(textColor));
      content.append(");background-color:rgba(");
      content.append(getColor(bgColor));
      content.append(");\">");
      content.append(text);
      content.append("</div></body></html>");

      return content.toString();
   }

   private String getColor(@ColorInt int color) {
      // Builds CSS rgba components with alpha scaled to 0..1; Locale.US keeps a dot decimal
      // separator, e.g. 0x80FF0000 gives "255,0,0,0.501961".
      return String.format(Locale.US, "%d,%d,%d,%f", Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255d);
   }

   @Override
   protected void showNoData() {
      super.showNoData();
      // The web view is hidden too, so old text does not stay visible beside the no-data message.
      if (webView != null) {
         webView.setVisibility(View.GONE);
      }
   }

   @Override
   protected int getNoDataMessage() {
      return R.string.android_contact_facility_for_hours;
   }

   @Override
   protected boolean postLoadDataTask(boolean checkCache) {
      // checkCache is passed through to TaskLauncher, and the result of launch() is returned
      // unchanged.
      return TaskLauncher.initTask(getActivity(), new LoadContactsTask(clubUuid), checkCache).launch();
   }

   @NonNull
   @Override
   public EventBusListener[] getEventBusListeners() {
      return eventBusListeners;
   }

   @Override
   protected boolean usePullToRefresh() {
      return false;
   }

   public void setClubUuid(@NonNull String clubUuid) {
      // Only affects loaders and tasks started afterwards; the arguments bundle is not updated, so
      // onCreate after recreation restores the original id.
      this.clubUuid = clubUuid;
   }
}
