/*
 * Hosts the sign-in page, prefilled with a login taken from the activity's intent. When the page
 * reports an XID, the host is told sign-in started. The member is then fetched by XID from the
 * server through runWithRx and turned into new credentials and a new profile. Both are saved to
 * preferences, and the host is told sign-in finished. A failed page sign-in, a non-2xx reply or a
 * parse error each lead to onHandleErrorOccurred.
 */
package com.tortevo.mobile.web_login;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fasterxml.jackson.databind.JsonNode;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.AuthenticationBundleConfigurator;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.usecases.RxUseCasesKt;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;
import com.tortevo.mobile.inject.components.ApplicationComponent;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.Request;
import okhttp3.Response;
import signin.WebSignInPage;

/**
 * Shows the identity provider's sign-in page. Once the provider names the member's account, the member is
 * loaded from the club's server and stored as the signed-in member; the host is told each step.
 */
public class WebLoginFragment extends Fragment {

    public static final String FRAGMENT_TAG = "WebLoginFragment";
    /**
     * %s takes the URL-encoded XID, so "a b/c" becomes "a%20b%2Fc" and cannot add path segments.
     */
    static final String PATH_MEMBER_BY_XID = "/np/exerciser/xid/%s";

    public interface WebLoginCallbacks {
        void onHandleLoginStarted(String xid);

        void onHandleLoginFinished();

        void onHandleErrorOccurred();
    }

    private WebLoginCallbacks callbacks;

    public static WebLoginFragment newInstance() {
        return new WebLoginFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement WebLoginCallbacks; otherwise this cast throws
        // ClassCastException on attach.
        callbacks = (WebLoginCallbacks) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebSignInPage page = new WebSignInPage(inflater.getContext(), getString(R.string.sign_in), new WebSignInPage.Listener() {
            @Override
            public void onSignedIn(String xid) {
                // The host hears the XID before the member request is made.
                callbacks.onHandleLoginStarted(xid);
                signIn(xid);
            }

            @Override
            public void onSignInFailed() {
                callbacks.onHandleErrorOccurred();
            }
        });
        // A missing extra yields null, which setText shows as an empty field.
        page.getLogin().setText(getActivity().getIntent().getStringExtra(AuthenticationBundleConfigurator.EXTRA_PREFILLED_LOGIN));
        return page;
    }

    private void signIn(String xid) {
        ApplicationComponent component = TortevoApplication.getComponent();
        RxUseCasesKt.runWithRx(new UseCaseObserver<UserCredentials>() {
            @Override
            public void onNext(UserCredentials credentials) {
                callbacks.onHandleLoginFinished();
            }

            @Override
            public void onError(Throwable e) {
                callbacks.onHandleErrorOccurred();
            }
        }, component.networkInfoProvider(), () -> {
            Request request = new Request.Builder().url(TortevoUrl.withPathParameters(PATH_MEMBER_BY_XID, Uri.encode(xid)))
                    .header("Accept", "application/json").build();
            // try-with-resources closes the response on success and on every throw.
            try (Response response = component.okHttpClient().newCall(request).execute()) {
                // Any non-2xx status becomes an IOException; for example, a 404 gives "Member not
                // loaded: HTTP 404".
                if (!response.isSuccessful()) {
                    throw new IOException("Member not loaded: HTTP " + response.code());
                }
                // Both records are stored inside the lambda, before its result is returned.
                return store(component, component.objectMapper().readTree(response.body().string()));
            } catch (IOException e) {
                // Wrapped in an unchecked exception so it can leave the lambda.
                throw new UncheckedIOException(e);
            }
        });
    }

    private static UserCredentials store(ApplicationComponent component, JsonNode member) {
        // Built fresh rather than merged, so nothing from earlier stored credentials survives.
        UserCredentials credentials = new UserCredentials();
        // asText() with no default gives an empty string for a missing uuid, email or name. The
        // last three fields use asText(null) and stay null when absent; for example, no barcode
        // gives a null barcode.
        credentials.setUuid(member.path("uuid").asText());
        credentials.setUsername(member.path("email").asText());
        credentials.setFirstName(member.path("firstName").asText());
        credentials.setLastName(member.path("lastName").asText());
        credentials.setHomeClubUuid(member.path("homeClubUuid").asText(null));
        credentials.setMeasurementUnit(member.path("measurementUnit").asText(null));
        credentials.setBarcode(member.path("barcode").asText(null));
        // The profile copies the credentials just built, so both records agree on name, email and
        // home club.
        UserProfile profile = new UserProfile();
        profile.setFirstName(credentials.getFirstName());
        profile.setLastName(credentials.getLastName());
        profile.setEmail(credentials.getUsername());
        profile.setHomeClubUuuid(credentials.getHomeClubUuid());
        // Credentials are saved before the profile, so a failure in the second save leaves the
        // first already stored.
        component.userCredentialsPreference().set(credentials);
        component.userProfilePreference().set(profile);
        return credentials;
    }
}
